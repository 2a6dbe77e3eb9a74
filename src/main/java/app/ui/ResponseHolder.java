package app.ui;

import app.binding.book.CalendarBinding;
import recycler.BaseViewHolder;

public final class ResponseHolder extends BaseViewHolder {
    public final CalendarBinding data;

    public ResponseHolder(CalendarBinding data) {
        super(data.contentLayout);
        this.data = data;
    }
}
