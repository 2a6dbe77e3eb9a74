package itembinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding shared by the favourite-video page (image tooltip, count, no-data layout, list) and the
 * selected-time row of the booking list (kind 21: delete button, time range, minutes).
 * The views are kept as View; callers cast them.
 */
public final class ItemViewBinding {
    public final View root;

    /** The number the caller passes to tell which page or row this binding was built for. */
    public final int kind;

    /**
     * Set only by the page constructor; null in a row binding.
     */
    public final View imageView;

    public final View countView;

    public final View emptyLayout;

    public final View recyclerView;

    /**
     * Set only by the row constructor; null in a page binding.
     */
    public final View deleteButton;

    public final View timeTableDataText;

    public final View timeValueText;

    public ItemViewBinding(LinearLayout root, ImageView imageView, TextView countView,
            LinearLayout emptyLayout, RecyclerView recyclerView) {
        this.root = root;
        // Page bindings always carry kind 0.
        this.kind = 0;
        this.imageView = imageView;
        this.countView = countView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.deleteButton = null;
        this.timeTableDataText = null;
        this.timeValueText = null;
    }

    /**
     * Callers read the views of the layout they built; those of the other layout are null.
     */
    public ItemViewBinding(LinearLayout root, ImageButton deleteButton, TextView timeTableDataText,
            TextView timeValueText, int kind) {
        this.root = root;
        this.kind = kind;
        this.imageView = null;
        this.countView = null;
        this.emptyLayout = null;
        this.recyclerView = null;
        this.deleteButton = deleteButton;
        this.timeTableDataText = timeTableDataText;
        this.timeValueText = timeValueText;
    }
}
