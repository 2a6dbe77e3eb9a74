/*
 * Receives a booking end calendar and checks the gap to a fixed current calendar. If that gap,
 * less a lock threshold, reaches a minimum number of minutes, an unlocked booking state is
 * appended to the activity's list. The new state starts a fixed delay after the received end time
 * and ends at the current calendar's time.
 */
package app.academy.ui;

import com.evrilin.achievementmissionlogin.academy.BookActivity;
import com.evrilin.achievementmissionlogin.academy.vo.BookingState;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BookEndTimeCallback implements Function1 {
    public final Calendar currentCal;
    public final long lockThresholdMinutes;
    public final int unlockDurationMinutes;
    public final long unlockDelayMillis;
    public final BookActivity bookActivity;

    public BookEndTimeCallback(Calendar currentCal, long lockThresholdMinutes, int unlockDurationMinutes, long unlockDelayMillis, BookActivity bookActivity) {
        this.currentCal = currentCal;
        this.lockThresholdMinutes = lockThresholdMinutes;
        this.unlockDurationMinutes = unlockDurationMinutes;
        this.unlockDelayMillis = unlockDelayMillis;
        this.bookActivity = bookActivity;
    }

    @Override
    public final Object invoke(Object o) {
        Calendar calendar = (Calendar) o;
        BookActivity shared = BookActivity.instance;
        Intrinsics.checkNotNullParameter(calendar, "bookEndCal");
        Calendar current = this.currentCal;
        // The gap is truncated to whole minutes. Example: current 15:00, end 13:00, threshold 30
        // and duration 60 give 120 - 30 = 90 >= 60, so a state is added. An end later than current
        // gives a negative gap, so nothing is added.
        if (TimeUnit.MILLISECONDS.toMinutes(current.getTime().getTime() - calendar.getTime().getTime()) - this.lockThresholdMinutes >= this.unlockDurationMinutes) {
            BookingState bookingState = new BookingState();
            bookingState.setStartDate(new Date(calendar.getTime().getTime() + this.unlockDelayMillis));
            bookingState.setEndDate(current.getTime());
            bookingState.setMachineState(true);
            this.bookActivity.bookingStates.add(bookingState);
        }
        return Unit.INSTANCE;
    }
}
