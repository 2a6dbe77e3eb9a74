package app.ui2;

import Z0.a0_2;

import android.widget.RelativeLayout;

import app.account.DropItemBinding;

public final class DropItemViewHolder extends a0_2 {

    public final DropItemBinding binding;

    public DropItemViewHolder(DropItemBinding val) {
        // root must be a RelativeLayout, or this cast throws ClassCastException.
        super((RelativeLayout) val.root);
        this.binding = val;
    }
}
