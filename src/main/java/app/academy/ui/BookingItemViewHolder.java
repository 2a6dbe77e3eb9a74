package app.academy.ui;

import android.widget.LinearLayout;

import app.util.BookingItemBinding;

public final class BookingItemViewHolder extends Z0.a0_2 {
    /**
     * This is always 0; its only use shown here is the read in NoOpClickListener.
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
