/*
 * Inflates the pass purchase list layout, or wraps one that is already inflated, and keeps its
 * list and select button together with the root for the screen to use. Both inflate overloads end
 * in bind, so a layout that lacks either view fails in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evrilin.achievementmissionlogin.R;

/**
 * Binding of the pass purchase list screen (activity_pay_list).
 */
public final class ActivityPayListBinding {
    public final LinearLayout rootView;

    public final RecyclerView payList;

    public final TextView selectButton;

    public ActivityPayListBinding(LinearLayout rootView, RecyclerView payList, TextView selectButton) {
        this.rootView = rootView;
        this.payList = payList;
        this.selectButton = selectButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPayListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPayListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, so bind always
        // gets the inflated layout itself. An attachToParent of true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_pay_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every bound view by id; a missing one fails with its id name.
     */
    public static ActivityPayListBinding bind(View rootView) {
        int id;
        // id always holds the last id tried, so a break leaves the missing view's id for the
        // message; when payList is absent, selectButton is never looked up.
        missingId: {
            id = R.id.payList;
            RecyclerView payList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (payList == null) {
                break missingId;
            }

            id = R.id.selectButton;
            TextView selectButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }

            return new ActivityPayListBinding((LinearLayout) rootView, payList, selectButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
