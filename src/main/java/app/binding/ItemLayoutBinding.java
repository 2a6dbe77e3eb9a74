/*
 * Wraps the views of one academy shop row: name, address, distance, state, two counts, weekday and
 * weekend hours and a favourite button. inflate creates the row from its layout and attaches it
 * only when asked, then bind looks up each child by id in a fixed order. bind either returns a
 * binding over the RelativeLayout root or throws, naming the first id it could not find. The
 * fields are final, so a binding always refers to the views it was built with.
 */
package app.binding;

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
 * Binding of one shop row in the academy shop lists (inflate_academy_shop_item).
 */
public final class ItemLayoutBinding {
    public final RelativeLayout root;

    public final TextView shopNameText;

    public final TextView addressText;

    /**
     * Kept as a plain View because bind does not cast it, so a view of any type under this id is
     * accepted.
     */
    public final View distanceView;

    public final TextView distanceText;

    public final TextView stateText;

    public final TextView faCountText;

    public final TextView tupCountText;

    /**
     * Looked up on its own; bind requires it as well as the weekday and weekend hours texts.
     */
    public final LinearLayout hoursLayout;

    public final TextView weekdayHoursText;

    public final TextView weekendHoursText;

    public final ImageButton favoriteButton;

    public ItemLayoutBinding(RelativeLayout root, TextView shopNameText, TextView addressText,
            View distanceView, TextView distanceText, TextView stateText, TextView faCountText,
            TextView tupCountText, LinearLayout hoursLayout, TextView weekdayHoursText,
            TextView weekendHoursText, ImageButton favoriteButton) {
        this.root = root;
        this.shopNameText = shopNameText;
        this.addressText = addressText;
        this.distanceView = distanceView;
        this.distanceText = distanceText;
        this.stateText = stateText;
        this.faCountText = faCountText;
        this.tupCountText = tupCountText;
        this.hoursLayout = hoursLayout;
        this.weekdayHoursText = weekdayHoursText;
        this.weekendHoursText = weekendHoursText;
        this.favoriteButton = favoriteButton;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static ItemLayoutBinding inflate(LayoutInflater inflater) {
        // Same as passing a null parent and false; with no parent, the root's layout_ attributes
        // are not turned into layout params.
        return inflate(inflater, null, false);
    }

    /** The view is inflated detached from parent; the caller attaches it. */
    public static ItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params; an attachToParent of true
        // adds the row afterwards and needs a non-null parent.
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
        // id is set again before each lookup so that a break carries the id that failed; for
        // example, a row with no tupCountText stops there, is reported as tupCountText, and the
        // hours views after it are never looked up.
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

            id = R.id.distanceView;
            // Unlike the other lookups this one has no cast; only the view's presence is checked.
            View distanceView = ViewBindings.findChildViewById(rootView, id);
            if (distanceView == null) {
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

            id = R.id.tupCountText;
            TextView tupCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tupCountText == null) {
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

            // The cast to RelativeLayout comes last, so a row with another root type fails with
            // ClassCastException only after all eleven children were found.
            return new ItemLayoutBinding((RelativeLayout) rootView, shopNameText, addressText,
                    distanceView, distanceText, stateText, faCountText, tupCountText, hoursLayout,
                    weekdayHoursText, weekendHoursText, favoriteButton);
        }
        // getResourceName gives the full resource name in package:type/entry form, so for a
        // missing stateText the message ends with id/stateText after the package name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
