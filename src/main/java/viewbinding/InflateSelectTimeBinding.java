package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.evrilin.achievementmissionlogin.R;

/**
 * Binding of one hour button in the time selector (inflate_select_time): the root, which carries
 * the id inflateSelectTime, and the hour text. The bay and lesson booking screens name these views
 * differently; the other names point at the same two views.
 */
public final class InflateSelectTimeBinding {
    public final RelativeLayout root;

    public final TextView timeText;

    /** Same view as {@link #root}. */
    public final RelativeLayout inflateSelectTime;

    /** Same view as {@link #root}. */
    public final RelativeLayout rootLayout;

    /** Same view as {@link #root}. */
    public final RelativeLayout secondary;

    /** Same view as {@link #timeText}. */
    public final TextView titleText;

    /** Same view as {@link #timeText}. */
    public final TextView label;

    /** Same view as {@link #timeText}. */
    public final TextView content;

    public InflateSelectTimeBinding(RelativeLayout root, TextView timeText) {
        this.root = root;
        this.timeText = timeText;
        // The aliases hold the same references as root and timeText; all are final, so they cannot
        // drift apart.
        this.inflateSelectTime = root;
        this.rootLayout = root;
        this.secondary = root;
        this.titleText = this.timeText;
        this.label = this.timeText;
        this.content = this.timeText;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static InflateSelectTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InflateSelectTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated unattached and added below, so the binding's root is the
        // inflated view, never the parent. With a null parent, attachToParent must be false or
        // addView fails.
        View root = inflater.inflate(R.layout.inflate_select_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every bound view by id; a missing one fails with its id name. A view that is not an
     * hour button's root fails the cast with ClassCastException.
     */
    public static InflateSelectTimeBinding bind(View rootView) {
        int id;
        // Leaving the block by break reaches the error path, with id holding the id that was not
        // found.
        missingId: {
            RelativeLayout root = (RelativeLayout) rootView;
            id = R.id.timeText;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            return new InflateSelectTimeBinding(root, timeText);
        }
        // getResourceName gives the full "package:type/name" form, so the message names the exact
        // missing view.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
