/*
 * Keeps an item layout binding for a RecyclerView row, passing its root, cast to RelativeLayout,
 * to RecyclerView.ViewHolder as the holder's item view.
 */
package app.academy.ui;

import android.widget.RelativeLayout;

import app.binding.ItemLayoutBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemLayoutViewHolder extends RecyclerView.ViewHolder {
    public final ItemLayoutBinding binding;

    public ItemLayoutViewHolder(ItemLayoutBinding itemLayoutBinding) {
        super((RelativeLayout) itemLayoutBinding.root);
        this.binding = itemLayoutBinding;
    }
}
