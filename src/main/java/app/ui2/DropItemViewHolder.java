/*
 * Keeps a DropItemBinding for a RecyclerView row, using the binding's root as the item view.
 */
package app.ui2;


import android.widget.RelativeLayout;

import app.binding.DropItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class DropItemViewHolder extends RecyclerView.ViewHolder {

    public final DropItemBinding binding;

    public DropItemViewHolder(DropItemBinding val) {
        // The root is cast to RelativeLayout, so a binding with any other root type throws
        // ClassCastException here.
        super((RelativeLayout) val.root);
        this.binding = val;
    }
}
