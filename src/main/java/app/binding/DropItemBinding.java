package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding shared by the lesson-video page (kind 7: tooltip, count, list), the used-coupon page
 * (kind 5: no-data layout, list) and the drop item row (kind 6: name, type).
 * The views are kept as View; callers cast them to the type of their page.
 */
public final class DropItemBinding {
    public final View root;

    /** The number the caller passes to tell which page or row this binding was built for. */
    public final int kind;

    public final View view;

    public final View labelView;

    public final View list;

    public final View nameView;

    public final View typeView;

    /** Same view as {@link #list}. */
    public final View recyclerView;

    /**
     * Kind 7: nameView and typeView stay null. kind is stored as given; no constructor checks it
     * against the views it received.
     */
    public DropItemBinding(LinearLayout root, ImageView view, TextView labelView, RecyclerView list,
            int kind) {
        this.root = root;
        this.kind = kind;
        this.view = view;
        this.labelView = labelView;
        this.list = list;
        this.nameView = null;
        this.typeView = null;
        this.recyclerView = this.list;
    }

    /** The used-coupon page: the page's root is also its view (the page the pager adds), labelView its no-data layout. */
    public DropItemBinding(LinearLayout root, LinearLayout noData, RecyclerView list, int kind) {
        this.root = root;
        this.kind = kind;
        // view and root are the same object here.
        this.view = root;
        this.labelView = noData;
        this.list = list;
        this.nameView = null;
        this.typeView = null;
        this.recyclerView = this.list;
    }

    /**
     * Kind 6: view, labelView, list and recyclerView stay null; only root, nameView and typeView
     * are set.
     */
    public DropItemBinding(RelativeLayout root, TextView nameView, TextView typeView, int kind) {
        this.root = root;
        this.kind = kind;
        this.view = null;
        this.labelView = null;
        this.list = null;
        this.nameView = nameView;
        this.typeView = typeView;
        this.recyclerView = this.list;
    }
}
