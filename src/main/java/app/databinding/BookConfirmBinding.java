/*
 * Holds the views of the activity_book_confirm layout in final fields so callers reach them
 * without repeated id lookups. inflate builds the view tree, adds it to a parent when asked, and
 * hands its root to bind. bind resolves each child by id in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. The constructor only stores what it is
 * given, so a binding built directly skips that check.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evrilin.achievementmissionlogin.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Binding of the reservation list screen (activity_book_confirm): month calendar, date, count,
 * the reservation list and its empty state.
 */
public final class BookConfirmBinding {
    /**
     * The layout's top view, as cast in bind; getRoot returns it.
     */
    public final LinearLayout rootView;

    public final TextView yearText;

    public final MaterialCalendarView calendarView;

    public final TextView dateText;

    public final TextView countText;

    /**
     * Holds a RecyclerView, looked up under R.id.confirmButton.
     */
    public final RecyclerView confirmButton;

    public final LinearLayout emptyView;
    public final ImageButton nextButton;
    public final LinearLayout contentLayout;
    public final LinearLayout headerLayout;
    public final RelativeLayout footerView;
    public final TextView subtitleText;

    public BookConfirmBinding(LinearLayout rootView, TextView yearText,
            MaterialCalendarView calendarView, TextView dateText, TextView countText,
            RecyclerView confirmButton, LinearLayout emptyView, ImageButton nextButton, LinearLayout contentLayout, LinearLayout headerLayout, RelativeLayout footerView, TextView subtitleText) {
        this.rootView = rootView;
        this.yearText = yearText;
        this.calendarView = calendarView;
        this.dateText = dateText;
        this.countText = countText;
        this.confirmButton = confirmButton;
        this.emptyView = emptyView;
        this.nextButton = nextButton;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerView = footerView;
        this.subtitleText = subtitleText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's own layout attributes are not applied against a
     * parent and the view is left unattached.
     */
    public static BookConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BookConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here: with true, inflate would return the parent instead of
        // the layout root, and bind would then search and cast the wrong view. Attaching is done
        // by hand just below.
        View root = inflater.inflate(R.layout.activity_book_confirm, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every bound view by id; a missing one fails with its id name.
     */
    public static BookConfirmBinding bind(View rootView) {
        // Declared outside the block so the code after it knows which lookup failed.
        int id;
        // Each failed lookup breaks out of this labelled block and skips the return, so control
        // falls through to the throw with id still naming the missing view. For example, if
        // yearText and calendarView are found but dateText is not, id is R.id.dateText when the
        // block exits.
        missingId: {
            id = R.id.yearText;
            // A view that has this id but another type fails on the cast with ClassCastException,
            // not with the missing-view error below.
            TextView yearText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (yearText == null) {
                break missingId;
            }

            id = R.id.calendarView;
            MaterialCalendarView calendarView = (MaterialCalendarView) ViewBindings.findChildViewById(rootView,
                    id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.countText;
            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            RecyclerView confirmButton = (RecyclerView) ViewBindings.findChildViewById(rootView,
                    id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.emptyView;
            LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.nextButton;
            ImageButton nextButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.footerView;
            RelativeLayout footerView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root itself is cast, so the layout's top view must be a LinearLayout.
            return new BookConfirmBinding((LinearLayout) rootView, yearText, calendarView, dateText,
                    countText, confirmButton, emptyView, nextButton, contentLayout, headerLayout, footerView, subtitleText);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported; later ids are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
