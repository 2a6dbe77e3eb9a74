/*
 * Holds a booking row's BookingItemBinding for BookingAdapter, with the binding's root
 * LinearLayout as the item view.
 */
package app.academy.ui;

import android.widget.LinearLayout;

import app.util.BookingItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BookingItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Always 0; NoOpClickListener reads it and discards the value.
     */
    public static final int defaultValue;
    public final BookingItemBinding binding;

    static {
        defaultValue = 0;
    }

    public BookingItemViewHolder(BookingItemBinding bookingItemBinding) {
        super((LinearLayout) bookingItemBinding.rootLayout);
        this.binding = bookingItemBinding;
    }
}
