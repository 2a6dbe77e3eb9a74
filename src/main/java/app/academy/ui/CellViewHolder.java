/*
 * Wraps a CellBinding as a RecyclerView row holder, using the binding's root view as the item
 * view.
 */
package app.academy.ui;

import app.binding.book.CellBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CellViewHolder extends RecyclerView.ViewHolder {
    public final CellBinding binding;

    public CellViewHolder(CellBinding cellBinding) {
        super(cellBinding.root);
        this.binding = cellBinding;
    }
}
