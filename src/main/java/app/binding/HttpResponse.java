/*
 * Holds the views of one lesson video row, so code that fills the row can set its thumbnail,
 * title, two tags and favourite button without repeated id lookups. inflate builds the row from
 * its layout and hands it to bind, which checks each view in a fixed order and throws on the first
 * one missing. A row inflated elsewhere can go straight to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.evrilin.achievementmissionlogin.R;

/**
 * Binding of one lesson video row (inflate_sbs_video_item): thumbnail, title, two hashtag labels
 * and the favourite button.
 */
public final class HttpResponse {
    public final RelativeLayout root;

    public final ImageView thumbnailView;

    public final TextView titleView;

    public final TextView firstTagView;

    public final TextView secondTagView;

    public final ImageButton favoriteButton;

    public HttpResponse(RelativeLayout root, ImageView thumbnailView, TextView titleView,
            TextView firstTagView, TextView secondTagView, ImageButton favoriteButton) {
        this.root = root;
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
        this.firstTagView = firstTagView;
        this.secondTagView = secondTagView;
        this.favoriteButton = favoriteButton;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static HttpResponse inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not turned into layout params
        // when the row is inflated.
        return inflate(inflater, null, false);
    }

    /** The view is inflated detached from parent; the caller attaches it. */
    public static HttpResponse inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static HttpResponse inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true the row is added
        // afterwards, which needs a non-null parent. The row's root, not the parent, is what goes
        // to bind.
        View root = inflater.inflate(R.layout.inflate_sbs_video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every bound view by id; a missing one fails with its id name.
     */
    public static HttpResponse bind(View rootView) {
        int id;
        // Lookups run in field order, and the first missing view ends the block with id still set
        // to it; a row lacking secondTagView is reported by that name even if favoriteButton is
        // missing too.
        missingId: {
            id = R.id.thumbnailView;
            ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbnailView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.firstTagView;
            TextView firstTagView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstTagView == null) {
                break missingId;
            }

            id = R.id.secondTagView;
            TextView secondTagView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondTagView == null) {
                break missingId;
            }

            id = R.id.favoriteButton;
            ImageButton favoriteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (favoriteButton == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type throws ClassCastException
            // here, after every child has been found.
            return new HttpResponse((RelativeLayout) rootView, thumbnailView, titleView,
                    firstTagView, secondTagView, favoriteButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
