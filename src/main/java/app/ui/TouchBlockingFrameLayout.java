package app.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Container for fullscreen web video; it swallows taps so the page behind cannot be touched while
 * it is shown.
 */
public final class TouchBlockingFrameLayout extends FrameLayout {
    public TouchBlockingFrameLayout(Context context) {
        super(context);
    }

    // Consumes every touch so it does not reach the views underneath.
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning true marks the event as handled, which stops it from reaching the views
        // underneath.
        return true;
    }
}
