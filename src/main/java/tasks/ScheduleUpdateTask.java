package tasks;

import com.evrilin.achievementmissionlogin.academy.BookLessonActivity;
import com.evrilin.achievementmissionlogin.academy.vo.ShopBookDayState;
import com.google.gson.Gson;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.json.JSONArray;
import org.json.JSONException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;


/**
 * Applies the lesson schedule reply (9023) on the lesson booking screen: every day of the reply
 * goes to timeSlotSchedule, the days that hold a lesson schedule and the shop holidays are marked
 * on the calendar, the calendar's range runs from the first to the last scheduled day, and the
 * day strip is rebuilt from the server date with its first day selected. Kind 1 is the only
 * caller's.
 * A day with no lesson schedule is the pro's day off: it goes to blockedDates.
 */
public final class ScheduleUpdateTask implements Runnable {
    public final BookLessonActivity activity;
    public final JSONArray days;
    public final Gson gson;
    public final Calendar calendar;
    public final ArrayList lessonDays;
    public final ArrayList holidays;
    public final int kind;

    public ScheduleUpdateTask(BookLessonActivity activity, JSONArray days, Gson gson, Calendar calendar,
            ArrayList lessonDays, ArrayList holidays, int kind) {
        this.activity = activity;
        this.days = days;
        this.gson = gson;
        this.calendar = calendar;
        this.lessonDays = lessonDays;
        this.holidays = holidays;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BookLessonActivity activity = this.activity;
        // Matches the reply's ymd text, as in "2026-12-05".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            for (int i = 0; i < this.days.length(); i++) {
                ShopBookDayState day = this.gson.fromJson(this.days.getJSONObject(i).toString(), ShopBookDayState.class);
                activity.timeSlotSchedule.add(day);
                // One Calendar is reused for every day, and the CalendarDay is taken straight
                // after it is set.
                this.calendar.setTime(dateFormat.parse(day.getDt().getYmd()));
                CalendarDay calendarDay = CalendarDay.from(this.calendar);
                // The days must arrive in date order: the first sets the lower bound of the range
                // and the last the upper.
                if (i == 0) {
                    activity.minDate = calendarDay;
                }
                activity.maxDate = calendarDay;
                // A null or empty schedule id means the pro is off that day.
                if (day.getScheduleId() != null && !day.getScheduleId().isEmpty()) {
                    this.lessonDays.add(calendarDay);
                } else {
                    activity.blockedDates.put(day.getDt().getYmd(), "1");
                }
            }
        } catch (JSONException | ParseException e) {
            e.printStackTrace();
            return;
        }
        // The schedule days and the holidays are marked as calendar events.
        activity.runOnUiThread(new CalendarUpdateTask(this.lessonDays, activity, this.holidays, 17));
        // With no days this reply set no minDate or maxDate, so the range and the day strip are
        // left as they were.
        if (activity.timeSlotSchedule.isEmpty()) {
            return;
        }
        activity.binding.lessonCalendarView.state().edit()
                .setMinimumDate(activity.minDate)
                .setMaximumDate(activity.maxDate)
                .commit();
        // year, month and dayOfMonth hold the server date of the 115 reply, the month 1-based.
        activity.setCalendarDate(Integer.parseInt(activity.year), Integer.parseInt(activity.month),
                Integer.parseInt(activity.dayOfMonth));
        // Index 0 is the first day of the rebuilt strip.
        activity.selectDate(0);
    }
}
