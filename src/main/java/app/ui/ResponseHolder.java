/*
 * Recycler view holder whose item view is the binding's linearLayout; it keeps the binding for
 * later updates.
 */
package app.ui;

import app.binding.book.CalendarBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ResponseHolder extends RecyclerView.ViewHolder {
    public final CalendarBinding data;

    public ResponseHolder(CalendarBinding data) {
        super(data.linearLayout);
        this.data = data;
    }
}
