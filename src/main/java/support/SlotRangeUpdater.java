package support;

import com.evrilin.achievementmissionlogin.academy.BookActivity;
import com.evrilin.achievementmissionlogin.academy.vo.BookingState;

import java.util.Calendar;

/**
 * Adds the booked periods to the bay booking screen's machine timetable (kind 2): each booking
 * becomes a state that is not available, from its start to its end. The free gaps around it are
 * added by the other fillers.
 */
public final class SlotRangeUpdater {
    public final int kind;
    public final BookActivity activity;

    public SlotRangeUpdater(BookActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void update(Calendar startCal, Calendar endCal) {
        // Each call appends a new state, so calling twice for one booking lists it twice.
        BookingState bookedState = new BookingState();
        // getTime gives a fresh Date, so later changes to the calendars do not move the stored
        // period.
        bookedState.setStartDate(startCal.getTime());
        bookedState.setEndDate(endCal.getTime());
        // false marks the period as not available.
        bookedState.setMachineState(false);
        this.activity.bookingStates.add(bookedState);
    }
}
