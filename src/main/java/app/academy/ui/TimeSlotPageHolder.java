package app.academy.ui;

import app.binding.book.BookListItemBinding;

public final class TimeSlotPageHolder extends Z0.a0_2 {
    public final BookListItemBinding binding;

    public TimeSlotPageHolder(BookListItemBinding bookListItemBinding) {
        // The view holder's item view is the root of the ten-slot page binding.
        super(bookListItemBinding.rootLayout);
        this.binding = bookListItemBinding;
    }
}
