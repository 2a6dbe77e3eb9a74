package scroll;

import android.view.View;
import android.widget.ListView;

/**
 * Stand-in for the auto-scroll runner of AndroidX core's AutoScrollHelper (for a ListView) under an
 * invented name: whether it runs, whether the next frame is the first, whether the touch gesture
 * still has to be cancelled, its scroller state, the view it posts frames on and the list it scrolls.
 * The list counts as scrolling while it can still move in the direction of the state's velocity.
 */
public class ListFlinger {
    public boolean running;
    public boolean firstFrame = true;
    public boolean needsCancel;
    public final ScrollerState state = new ScrollerState();
    public final View view;
    public final ListView recycler;

    public ListFlinger(ListView list) {
        this.view = list;
        this.recycler = list;
    }

    public boolean isScrolling() {
        float velocity = state.velocity;
        return velocity != 0.0f && recycler.canScrollList(velocity > 0 ? 1 : -1);
    }
}
