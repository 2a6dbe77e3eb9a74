/*
 * Holds one booking row for a RecyclerView: the binding's root LinearLayout becomes the item view,
 * and the BookingAdapter2 passed in is kept alongside the binding.
 */
package app.academy.ui;

import android.widget.LinearLayout;

import app.util.BookingItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class PayItemViewHolder extends RecyclerView.ViewHolder {
    public final BookingAdapter2 adapter;
    public final BookingItemBinding binding;

    public PayItemViewHolder(BookingAdapter2 bookingAdapter2, BookingItemBinding bookingItemBinding) {
        super((LinearLayout) bookingItemBinding.root);
        this.adapter = bookingAdapter2;
        this.binding = bookingItemBinding;
    }
}
