package app.net;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the first coupon page: available and intended coupon lists, the intended-coupon
 * layout, the no-data layout and the divider line. The views are kept as View; callers cast them.
 */
public final class HttpResponse {
    public final View root;

    /** The number the caller passes to tell which page or row this binding was built for. */
    public final int kind;

    public final View firstView;

    public final View secondView;

    public final View intendedLayout;

    public final View emptyLayout;

    public final View line;

    public HttpResponse(LinearLayout root, RecyclerView firstView, RecyclerView secondView,
            LinearLayout intendedLayout, LinearLayout emptyLayout, View line, int kind) {
        this.root = root;
        this.kind = kind;
        this.firstView = firstView;
        this.secondView = secondView;
        this.intendedLayout = intendedLayout;
        this.emptyLayout = emptyLayout;
        this.line = line;
    }
}
