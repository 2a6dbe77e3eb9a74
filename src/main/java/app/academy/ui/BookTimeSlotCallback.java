/*
 * Stores a time in milliseconds, an hour offset and the booking activity in final fields set once
 * by the constructor; the shown body only keeps these values.
 */
package app.academy.ui;

import com.evrilin.achievementmissionlogin.academy.BookActivity;

public final class BookTimeSlotCallback implements callbacks.BookTimeCallback {
    public final long timeMillis;
    public final int hourOffset;
    public final BookActivity bookActivity;

    public BookTimeSlotCallback(long timeMillis, int hourOffset, BookActivity bookActivity) {
        this.timeMillis = timeMillis;
        this.hourOffset = hourOffset;
        this.bookActivity = bookActivity;
    }
}
