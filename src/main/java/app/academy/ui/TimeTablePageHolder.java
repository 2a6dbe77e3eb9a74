/*
 * Holds one page of the time-table list, keeping its binding so the adapter can reach the ten rows
 * and their labels.
 */
package app.academy.ui;

import app.binding.book.BookListItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class TimeTablePageHolder extends RecyclerView.ViewHolder {
    public final BookListItemBinding binding;

    public TimeTablePageHolder(BookListItemBinding bookListItemBinding) {
        super(bookListItemBinding.rootView);
        this.binding = bookListItemBinding;
    }
}
