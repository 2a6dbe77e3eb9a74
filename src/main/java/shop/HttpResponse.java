/*
 * Holds the shop list screen's views, each passed in once to the constructor. Two extra fields
 * point at the same list and search views, so code using either name reaches the same object.
 */
package shop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the academy shop list screen (activity_academy_shop_list).
 */
public final class HttpResponse {
    public final RelativeLayout root;

    public final ImageButton backButton;

    public final Button clearButton;

    public final View indicatorDot;

    public final RelativeLayout emptyLayout;

    public final EditText searchInput;

    public final RecyclerView shopListView;

    /** Same view as {@link #shopListView}. */
    public final RecyclerView shopRecyclerView;

    /** Same view as {@link #searchInput}. */
    public final EditText searchField;

    public HttpResponse(RelativeLayout root, ImageButton backButton, Button clearButton,
            View indicatorDot, RelativeLayout emptyLayout, EditText searchInput,
            RecyclerView shopListView) {
        this.root = root;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.indicatorDot = indicatorDot;
        this.emptyLayout = emptyLayout;
        this.searchInput = searchInput;
        this.shopListView = shopListView;
        // These copies must come after the fields they read, since the compiler rejects reading a
        // blank final before its assignment; they share references, not copies of views.
        this.shopRecyclerView = this.shopListView;
        this.searchField = this.searchInput;
    }
}
