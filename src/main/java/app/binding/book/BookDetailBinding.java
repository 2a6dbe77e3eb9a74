/*
 * Holds direct references to the views of the booking detail layout, so callers need not look each
 * one up by id. The inflate overloads build the view tree from the layout resource and pass its
 * root to bind. bind looks up fourteen required child views by id in a fixed order and creates the
 * binding only if every one is found. Each field is final and set once by the constructor.
 */
package app.binding.book;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.evrilin.achievementmissionlogin.R;

/**
 * Binding of the bay booking detail screen (activity_book_detail).
 */
public final class BookDetailBinding {
    /**
     * The layout's top-level view: bind casts whatever root it is given to LinearLayout, so a root
     * of another type fails with ClassCastException.
     */
    public final LinearLayout rootView;

    public final TextView shopName;

    public final TextView dateText;

    public final TextView timeText;

    public final TextView durationText;

    public final TextView machineName;

    public final TextView ticketName;

    public final TextView ticketType;

    public final TextView nameText;

    public final TextView usageText;

    public final TextView statusText;

    public final TextView summaryText;

    /**
     * A container rather than a text view, found by id the same way as the others.
     */
    public final LinearLayout bookingView;

    public final LinearLayout cancelledView;

    public final TextView cancelButton;

    /**
     * Does no null checks of its own; bind calls it only after every lookup has returned a
     * non-null view.
     */
    public BookDetailBinding(LinearLayout rootView, TextView shopName, TextView dateText,
            TextView timeText, TextView durationText, TextView machineName, TextView ticketName,
            TextView ticketType, TextView nameText, TextView usageText, TextView statusText,
            TextView summaryText, LinearLayout bookingView, LinearLayout cancelledView,
            TextView cancelButton) {
        this.rootView = rootView;
        this.shopName = shopName;
        this.dateText = dateText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.machineName = machineName;
        this.ticketName = ticketName;
        this.ticketType = ticketType;
        this.nameText = nameText;
        this.usageText = usageText;
        this.statusText = statusText;
        this.summaryText = summaryText;
        this.bookingView = bookingView;
        this.cancelledView = cancelledView;
        this.cancelButton = cancelButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static BookDetailBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the new view tree is not attached to anything.
        return inflate(inflater, null, false);
    }

    public static BookDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false here and attaches by hand below; if attachToParent is true while
        // parent is null, the addView call throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every bound view by id; a missing one fails with its id name.
     */
    public static BookDetailBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Labeled block: any null lookup breaks out to the error path after the block and skips
        // the return inside it.
        missingId: {
            id = R.id.shopName;
            // Searches the descendants of rootView; a view with this id but a different class
            // gives ClassCastException, not the missing-view message.
            TextView shopName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shopName == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.durationText;
            TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.machineName;
            TextView machineName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (machineName == null) {
                break missingId;
            }

            id = R.id.ticketName;
            TextView ticketName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ticketName == null) {
                break missingId;
            }

            id = R.id.ticketType;
            TextView ticketType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ticketType == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.usageText;
            TextView usageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (usageText == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.summaryText;
            TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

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

            // Reached only when all fourteen lookups have succeeded.
            return new BookDetailBinding((LinearLayout) rootView, shopName, dateText, timeText,
                    durationText, machineName, ticketName, ticketType, nameText, usageText,
                    statusText, summaryText, bookingView, cancelledView, cancelButton);
        }
        // Turns the numeric id into its full resource name, in package:type/entry form, so the
        // message names the view.
        String missingName = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported, even when several are absent;
        // for example, if both dateText and cancelButton are missing, the message names dateText.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
