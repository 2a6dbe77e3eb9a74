/*
 * Holds an item view binding for a RecyclerView row, passing the binding's root LinearLayout to
 * the base holder as its item view.
 */
package app.academy.ui;

import android.widget.LinearLayout;

import itembinding.ItemViewBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CalendarViewHolder extends RecyclerView.ViewHolder {
    public final ItemViewBinding binding;

    public CalendarViewHolder(ItemViewBinding itemViewBinding) {
        super((LinearLayout) itemViewBinding.root);
        this.binding = itemViewBinding;
    }
}
