/*
 * Reacts to calendar interaction on BookConfirmActivity by reading and overwriting that activity's
 * fields. A month change stores the shown year and month as strings, runs BookConfirmTask job 3 to
 * redraw the title, and empties filteredBookings before calling reloadList. A date tap rebuilds
 * every calendar decorator from the activity's selectedDates, grayDates and blueDates lists plus
 * the tapped day. It then writes a year-month-day key into selectedDateKey, refills
 * filteredBookings with bookings whose start date equals that key, and shows or hides the empty
 * view. The listener keeps no state of its own beyond the activity reference.
 */
package app.academy.ui;

import app.databinding.BookConfirmBinding;
import app.tasks.BookConfirmUiTask;
import analytics.AnalyticsUtil;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.BookConfirmActivity;
import com.evrilin.achievementmissionlogin.academy.vo.BookingDetail;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

/**
 * Implements both calendar callback interfaces, so one instance can serve month changes and date
 * selection on the same MaterialCalendarView.
 */
public final class BookConfirmDateListener implements OnMonthChangedListener, OnDateSelectedListener {
    /**
     * Activity whose fields both callbacks read and overwrite; it is set once in the constructor
     * and never replaced.
     */
    public final BookConfirmActivity f$0;

    public BookConfirmDateListener(BookConfirmActivity bookConfirmActivity) {
        this.f$0 = bookConfirmActivity;
    }

