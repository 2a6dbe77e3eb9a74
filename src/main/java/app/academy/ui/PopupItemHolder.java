package app.academy.ui;

import app.binding.book.ItemPopupBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the main screen's item popup list; its item view is the root of the popup row
 * binding.
 */
public final class PopupItemHolder extends RecyclerView.ViewHolder {
    public final ItemPopupBinding binding;

    public PopupItemHolder(ItemPopupBinding binding) {
        // The row's item view is binding.root; binding keeps the row's other views.
        super(binding.root);
        this.binding = binding;
    }
}
