package views;

import java.util.WeakHashMap;

/**
 * Stand-in for the per-view animator map kept by AndroidX core's ViewCompat under an invented name.
 */
public final class ViewState {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewState() {
    }
}
