/*
 * Inflates or wraps the lesson booking detail layout and keeps one field per view, so code can set
 * the shop, date, lesson time, time range, employee, pass, usage, remaining count and time, and
 * status through fields. inflate passes the new root to bind, which checks twenty child ids in a
 * fixed order and returns a binding only when every one is found. A missing id aborts with a
 * NullPointerException naming that id, and a view of the wrong class aborts with a
 * ClassCastException at its cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.evrilin.achievementmissionlogin.R;

/**
 * Binding of the lesson booking detail screen (activity_lesson_detail).
 */
public final class LessonDetailBinding {
    /**
     * This is cast from the view passed to bind, so the root of the layout must be a LinearLayout.
     */
    public final LinearLayout rootView;

    public final TextView shopNameText;

    public final TextView dateText;

    /**
     * The label, value and unit of the lesson time are three separate views, each found and
     * checked on its own in bind.
     */
    public final TextView lessonTimeLabel;

    public final TextView lessonTimeText;

    public final TextView lessonTimeUnit;

    public final TextView timeRangeText;

    /**
     * This is the only ImageView here; every other leaf is a TextView, and usageRow, bookingView
     * and cancelledView are LinearLayouts.
     */
    public final ImageView employeeImage;

    public final TextView employeeNameText;

    public final TextView itemNameLabel;

    public final TextView itemNameText;

    public final TextView titleText;

    /**
     * This is bound separately from usageLabel and usageText, as a LinearLayout, and bind requires
     * it to exist like every other view.
     */
    public final LinearLayout usageRow;

    public final TextView usageLabel;

    public final TextView usageText;

    public final TextView remainCountText;

    public final TextView remainTimeText;

    public final TextView statusText;

    /**
     * bookingView and cancelledView are found independently, and bind does not relate them. Any
     * choice between showing one or the other is made by the code that uses the binding.
     */
    public final LinearLayout bookingView;

    public final LinearLayout cancelledView;

    /**
     * This is declared as a TextView, so the view with this id must be a TextView or a subclass
     * such as Button; the cast in bind enforces that.
     */
    public final TextView cancelButton;

    /**
     * All twenty-one views are assigned with no checks. bind passes them positionally, so this
     * parameter order must match the argument order of that call.
     */
    public LessonDetailBinding(LinearLayout rootView, TextView shopNameText, TextView dateText,
            TextView lessonTimeLabel, TextView lessonTimeText, TextView lessonTimeUnit,
            TextView timeRangeText, ImageView employeeImage, TextView employeeNameText,
            TextView itemNameLabel, TextView itemNameText, TextView titleText, LinearLayout usageRow,
            TextView usageLabel, TextView usageText, TextView remainCountText,
            TextView remainTimeText, TextView statusText, LinearLayout bookingView,
            LinearLayout cancelledView, TextView cancelButton) {
        this.rootView = rootView;
        this.shopNameText = shopNameText;
        this.dateText = dateText;
        this.lessonTimeLabel = lessonTimeLabel;
        this.lessonTimeText = lessonTimeText;
        this.lessonTimeUnit = lessonTimeUnit;
        this.timeRangeText = timeRangeText;
        this.employeeImage = employeeImage;
        this.employeeNameText = employeeNameText;
        this.itemNameLabel = itemNameLabel;
        this.itemNameText = itemNameText;
        this.titleText = titleText;
        this.usageRow = usageRow;
        this.usageLabel = usageLabel;
        this.usageText = usageText;
        this.remainCountText = remainCountText;
        this.remainTimeText = remainTimeText;
        this.statusText = statusText;
        this.bookingView = bookingView;
        this.cancelledView = cancelledView;
        this.cancelButton = cancelButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This is the convenience form with no parent: nothing is attached, and the root's layout
     * parameters from the XML are dropped.
     */
    public static LessonDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LessonDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated detached, and the root is added to parent only when
        // attachToParent is true; that path needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_lesson_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every bound view by id; a missing one fails with its id name.
     */
    public static LessonDetailBinding bind(View rootView) {
        int id;
        // id is updated before every lookup, so breaking out of this block carries the id of the
        // first view not found to the error below.
        missingId: {
            id = R.id.shopNameText;
            TextView shopNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shopNameText == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.lessonTimeLabel;
            TextView lessonTimeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lessonTimeLabel == null) {
                break missingId;
            }

            id = R.id.lessonTimeText;
            TextView lessonTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lessonTimeText == null) {
                break missingId;
            }

            id = R.id.lessonTimeUnit;
            TextView lessonTimeUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lessonTimeUnit == null) {
                break missingId;
            }

            id = R.id.timeRangeText;
            TextView timeRangeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeRangeText == null) {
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

            id = R.id.itemNameLabel;
            TextView itemNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemNameLabel == null) {
                break missingId;
            }

            id = R.id.itemNameText;
            TextView itemNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemNameText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Lookups run in declaration order. When several views are missing, the earliest in
            // this order, starting with shopNameText, is the one reported.
            id = R.id.usageRow;
            LinearLayout usageRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (usageRow == null) {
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

            id = R.id.remainCountText;
            TextView remainCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (remainCountText == null) {
                break missingId;
            }

            id = R.id.remainTimeText;
            TextView remainTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (remainTimeText == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The two state containers are checked like the rest, so a layout without either one
            // cannot be bound at all.
            id = R.id.bookingView;
            LinearLayout bookingView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bookingView == null) {
                break missingId;
            }

            id = R.id.cancelledView;
            LinearLayout cancelledView = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (cancelledView == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // This is reached only after all twenty lookups return non-null. The root cast to
            // LinearLayout happens last, after the children.
            return new LessonDetailBinding((LinearLayout) rootView, shopNameText, dateText,
                    lessonTimeLabel, lessonTimeText, lessonTimeUnit, timeRangeText, employeeImage,
                    employeeNameText, itemNameLabel, itemNameText, titleText, usageRow, usageLabel,
                    usageText, remainCountText, remainTimeText, statusText, bookingView,
                    cancelledView, cancelButton);
        }
        // getResourceName turns the int id into its full name. For example, a missing cancelButton
        // gives a message ending in <package>:id/cancelButton.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
