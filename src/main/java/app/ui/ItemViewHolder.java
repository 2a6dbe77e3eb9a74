/*
 * Wraps an inflated HttpResponse binding as a RecyclerView holder, using its root cast to
 * RelativeLayout as the item view.
 */
package app.ui;

import android.widget.RelativeLayout;

import app.binding.HttpResponse;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final HttpResponse binding;

    public ItemViewHolder(HttpResponse httpResponse) {
        super((RelativeLayout) httpResponse.root);
        this.binding = httpResponse;
    }
}
