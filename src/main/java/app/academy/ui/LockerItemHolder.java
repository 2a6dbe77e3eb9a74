/*
 * RecyclerView view holder built on a summary row binding: the root view goes to the base class,
 * and the binding is kept for filling the row.
 */
package app.academy.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.book.SummaryRowBinding;

public final class LockerItemHolder extends RecyclerView.ViewHolder {
    public final SummaryRowBinding binding;

    public LockerItemHolder(SummaryRowBinding summaryRowBinding) {
        super(summaryRowBinding.rootView);
        this.binding = summaryRowBinding;
    }
}
