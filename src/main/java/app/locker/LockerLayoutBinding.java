package app.locker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evrilin.achievementmissionlogin.R;

/**
 * Binding of the pass list screen (activity_item_list): filter text, list and the empty state.
 */
public final class LockerLayoutBinding {
    public final LinearLayout rootView;

    public final TextView filterText;

    public final RecyclerView recyclerView;

    public final LinearLayout emptyLayout;

    public final TextView emptyTitleText;

    public final TextView emptyMessageText;

    public LockerLayoutBinding(LinearLayout rootView, TextView filterText, RecyclerView recyclerView,
            LinearLayout emptyLayout, TextView emptyTitleText, TextView emptyMessageText) {
        this.rootView = rootView;
        this.filterText = filterText;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.emptyTitleText = emptyTitleText;
        this.emptyMessageText = emptyMessageText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LockerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LockerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_item_list, parent, false);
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
            id = R.id.filterText;
            TextView filterText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (filterText == null) {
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

            id = R.id.emptyTitleText;
            TextView emptyTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyTitleText == null) {
                break missingId;
            }

            id = R.id.emptyMessageText;
            TextView emptyMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyMessageText == null) {
                break missingId;
            }

            return new LockerLayoutBinding((LinearLayout) rootView, filterText, recyclerView,
                    emptyLayout, emptyTitleText, emptyMessageText);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
