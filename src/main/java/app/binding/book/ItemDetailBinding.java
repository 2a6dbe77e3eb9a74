/*
 * Finds and keeps the views of the pass detail screen so screen code can set them through final
 * fields. inflate builds the layout and hands its root to bind. bind looks up each child by id in
 * a fixed order and either passes all of them to the constructor or, at the first one it cannot
 * find, throws with that id's resource name. The title view ends up bound three times: bind passes
 * it as both titleText and shopNameText, and the constructor copies shopNameText into shopName.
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
 * Binding of the pass detail screen (activity_item_detail).
 */
public final class ItemDetailBinding {
    public final LinearLayout rootView;

    public final TextView pageTitleText;

    public final TextView titleText;

    public final TextView shopNameText;

    public final TextView itemTypeText;

    public final TextView itemNameText;

    public final TextView purchaseDateText;

    public final TextView validPeriodText;

    public final TextView priceText;

    public final TextView totalPriceText;

    public final TextView remainValueText;

    public final TextView remainUnitText;

    public final TextView usageLabel;

    public final TextView usageText;

    public final LinearLayout usageDetailRow;

    public final TextView usageDetailLabel;

    public final TextView usageDetailText;

    public final LinearLayout timeRangeRow;

    public final TextView timeRangeText;

    public final LinearLayout paymentRow;

    public final View paymentDivider;

    public final LinearLayout paymentDetailRow;

    public final View paymentDetailDivider;

    public final LinearLayout paymentLayout;

    public final LinearLayout pauseLayout;

    public final TextView pausePeriodLabel;

    public final TextView pausePeriodText;

    public final TextView pauseDateText;

    public final TextView pauseButton;

    public final LinearLayout employeeLayout;

    public final ImageView employeeImage;

    public final TextView employeeNameText;

    public final TextView employeeIntroText;

    public final LinearLayout collapsedView;

    public final LinearLayout expandedView;

    public final ImageView arrowImage;

    public final TextView noticeText;

    public final TextView actionButton;

    /** Same view as {@link #shopNameText}. */
    public final TextView shopName;

    /**
     * Stores its arguments as given and checks none for null. There is no parameter for shopName,
     * which always equals whatever was passed as shopNameText. A caller other than bind could pass
     * different views for titleText and shopNameText; bind always passes the same one.
     */
    public ItemDetailBinding(LinearLayout rootView, TextView pageTitleText, TextView titleText,
            TextView shopNameText, TextView itemTypeText, TextView itemNameText,
            TextView purchaseDateText, TextView validPeriodText, TextView priceText,
            TextView totalPriceText, TextView remainValueText, TextView remainUnitText,
            TextView usageLabel, TextView usageText, LinearLayout usageDetailRow,
            TextView usageDetailLabel, TextView usageDetailText, LinearLayout timeRangeRow,
            TextView timeRangeText, LinearLayout paymentRow, View paymentDivider,
            LinearLayout paymentDetailRow, View paymentDetailDivider, LinearLayout paymentLayout,
            LinearLayout pauseLayout, TextView pausePeriodLabel, TextView pausePeriodText,
            TextView pauseDateText, TextView pauseButton, LinearLayout employeeLayout,
            ImageView employeeImage, TextView employeeNameText, TextView employeeIntroText,
            LinearLayout collapsedView, LinearLayout expandedView, ImageView arrowImage,
            TextView noticeText, TextView actionButton) {
        this.rootView = rootView;
        this.pageTitleText = pageTitleText;
        this.titleText = titleText;
        this.shopNameText = shopNameText;
        this.itemTypeText = itemTypeText;
        this.itemNameText = itemNameText;
        this.purchaseDateText = purchaseDateText;
        this.validPeriodText = validPeriodText;
        this.priceText = priceText;
        this.totalPriceText = totalPriceText;
        this.remainValueText = remainValueText;
        this.remainUnitText = remainUnitText;
        this.usageLabel = usageLabel;
        this.usageText = usageText;
        this.usageDetailRow = usageDetailRow;
        this.usageDetailLabel = usageDetailLabel;
        this.usageDetailText = usageDetailText;
        this.timeRangeRow = timeRangeRow;
        this.timeRangeText = timeRangeText;
        this.paymentRow = paymentRow;
        this.paymentDivider = paymentDivider;
        this.paymentDetailRow = paymentDetailRow;
        this.paymentDetailDivider = paymentDetailDivider;
        this.paymentLayout = paymentLayout;
        this.pauseLayout = pauseLayout;
        this.pausePeriodLabel = pausePeriodLabel;
        this.pausePeriodText = pausePeriodText;
        this.pauseDateText = pauseDateText;
        this.pauseButton = pauseButton;
        this.employeeLayout = employeeLayout;
        this.employeeImage = employeeImage;
        this.employeeNameText = employeeNameText;
        this.employeeIntroText = employeeIntroText;
        this.collapsedView = collapsedView;
        this.expandedView = expandedView;
        this.arrowImage = arrowImage;
        this.noticeText = noticeText;
        this.actionButton = actionButton;
        // Aliases the field rather than taking a separate view, so writing text through shopName
        // or shopNameText changes the same TextView.
        this.shopName = this.shopNameText;
    }

