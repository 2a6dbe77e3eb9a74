package app.academy.ui;

import android.widget.LinearLayout;

import itembinding.ItemViewBinding;
import recycler.BaseViewHolder;

/**
 * View holder whose binding root must be a LinearLayout.
 */
public final class CalendarViewHolder extends BaseViewHolder {
    public final ItemViewBinding binding;

    public CalendarViewHolder(ItemViewBinding itemViewBinding) {
        super((LinearLayout) itemViewBinding.root);
        this.binding = itemViewBinding;
    }
}
