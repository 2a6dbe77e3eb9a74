package app.net;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import camera.ListSectionBinding;

/**
 * Binding of the first coupon page: available and intended coupon lists, the intended-coupon
 * layout (footerLayout), the no-data layout and the divider line. The views are kept as View;
 * callers cast them.
 */
public final class HttpResponse extends ListSectionBinding {
    /**
     * Kept as View, although the constructor takes a LinearLayout.
     */
    public final View root;

    /** The number the caller passes to tell which page or row this binding was built for. */
    public final int kind;

    public final View firstView;

    public final View secondView;

    public HttpResponse(LinearLayout root, RecyclerView firstView, RecyclerView secondView,
            LinearLayout intendedLayout, LinearLayout emptyLayout, View line, int kind) {
        this.root = root;
        this.kind = kind;
        this.firstView = firstView;
        // The available-coupon list is also stored as the base binding's recyclerView, so code
        // working on ListSectionBinding reaches it too.
        this.recyclerView = firstView;
        this.secondView = secondView;
        // The intended-coupon layout fills the base binding's footer slot.
        this.footerLayout = intendedLayout;
        this.emptyLayout = emptyLayout;
        this.divider = line;
    }
}
