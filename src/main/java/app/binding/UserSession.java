package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding of the pass row in the reservation list (inflate_book_item_list): root and product name.
 */
public final class UserSession {
    public final View root;

    /** The number the caller passes to tell which page or row this binding was built for. */
    public final int kind;

    /**
     * Kept as View though it is built from a TextView; callers cast it back to read or set its
     * text.
     */
    public final View label;

    public UserSession(RelativeLayout root, int kind, TextView label) {
        this.root = root;
        this.kind = kind;
        this.label = label;
    }
}
