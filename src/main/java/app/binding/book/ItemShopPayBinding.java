/*
 * Finds and keeps the views of the pass payment screen. inflate builds the layout and passes its
 * root to bind. bind looks up ten child views by id in constructor order and either builds the
 * binding with all of them or throws, naming the first id it cannot find. The constructor only
 * stores its arguments.
 */
package app.binding.book;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.evrilin.achievementmissionlogin.R;

/**
 * Binding of the pass payment screen (activity_item_shop_pay): the chosen shop, pass, period and
 * price, detail toggle, refund-policy link, agreement check and the pay button.
 */
public final class ItemShopPayBinding {
    public final LinearLayout rootView;

    public final TextView shopText;

    public final TextView itemText;

    public final TextView dateText;

    public final TextView dateText2;

    public final TextView priceText;

    public final TextView refundText;

    public final ImageView dropdownImage;

    public final LinearLayout detailLayout;

    public final ImageView checkImage;

    public final TextView payButton;

    /**
     * dateText and dateText2 are adjacent TextView parameters, so swapping them compiles but shows
     * the dates in the wrong places.
     */
    public ItemShopPayBinding(LinearLayout rootView, TextView shopText, TextView itemText,
            TextView dateText, TextView dateText2, TextView priceText, TextView refundText, ImageView dropdownImage,
            LinearLayout detailLayout, ImageView checkImage, TextView payButton) {
        this.rootView = rootView;
        this.shopText = shopText;
        this.itemText = itemText;
        this.dateText = dateText;
        this.dateText2 = dateText2;
        this.priceText = priceText;
        this.refundText = refundText;
        this.dropdownImage = dropdownImage;
        this.detailLayout = detailLayout;
        this.checkImage = checkImage;
        this.payButton = payButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemShopPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at addView. The layout is inflated without
     * attaching, and the view is added before bind runs.
     */
    public static ItemShopPayBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Giving the parent here lets the inflater apply the layout_ attributes of the layout's
        // root against that parent even though the view is not attached by this call.
        View root = inflater.inflate(R.layout.activity_item_shop_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every bound view by id; a missing one fails with its id name.
     */
    public static ItemShopPayBinding bind(View rootView) {
        // Keeps the id of the lookup in progress so that, after a break, the thrown message can
        // name the view that was missing.
        int id;
        // A failed lookup breaks out of this block and skips the return, so only a binding with
        // all ten views is ever built.
        missingId: {
            id = R.id.shopText;
            TextView shopText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shopText == null) {
                break missingId;
            }

            id = R.id.itemText;
            TextView itemText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemText == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.dateText2;
            TextView dateText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText2 == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.refundText;
            TextView refundText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (refundText == null) {
                break missingId;
            }

            // dropdownImage and checkImage are cast to ImageView, so a view of another class under
            // either id throws ClassCastException instead of the missing-view error.
            id = R.id.dropdownImage;
            ImageView dropdownImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dropdownImage == null) {
                break missingId;
            }

            id = R.id.detailLayout;
            LinearLayout detailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }

            id = R.id.checkImage;
            ImageView checkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkImage == null) {
                break missingId;
            }

            id = R.id.payButton;
            TextView payButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout here, after all child lookups, so a missing child
            // is reported before a wrong root type would be.
            return new ItemShopPayBinding((LinearLayout) rootView, shopText, itemText, dateText,
                    dateText2, priceText, refundText, dropdownImage, detailLayout, checkImage, payButton);
        }
        // For example, if payButton is missing, id still holds R.id.payButton and the message ends
        // with its entry name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
