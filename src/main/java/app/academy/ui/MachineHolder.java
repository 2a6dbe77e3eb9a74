package app.academy.ui;

import android.widget.LinearLayout;

import app.recycler.BaseViewHolder;
import app.views.MachineItemBinding;

/**
 * Schedule row holder; the binding root must be a LinearLayout or the cast fails.
 */
public final class MachineHolder extends BaseViewHolder {
    public final MachineItemBinding binding;

    public MachineHolder(MachineItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
