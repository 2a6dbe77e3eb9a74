package app.timepicker;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * A lesson day marked on the lesson calendar.
 */
public final class LessonItemEvent {
    private final CalendarDay day;

    public LessonItemEvent(CalendarDay day) {
        this.day = day;
    }

    public final CalendarDay getDay() {
        return this.day;
    }
}
