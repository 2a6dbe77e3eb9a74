/*
 * Turns the inflate_booking_item layout into an object holding typed references to the row's
 * checkbox, booking texts, status and error texts, cancel area, detail area and start/end time
 * editor. Each inflate overload ends in bind, which finds every child view by id in a fixed order
 * and builds the binding only when all of them exist. Otherwise it throws an exception naming the
 * first missing id. The layout's root view must be a LinearLayout, because bind casts it to one.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.evrilin.achievementmissionlogin.R;

/**
 * Binding of one booking row with its time editor (inflate_booking_item).
 */
public final class BookingItemBinding {
    /**
     * The inflated row view itself; getRoot and rootLayout hand back this same object.
     */
    public final LinearLayout root;

    public final LinearLayout rowLayout;

    public final CheckBox checkBox;

    public final RelativeLayout bookingLayout;

    public final TextView rangeText;

    public final TextView timeRangeText;

    public final TextView durationText;

    public final TextView changeButton;

    public final TextView pickerTimeText;

    public final TextView statusText;

    public final TextView errorText;

    public final LinearLayout cancelLayout;

    public final ConstraintLayout detailLayout;

    public final ConstraintLayout timeEditLayout;

    public final RelativeLayout startTimeButton;

    public final TextView startTimeText;

    public final RelativeLayout endTimeButton;

    public final TextView endTimeText;

    /** Same view as {@link #root}. */
    public final LinearLayout rootLayout;

    /**
     * Stores the views without checking them. When it is reached through bind, every argument has
     * already been found, so no field is null.
     */
    public BookingItemBinding(LinearLayout root, LinearLayout rowLayout, CheckBox checkBox,
            RelativeLayout bookingLayout, TextView rangeText, TextView timeRangeText,
            TextView durationText, TextView changeButton, TextView pickerTimeText,
            TextView statusText, TextView errorText, LinearLayout cancelLayout,
            ConstraintLayout detailLayout, ConstraintLayout timeEditLayout,
            RelativeLayout startTimeButton, TextView startTimeText, RelativeLayout endTimeButton,
            TextView endTimeText) {
        this.root = root;
        this.rowLayout = rowLayout;
        this.checkBox = checkBox;
        this.bookingLayout = bookingLayout;
        this.rangeText = rangeText;
        this.timeRangeText = timeRangeText;
        this.durationText = durationText;
        this.changeButton = changeButton;
        this.pickerTimeText = pickerTimeText;
        this.statusText = statusText;
        this.errorText = errorText;
        this.cancelLayout = cancelLayout;
        this.detailLayout = detailLayout;
        this.timeEditLayout = timeEditLayout;
        this.startTimeButton = startTimeButton;
        this.startTimeText = startTimeText;
        this.endTimeButton = endTimeButton;
        this.endTimeText = endTimeText;
        // Both names refer to one view object, so code may use either.
        this.rootLayout = root;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static BookingItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no LayoutParams from a parent. The
        // caller's container decides the size once the view is added.
        return inflate(inflater, null, false);
    }

    /** The view is inflated detached from parent; the caller attaches it. */
    public static BookingItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static BookingItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated with attach set to false, and then added by hand if asked.
        // Inflating with attach set to true would return the parent, not the row root, and bind
        // needs the row root.
        View root = inflater.inflate(R.layout.inflate_booking_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every bound view by id; a missing one fails with its id name.
     */
    public static BookingItemBinding bind(View rootView) {
        // Holds the id of the lookup in progress. When a lookup fails, the throw after the block
        // uses it to name that view.
        int id;
        // A break from this labeled block skips the return and goes to the throw. This gives one
        // exit for every missing view.
        missingId: {
            id = R.id.rowLayout;
            // Each result is cast to its expected type. A view with this id but another class
            // would throw a ClassCastException here, not the missing-view error.
            LinearLayout rowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowLayout == null) {
                break missingId;
            }

            id = R.id.checkBox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                // Lookups run top to bottom and stop at the first miss. If checkBox and errorText
                // are both absent, only checkBox is reported.
                break missingId;
            }

            id = R.id.bookingLayout;
            RelativeLayout bookingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (bookingLayout == null) {
                break missingId;
            }

            id = R.id.rangeText;
            TextView rangeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rangeText == null) {
                break missingId;
            }

            id = R.id.timeRangeText;
            TextView timeRangeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeRangeText == null) {
                break missingId;
            }

            id = R.id.durationText;
            TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.changeButton;
            TextView changeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changeButton == null) {
                break missingId;
            }

            id = R.id.pickerTimeText;
            TextView pickerTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pickerTimeText == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.errorText;
            TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.cancelLayout;
            LinearLayout cancelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cancelLayout == null) {
                break missingId;
            }

            id = R.id.detailLayout;
            // ConstraintLayout here is the androidx class, so the XML must use that class for this
            // cast to succeed.
            ConstraintLayout detailLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (detailLayout == null) {
                break missingId;
            }

            id = R.id.timeEditLayout;
            ConstraintLayout timeEditLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (timeEditLayout == null) {
                break missingId;
            }

            id = R.id.startTimeButton;
            RelativeLayout startTimeButton = (RelativeLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (startTimeButton == null) {
                break missingId;
            }

            id = R.id.startTimeText;
            TextView startTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (startTimeText == null) {
                break missingId;
            }

            id = R.id.endTimeButton;
            RelativeLayout endTimeButton = (RelativeLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (endTimeButton == null) {
                break missingId;
            }

            // This is the last lookup; only after it succeeds is the binding built.
            id = R.id.endTimeText;
            TextView endTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (endTimeText == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose top view is not a LinearLayout
            // throws a ClassCastException here.
            return new BookingItemBinding((LinearLayout) rootView, rowLayout, checkBox,
                    bookingLayout, rangeText, timeRangeText, durationText, changeButton,
                    pickerTimeText, statusText, errorText, cancelLayout, detailLayout,
                    timeEditLayout, startTimeButton, startTimeText, endTimeButton, endTimeText);
        }
        // getResourceName returns the full "package:type/entry" form. A missing end time text
        // therefore reads as the message prefix followed by the package, "id/" and endTimeText.
        String missingName = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown, not returned as null, so callers never get a
        // half-bound row.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
