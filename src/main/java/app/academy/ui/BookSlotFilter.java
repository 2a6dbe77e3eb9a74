/*
 * A Kotlin Function1 callback that takes the start of the first booking and may add a free slot to
 * the activity's bookingStates. It adds the slot when the gap from a reference time, less an
 * offset, reaches a minimum length. The reference calendar, offset and minimum are fixed at
 * construction. It always returns Unit, so callers see only the side effect on the list.
 */
package app.academy.ui;

import com.evrilin.achievementmissionlogin.academy.BookActivity;
import com.evrilin.achievementmissionlogin.academy.vo.BookingState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class BookSlotFilter implements Function1 {

    public final Calendar referenceCal;
    public final long offsetMinutes;
    public final int minMinutes;
    public final BookActivity activity;

    public BookSlotFilter(Calendar calendar, long j, int i, BookActivity bookActivity) {
        this.referenceCal = calendar;
        this.offsetMinutes = j;
        this.minMinutes = i;
        this.activity = bookActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Calendar firstBookStartCal = (Calendar) obj;
        BookActivity activity = BookActivity.instance;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstBookStartCal, "firstBookStartCal");
        // The gap is in whole minutes, truncated toward zero; a first booking earlier than the
        // reference gives a negative value and no slot.
        long actualSlotMinute = TimeUnit.MILLISECONDS.toMinutes(firstBookStartCal.getTime().getTime() - referenceCal.getTime().getTime());
        // Adds a free slot when the gap before the first booking is long enough
        if (actualSlotMinute - offsetMinutes >= minMinutes) {
            BookingState state = new BookingState();
            state.setStartDate(referenceCal.getTime());
            // The slot ends offsetMinutes before the first booking: reference 10:00, booking
            // 11:00, offset 10, minimum 30 gives a gap of 60, and 60-10=50 ≥ 30, so the slot is
            // 10:00–10:50.
            state.setEndDate(new Date(firstBookStartCal.getTime().getTime() - TimeUnit.MINUTES.toMillis(offsetMinutes)));
            state.setMachineState(true);
            this.activity.bookingStates.add(state);
        }
        return Unit.INSTANCE;
    }

}
