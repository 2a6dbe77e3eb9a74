package app.academy.ui;

import android.widget.RelativeLayout;

import Z0.a0_2;
import binding.ItemLayoutBinding;

/**
 * View holder whose item view is the binding root, cast to RelativeLayout; the root must be a
 * RelativeLayout or the cast throws.
 */
public final class ItemLayoutViewHolder extends a0_2 {
    public final ItemLayoutBinding binding;

    public ItemLayoutViewHolder(ItemLayoutBinding itemLayoutBinding) {
        super((RelativeLayout) itemLayoutBinding.root);
        this.binding = itemLayoutBinding;
    }
}
