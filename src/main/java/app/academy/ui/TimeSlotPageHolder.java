/*
 * Holds one page binding for BookingAdapter's mode 1, whose ten slot views are filled on each
 * bind; the binding's root is the item view.
 */
package app.academy.ui;

import app.binding.book.BookListItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class TimeSlotPageHolder extends RecyclerView.ViewHolder {
    public final BookListItemBinding binding;

    public TimeSlotPageHolder(BookListItemBinding bookListItemBinding) {
        super(bookListItemBinding.rootView);
        this.binding = bookListItemBinding;
    }
}
