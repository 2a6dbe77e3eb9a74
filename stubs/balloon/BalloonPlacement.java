// Stand-in for the Balloon library's internal placement holder: how and where to show a balloon.
package balloon;

import android.view.View;

public final class BalloonPlacement {
    // ALIGN places the balloon at a side of the anchor, DROPDOWN right below it, CENTER on it.
    public enum Type { ALIGN, DROPDOWN, CENTER }

    public final Type type;
    public final AlignDirection align;
    public final View anchor;

    public BalloonPlacement(Type type, AlignDirection align, View anchor) {
        this.type = type;
        this.align = align;
        this.anchor = anchor;
    }
}