    /**
     * Returns the top view of the inflated layout, the one bind cast to LinearLayout, so it is the
     * view to add or show for this screen.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element,
     * so any size set there is not applied until a parent gives the view its own params.
     */
    public static ItemDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, because the view is added with
     * parent.addView; with a null parent that call throws.
     */
    public static ItemDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params suited to that
        // parent without adding the view yet; the explicit addView below then adds it exactly
        // once.
        View root = inflater.inflate(R.layout.activity_item_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs even when the view was already added to the parent, so a missing id throws
        // after the parent has been changed.
        return bind(root);
    }

    /**
     * Looks up every bound view by id; a missing one fails with its id name.
     */
    public static ItemDetailBinding bind(View rootView) {
        // Declared outside the labeled block so it still holds the last id tried when a break
        // leaves the block; the error message below reads it.
        int id;
        // Every failed lookup breaks out of this block past the return, straight to the throw, so
        // the method either returns a complete binding or throws; it never returns one with null
        // fields.
        missingId: {
            id = R.id.pageTitleText;
            // findChildViewById searches the views below rootView. A view found under this id that
            // is not a TextView makes the cast throw ClassCastException, not the missing-view
            // error.
            TextView pageTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pageTitleText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The pass's title is its shop's name: one view, which the booking buttons read as shopNameText.
            TextView shopNameText = titleText;

            // No separate shop-name id is looked up, so the layout needs no such view and a
            // missing title already stops binding at titleText.
            id = R.id.itemTypeText;
            TextView itemTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTypeText == null) {
                break missingId;
            }

            id = R.id.itemNameText;
            TextView itemNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemNameText == null) {
                break missingId;
            }

            id = R.id.purchaseDateText;
            TextView purchaseDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (purchaseDateText == null) {
                break missingId;
            }

            id = R.id.validPeriodText;
            TextView validPeriodText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (validPeriodText == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.totalPriceText;
            TextView totalPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalPriceText == null) {
                break missingId;
            }

            id = R.id.remainValueText;
            TextView remainValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (remainValueText == null) {
                break missingId;
            }

            id = R.id.remainUnitText;
            TextView remainUnitText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (remainUnitText == null) {
                break missingId;
            }

            id = R.id.usageLabel;
            TextView usageLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (usageLabel == null) {
                break missingId;
            }

            id = R.id.usageText;
            TextView usageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (usageText == null) {
                break missingId;
            }

            // Lookups run in constructor-argument order, and only the first missing id is
            // reported. For example, a layout lacking both timeRangeRow and pauseButton stops at
            // timeRangeRow, and the message names only that id.
            id = R.id.usageDetailRow;
            LinearLayout usageDetailRow = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (usageDetailRow == null) {
                break missingId;
            }

