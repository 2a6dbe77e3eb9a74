package app.binding.locker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evrilin.achievementmissionlogin.R;

/**
 * Binding of the locker screen (activity_locker): tab title, filter, list and the empty state.
 */
public final class LockerLayoutBinding {
    public final LinearLayout rootView;

    public final TextView tabTitle;

    public final RelativeLayout filterLayout;

    public final RecyclerView recyclerView;

    public final LinearLayout emptyLayout;

    public final TextView emptyText;

    public LockerLayoutBinding(LinearLayout rootView, TextView tabTitle, RelativeLayout filterLayout,
            RecyclerView recyclerView, LinearLayout emptyLayout, TextView emptyText) {
        this.rootView = rootView;
        this.tabTitle = tabTitle;
        this.filterLayout = filterLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LockerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LockerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_locker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every bound view by id; a missing one fails with its id name.
     */
    public static LockerLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tabTitle;
            TextView tabTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            id = R.id.filterLayout;
            RelativeLayout filterLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (filterLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.emptyText;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            return new LockerLayoutBinding((LinearLayout) rootView, tabTitle, filterLayout,
                    recyclerView, emptyLayout, emptyText);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
