/*
 * Inflates or wraps the pass purchase shop list layout and holds direct references to its root and
 * eleven child views, so code reads them as fields instead of repeating id lookups. inflate hands
 * the new root to bind, which resolves each id in a fixed order. The binding is built only when
 * all of them are found; otherwise bind throws for the first id that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evrilin.achievementmissionlogin.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of the shop list screen for pass purchase (activity_academy_shop_list_pay): search box,
 * shop list, map with its button and the shop card shown for a marker.
 */
public final class ItemLayoutBinding {
    /**
     * bind casts the view it is given to RelativeLayout, so a layout root of another type fails
     * with ClassCastException.
     */
    public final RelativeLayout rootView;

    public final EditText searchField;

    public final Button clearButton;

    public final RecyclerView shopRecycler;

    public final RelativeLayout emptyLayout;

    public final TextView showMapText;

    public final ImageButton viewModeButton;

    public final MapView mapView;

    public final FloatingActionButton mapFab;

    public final TextView mapInfoText;

    public final RelativeLayout shopInfoLayout;

    public final TextView shopNameText;

    /**
     * The views are stored without any check; bind is the path that guarantees each one is
     * non-null.
     */
    public ItemLayoutBinding(RelativeLayout rootView, EditText searchField, Button clearButton,
            RecyclerView shopRecycler, RelativeLayout emptyLayout, TextView showMapText,
            ImageButton viewModeButton, MapView mapView, FloatingActionButton mapFab,
            TextView mapInfoText, RelativeLayout shopInfoLayout, TextView shopNameText) {
        this.rootView = rootView;
        this.searchField = searchField;
        this.clearButton = clearButton;
        this.shopRecycler = shopRecycler;
        this.emptyLayout = emptyLayout;
        this.showMapText = showMapText;
        this.viewModeButton = viewModeButton;
        this.mapView = mapView;
        this.mapFab = mapFab;
        this.mapInfoText = mapInfoText;
        this.shopInfoLayout = shopInfoLayout;
        this.shopNameText = shopNameText;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * This inflates with no parent, so the root's layout parameters from the XML are not turned
     * into LayoutParams, and nothing is attached.
     */
    public static ItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated detached, with parent used only to build the root's
        // LayoutParams, and the root is added to parent only when asked. attachToParent true
        // therefore needs a non-null parent, because addView on null throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_academy_shop_list_pay, parent, false);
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
        // Each step assigns id before its lookup, so breaking out of this block leaves id naming
        // the view that was not found.
        missingId: {
            id = R.id.searchField;
            EditText searchField = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (searchField == null) {
                break missingId;
            }

            id = R.id.clearButton;
            Button clearButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.shopRecycler;
            RecyclerView shopRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (shopRecycler == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            RelativeLayout emptyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.showMapText;
            TextView showMapText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (showMapText == null) {
                break missingId;
            }

            id = R.id.viewModeButton;
            ImageButton viewModeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (viewModeButton == null) {
                break missingId;
            }

            id = R.id.mapView;
            // bind makes no lifecycle calls on the MapView, and a MapView shows no map until calls
            // such as onCreate and onResume are forwarded to it.
            MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.mapFab;
            FloatingActionButton mapFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView,
                    id);
            if (mapFab == null) {
                break missingId;
            }

            id = R.id.mapInfoText;
            TextView mapInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mapInfoText == null) {
                break missingId;
            }

            id = R.id.shopInfoLayout;
            RelativeLayout shopInfoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (shopInfoLayout == null) {
                break missingId;
            }

            id = R.id.shopNameText;
            TextView shopNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shopNameText == null) {
                break missingId;
            }

            // This is reached only when all eleven child lookups succeed. The cast of the root
            // happens here, after the children have been checked.
            return new ItemLayoutBinding((RelativeLayout) rootView, searchField, clearButton,
                    shopRecycler, emptyLayout, showMapText, viewModeButton, mapView, mapFab,
                    mapInfoText, shopInfoLayout, shopNameText);
        }
        // Only the first missing view is reported. For example, if mapView is absent, id holds
        // R.id.mapView and the message ends with its full resource name in the form
        // <package>:id/mapView.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
