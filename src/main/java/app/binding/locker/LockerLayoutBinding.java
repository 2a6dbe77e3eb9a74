package app.binding.locker;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilin.achievementmissionlogin.R;

/**
 * Binding of the two screens that list my things behind a filter: the locker screen
 * (activity_locker: tab title, filter, list, empty text) and the pass list (activity_item_list:
 * filter text, list, empty title and message). Each layout fills its own views and leaves the
 * other screen's views null; a view missing from the layout fails with its id name.
 */
public final class LockerLayoutBinding {
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final LinearLayout emptyLayout;

    public final TextView tabTitle;

    public final RelativeLayout filterLayout;

    public final TextView emptyText;

    public final TextView filterText;

    public final TextView emptyTitleText;

    public final TextView emptyMessageText;

    /**
     * lockers decides which layout's views are required. The other screen's fields stay null, so
     * code for one screen must not touch the other's. recyclerView and emptyLayout must exist in
     * both layouts.
     */
    private LockerLayoutBinding(View root, boolean lockers) {
        this.rootView = (LinearLayout) root;
        // No explicit cast here; the type comes from the field, so a view of the wrong type fails
        // with ClassCastException on this assignment.
        this.recyclerView = require(root, R.id.recyclerView);
        this.emptyLayout = require(root, R.id.emptyLayout);
        this.tabTitle = lockers ? (TextView) require(root, R.id.tabTitle) : null;
        this.filterLayout = lockers ? (RelativeLayout) require(root, R.id.filterLayout) : null;
        this.emptyText = lockers ? (TextView) require(root, R.id.emptyText) : null;
        this.filterText = lockers ? null : (TextView) require(root, R.id.filterText);
        this.emptyTitleText = lockers ? null : (TextView) require(root, R.id.emptyTitleText);
        this.emptyMessageText = lockers ? null : (TextView) require(root, R.id.emptyMessageText);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** The locker screen. */
    public static LockerLayoutBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so layout_ attributes on the layout's root are ignored.
        return new LockerLayoutBinding(inflater.inflate(R.layout.activity_locker, null, false), true);
    }

    /** The pass list. */
    public static LockerLayoutBinding inflateItemList(LayoutInflater inflater) {
        return new LockerLayoutBinding(inflater.inflate(R.layout.activity_item_list, null, false), false);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        // findViewById also matches root itself if root carries this id.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
