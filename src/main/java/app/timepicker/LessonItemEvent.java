package app.timepicker;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

/**
 * A lesson day marked on the lesson calendar: the day gets a dot under its number.
 */
public final class LessonItemEvent implements DayViewDecorator {
    private final CalendarDay day;

    public LessonItemEvent(CalendarDay day) {
        this.day = day;
    }

    public final CalendarDay getDay() {
        return this.day;
    }

    @Override
    public final boolean shouldDecorate(CalendarDay calendarDay) {
        // Only the one day equal to this day is decorated. day must not be null, or this throws.
        return this.day.equals(calendarDay);
    }

    @Override
    public final void decorate(DayViewFacade view) {
        // The dot uses DotSpan's default radius and color.
        view.addSpan(new DotSpan());
    }
}
