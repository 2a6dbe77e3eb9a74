package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.evrilin.achievementmissionlogin.R;

/**
 * Binding of one shop row in the reservation shop list (inflate_academy_shop_item); the same row
 * layout as app.binding.ItemLayoutBinding, with the distance layout and the count text it uses.
 */
public final class ItemLayoutBinding {
    public final RelativeLayout root;

    public final TextView shopNameText;

    public final TextView addressText;

    public final View distanceLayout;

    public final TextView distanceText;

    public final TextView stateText;

    public final TextView faCountText;

    public final TextView tCountText;

    public final LinearLayout hoursLayout;

    public final TextView weekdayHoursText;

    public final TextView weekendHoursText;

    public final ImageButton favoriteButton;

    public ItemLayoutBinding(RelativeLayout root, TextView shopNameText, TextView addressText,
            View distanceLayout, TextView distanceText, TextView stateText, TextView faCountText,
            TextView tCountText, LinearLayout hoursLayout, TextView weekdayHoursText,
            TextView weekendHoursText, ImageButton favoriteButton) {
        this.root = root;
        this.shopNameText = shopNameText;
        this.addressText = addressText;
        this.distanceLayout = distanceLayout;
        this.distanceText = distanceText;
        this.stateText = stateText;
        this.faCountText = faCountText;
        this.tCountText = tCountText;
        this.hoursLayout = hoursLayout;
        this.weekdayHoursText = weekdayHoursText;
        this.weekendHoursText = weekendHoursText;
        this.favoriteButton = favoriteButton;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static ItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** The view is inflated detached from parent; the caller attaches it. */
    public static ItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.inflate_academy_shop_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every bound view by id; a missing one fails with its id name.
     */
    public static ItemLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.shopNameText;
            TextView shopNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shopNameText == null) {
                break missingId;
            }

            id = R.id.addressText;
            TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.distanceLayout;
            View distanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (distanceLayout == null) {
                break missingId;
            }

            id = R.id.distanceText;
            TextView distanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }

            id = R.id.stateText;
            TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stateText == null) {
                break missingId;
            }

            id = R.id.faCountText;
            TextView faCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (faCountText == null) {
                break missingId;
            }

            id = R.id.tCountText;
            TextView tCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tCountText == null) {
                break missingId;
            }

            id = R.id.hoursLayout;
            LinearLayout hoursLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (hoursLayout == null) {
                break missingId;
            }

            id = R.id.weekdayHoursText;
            TextView weekdayHoursText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (weekdayHoursText == null) {
                break missingId;
            }

            id = R.id.weekendHoursText;
            TextView weekendHoursText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (weekendHoursText == null) {
                break missingId;
            }

            id = R.id.favoriteButton;
            ImageButton favoriteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (favoriteButton == null) {
                break missingId;
            }

            return new ItemLayoutBinding((RelativeLayout) rootView, shopNameText, addressText,
                    distanceLayout, distanceText, stateText, faCountText, tCountText, hoursLayout,
                    weekdayHoursText, weekendHoursText, favoriteButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