            id = R.id.usageDetailLabel;
            TextView usageDetailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (usageDetailLabel == null) {
                break missingId;
            }

            id = R.id.usageDetailText;
            TextView usageDetailText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (usageDetailText == null) {
                break missingId;
            }

            id = R.id.timeRangeRow;
            LinearLayout timeRangeRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (timeRangeRow == null) {
                break missingId;
            }

            id = R.id.timeRangeText;
            TextView timeRangeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeRangeText == null) {
                break missingId;
            }

            id = R.id.paymentRow;
            LinearLayout paymentRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (paymentRow == null) {
                break missingId;
            }

            id = R.id.paymentDivider;
            // Kept as a plain View with no cast, so any view class under this id is accepted; the
            // same holds for paymentDetailDivider.
            View paymentDivider = ViewBindings.findChildViewById(rootView, id);
            if (paymentDivider == null) {
                break missingId;
            }

            id = R.id.paymentDetailRow;
            LinearLayout paymentDetailRow = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (paymentDetailRow == null) {
                break missingId;
            }

            id = R.id.paymentDetailDivider;
            View paymentDetailDivider = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailDivider == null) {
                break missingId;
            }

            id = R.id.paymentLayout;
            LinearLayout paymentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (paymentLayout == null) {
                break missingId;
            }

            id = R.id.pauseLayout;
            LinearLayout pauseLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pauseLayout == null) {
                break missingId;
            }

            id = R.id.pausePeriodLabel;
            TextView pausePeriodLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pausePeriodLabel == null) {
                break missingId;
            }

            id = R.id.pausePeriodText;
            TextView pausePeriodText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pausePeriodText == null) {
                break missingId;
            }

            id = R.id.pauseDateText;
            TextView pauseDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pauseDateText == null) {
                break missingId;
            }

            id = R.id.pauseButton;
            TextView pauseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pauseButton == null) {
                break missingId;
            }

            id = R.id.employeeLayout;
            LinearLayout employeeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (employeeLayout == null) {
                break missingId;
            }

            id = R.id.employeeImage;
            ImageView employeeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (employeeImage == null) {
                break missingId;
            }

            id = R.id.employeeNameText;
            TextView employeeNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (employeeNameText == null) {
                break missingId;
            }

            id = R.id.employeeIntroText;
            TextView employeeIntroText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (employeeIntroText == null) {
                break missingId;
            }

            id = R.id.collapsedView;
            LinearLayout collapsedView = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (collapsedView == null) {
                break missingId;
            }

            id = R.id.expandedView;
            LinearLayout expandedView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (expandedView == null) {
                break missingId;
            }

            id = R.id.arrowImage;
            ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.noticeText;
            TextView noticeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noticeText == null) {
                break missingId;
            }

            id = R.id.actionButton;
            TextView actionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. rootView itself is cast, so a layout whose
            // top element is not a LinearLayout throws ClassCastException here. titleText and
            // shopNameText carry the same view.
            return new ItemDetailBinding((LinearLayout) rootView, pageTitleText, titleText,
                    shopNameText, itemTypeText, itemNameText, purchaseDateText, validPeriodText,
                    priceText, totalPriceText, remainValueText, remainUnitText, usageLabel,
                    usageText, usageDetailRow, usageDetailLabel, usageDetailText, timeRangeRow,
                    timeRangeText, paymentRow, paymentDivider, paymentDetailRow,
                    paymentDetailDivider, paymentLayout, pauseLayout, pausePeriodLabel,
                    pausePeriodText, pauseDateText, pauseButton, employeeLayout, employeeImage,
                    employeeNameText, employeeIntroText, collapsedView, expandedView, arrowImage,
                    noticeText, actionButton);
        }
        // Reached only through a break. id is the lookup that returned null, and getResourceName
        // returns the full name in package:type/entry form, so the message names the exact view.
        String missingName = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate are not forced to
        // catch it; a layout without a required view stops the screen at this point.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
