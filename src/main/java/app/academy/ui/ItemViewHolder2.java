/*
 * Adapts a view binding into a RecyclerView row: the binding's root, cast to LinearLayout, becomes
 * the item view, and the binding is kept for later access.
 */
package app.academy.ui;

import android.widget.LinearLayout;

import app.core.HttpRequestBuilder;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final HttpRequestBuilder binding;

    public ItemViewHolder2(HttpRequestBuilder httpRequestBuilder) {
        super((LinearLayout) httpRequestBuilder.root);
        this.binding = httpRequestBuilder;
    }
}