    /**
     * Year and month are written to the activity before task 3 runs, because that task builds the
     * title from exactly these two fields.
     */
    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay calendarDay) {
        int i = BookConfirmActivity.staticMarker;
        String valueOf = String.valueOf(calendarDay.getYear());
        BookConfirmActivity bookConfirmActivity = this.f$0;
        bookConfirmActivity.year = valueOf;
        // getMonth() is zero-based here, so the +1 gives the calendar month: index 4 gives s = 5,
        // which goes through withPrefix with "0", while index 10 gives "11" from String.valueOf.
        int s = calendarDay.getMonth() + 1;
        bookConfirmActivity.month = s < 10 ? AnalyticsUtil.withPrefix(s, "0") : String.valueOf(s);
        // runOnUiThread executes the task at once when called on the UI thread and queues it
        // otherwise; job 3 sets yearText from the year and month just stored.
        bookConfirmActivity.runOnUiThread(new BookConfirmTask(bookConfirmActivity, 3));
        // Clearing before reloadList means the list starts empty for the new month, and any refill
        // is left to reloadList.
        bookConfirmActivity.filteredBookings.clear();
        bookConfirmActivity.reloadList();
    }

    /**
     * Rebuilds the decorators and the filtered booking list for the tapped date. selectedDates
     * must hold at least one entry, because its first element is read without a size check, and an
     * empty list throws IndexOutOfBoundsException.
     */
    @Override
    public void onDateSelected(MaterialCalendarView materialCalendarView, CalendarDay calendarDay, boolean selected) {
        int i = BookConfirmActivity.staticMarker;
        // Both arguments are required, and a null throws before any activity state changes.
        Intrinsics.checkNotNullParameter(materialCalendarView, "widget");
        Intrinsics.checkNotNullParameter(calendarDay, "date");
        BookConfirmActivity bookConfirmActivity = this.f$0;
        int firstMonth = ((CalendarDay) bookConfirmActivity.selectedDates.get(0)).getMonth();
        CalendarDay date = calendarDay;
        int month = date.getMonth();
        ArrayList selectedDates = bookConfirmActivity.selectedDates;
        int day = date.getDay();
        int year = date.getYear();
        // z is true only when the tapped day equals the first entry of selectedDates in year,
        // month and day; it is passed to the tapped-day decorator below.
        boolean z = firstMonth == month
                && ((CalendarDay) selectedDates.get(0)).getYear() == year
                && ((CalendarDay) selectedDates.get(0)).getDay() == day;
        BookConfirmBinding bookConfirmBinding = bookConfirmActivity.binding;
        // binding must be set before any tap; each access repeats this check and throws
        // UninitializedPropertyAccessException when it is null.
        if (bookConfirmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Drop all decorators currently attached to the calendar
        MaterialCalendarView calendarView = (MaterialCalendarView) bookConfirmBinding.calendarView;
        calendarView.removeDecorators();
        // After the clear, decorators are re-added in a fixed order: selectedDates, gray dates,
        // blue dates, the tapped day, then any overlap decorators from the two loops.
        BookConfirmBinding bookConfirmBinding2 = bookConfirmActivity.binding;
        if (bookConfirmBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialCalendarView) bookConfirmBinding2.calendarView).addDecorator(new CalendarDayDecorator(selectedDates, bookConfirmActivity));
        BookConfirmBinding bookConfirmBinding3 = bookConfirmActivity.binding;
        if (bookConfirmBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ArrayList grayDates = bookConfirmActivity.grayDates;
        ((MaterialCalendarView) bookConfirmBinding3.calendarView).addDecorator(new CalendarDayDecorator(grayDates, bookConfirmActivity, R.drawable.calendar_background_gray_padding, false));
        BookConfirmBinding bookConfirmBinding4 = bookConfirmActivity.binding;
        if (bookConfirmBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ArrayList blueDates = bookConfirmActivity.blueDates;
        ((MaterialCalendarView) bookConfirmBinding4.calendarView).addDecorator(new CalendarDayDecorator(blueDates, bookConfirmActivity, R.drawable.calendar_background_blue_padding, false));
        // One-element list holding the tapped day, so each tapped-day decorator covers only that
        // day.
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(calendarDay);
        BookConfirmBinding bookConfirmBinding5 = bookConfirmActivity.binding;
        if (bookConfirmBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialCalendarView) bookConfirmBinding5.calendarView).addDecorator(new CalendarDayDecorator(arrayList, bookConfirmActivity, R.drawable.calendar_background_select3_padding, z));
        // For each gray date, a match with the first selectedDates entry adds a gray decorator
        // over selectedDates with true. A match with the tapped day adds the select2 decorator and
        // passes whether this same gray date also matched the first selected entry. There is no
        // break, so duplicate gray dates add duplicate decorators.
        int size = grayDates.size();
        int i4 = 0;
        int selectedMonth;
        while (true) {
            // selectedMonth is set from the tapped date before the exit test, so it holds that
            // zero-based month even when grayDates is empty and the body never runs; the blue loop
            // and the key below reuse it.
            selectedMonth = date.getMonth();
            if (i4 >= size) {
                break;
            }
            boolean z1;
            if (((CalendarDay) selectedDates.get(0)).getMonth() == ((CalendarDay) grayDates.get(i4)).getMonth()
                    && ((CalendarDay) selectedDates.get(0)).getYear() == ((CalendarDay) grayDates.get(i4)).getYear()
                    && ((CalendarDay) selectedDates.get(0)).getDay() == ((CalendarDay) grayDates.get(i4)).getDay()) {
                BookConfirmBinding bookConfirmBinding6 = bookConfirmActivity.binding;
                if (bookConfirmBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialCalendarView) bookConfirmBinding6.calendarView).addDecorator(new CalendarDayDecorator(selectedDates, bookConfirmActivity, R.drawable.calendar_background_gray_padding, true));
                z1 = true;
            } else {
                z1 = false;
            }
            if (selectedMonth == ((CalendarDay) grayDates.get(i4)).getMonth()
                    && year == ((CalendarDay) grayDates.get(i4)).getYear()
                    && day == ((CalendarDay) grayDates.get(i4)).getDay()) {
                BookConfirmBinding bookConfirmBinding7 = bookConfirmActivity.binding;
                if (bookConfirmBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialCalendarView) bookConfirmBinding7.calendarView).addDecorator(new CalendarDayDecorator(arrayList, bookConfirmActivity, R.drawable.calendar_background_select2_padding, z1));
            }
            i4++;
        }
        // The same two checks run against blueDates, using the blue background for a selectedDates
        // match and the select drawable for a tapped-day match.
        int size1 = blueDates.size();
        for (int i5 = 0; i5 < size1; i5++) {
            boolean z1;
            if (((CalendarDay) selectedDates.get(0)).getMonth() == ((CalendarDay) blueDates.get(i5)).getMonth()
                    && ((CalendarDay) selectedDates.get(0)).getYear() == ((CalendarDay) blueDates.get(i5)).getYear()
                    && ((CalendarDay) selectedDates.get(0)).getDay() == ((CalendarDay) blueDates.get(i5)).getDay()) {
                BookConfirmBinding bookConfirmBinding8 = bookConfirmActivity.binding;
                if (bookConfirmBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialCalendarView) bookConfirmBinding8.calendarView).addDecorator(new CalendarDayDecorator(selectedDates, bookConfirmActivity, R.drawable.calendar_background_blue_padding, true));
                z1 = true;
            } else {
                z1 = false;
            }
            if (selectedMonth == ((CalendarDay) blueDates.get(i5)).getMonth()
                    && year == ((CalendarDay) blueDates.get(i5)).getYear()
                    && day == ((CalendarDay) blueDates.get(i5)).getDay()) {
                BookConfirmBinding bookConfirmBinding9 = bookConfirmActivity.binding;
                if (bookConfirmBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialCalendarView) bookConfirmBinding9.calendarView).addDecorator(new CalendarDayDecorator(arrayList, bookConfirmActivity, R.drawable.calendar_background_select_padding, z1));
            }
        }
        // The three date parts are also kept in Ref.ObjectRef holders so they can be passed to
        // BookConfirmUiTask at the end.
        Ref.ObjectRef refHolder = new Ref.ObjectRef();
        refHolder.element = String.valueOf(year);
        Ref.ObjectRef refHolder2 = new Ref.ObjectRef();
        // The pre-increment turns the zero-based month into the calendar month before formatting:
        // index 0 becomes 1 and goes through withPrefix with "0", while index 11 becomes "12".
        refHolder2.element = ++selectedMonth < 10 ? AnalyticsUtil.withPrefix(selectedMonth, "0") : String.valueOf(selectedMonth);
        Ref.ObjectRef refHolder3 = new Ref.ObjectRef();
        String dayText;
        if (day < 10) {
            dayText = AnalyticsUtil.withPrefix(day, "0");
        } else {
            dayText = String.valueOf(day);
        }
        refHolder3.element = dayText;
        Object yearPart = refHolder.element;
        Object monthPart = refHolder2.element;
        // The key is year, month and day text joined by "-", and it is the value compared with
        // each booking's getStartDt().getYmd().
        bookConfirmActivity.selectedDateKey = yearPart + "-" + monthPart + "-" + dayText;
        ArrayList filteredBookings = bookConfirmActivity.filteredBookings;
        // Clearing first ensures no result from an earlier date or month remains; only bookings
        // whose date string equals the key exactly are kept, in bookings order.
        filteredBookings.clear();
        ArrayList bookings = bookConfirmActivity.bookings;
        int size2 = bookings.size();
        for (int i6 = 0; i6 < size2; i6++) {
            if (Intrinsics.areEqual(((BookingDetail) bookings.get(i6)).getStartDt().getYmd(), bookConfirmActivity.selectedDateKey)) {
                filteredBookings.add(bookings.get(i6));
            }
        }
        // setVisibility 0 is View.VISIBLE and 8 is View.GONE, so the empty view shows only when no
        // booking matched.
        if (filteredBookings.size() == 0) {
            BookConfirmBinding bookConfirmBinding10 = bookConfirmActivity.binding;
            if (bookConfirmBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bookConfirmBinding10.emptyView.setVisibility(0);
        } else {
            BookConfirmBinding bookConfirmBinding11 = bookConfirmActivity.binding;
            if (bookConfirmBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bookConfirmBinding11.emptyView.setVisibility(8);
        }
        // BookConfirmUiTask receives the three holders and id 3, and runs only after
        // filteredBookings has been rebuilt.
        bookConfirmActivity.runOnUiThread(new BookConfirmUiTask(bookConfirmActivity, refHolder, refHolder2, refHolder3, 3));
    }
}
