/*
 * RecyclerView view holder for a SummaryRowBinding, with the binding's rootView as the item view.
 */
package app.academy.ui;

import app.binding.book.SummaryRowBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public final SummaryRowBinding binding;

    public ItemHolder(SummaryRowBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
