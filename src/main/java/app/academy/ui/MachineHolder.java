/*
 * RecyclerView view holder for a schedule row. ReservationAdapter builds its MachineItemBinding
 * and fills its labels in onBindViewHolder.
 */
package app.academy.ui;

import android.widget.LinearLayout;

import app.views.MachineItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class MachineHolder extends RecyclerView.ViewHolder {
    public final MachineItemBinding binding;

    public MachineHolder(MachineItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
