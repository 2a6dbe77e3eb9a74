/*
 * Runs one of six UI jobs against a BookConfirmActivity, chosen by the id given at construction.
 * Job 0 rebuilds the calendar and booking list for the stored year and month, job 1 refreshes the
 * empty view, total count and list, and job 2 refreshes only the list. Job 3 writes the year-month
 * title, job 4 shows a network-error toast, and any other id removes all calendar decorators. Job
 * 0 reads and writes the activity's date lists, bookings, filteredBookings, selectedDateKey,
 * resetToToday and filterByDate fields, and finishes by running job 1. BookConfirmDateListener
 * runs job 3 after storing a new month.
 */
package app.academy.ui;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BookConfirmBinding;
import analytics.AnalyticsUtil;
import app.util.DateFormatter;
import app.util.RecyclerViewUtils;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.BookConfirmActivity;
import com.evrilin.achievementmissionlogin.academy.vo.BookingDetail;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class BookConfirmTask implements Runnable {
    /**
     * Selects the branch taken in run(); it is final, so one instance always performs the same
     * job.
     */
    public final int $r8$classId;
    /**
     * Activity whose views and fields every branch works on.
     */
    public final BookConfirmActivity f$0;

    public BookConfirmTask(BookConfirmActivity bookConfirmActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = bookConfirmActivity;
    }

    /**
     * Every branch except 4 reads binding, which must already be set; a null binding throws
     * UninitializedPropertyAccessException.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // i is shared by the two filter loops on the non-reset path of job 0; only one of them
        // runs per call, so whichever runs starts at 0.
        int i = 0;
        BookConfirmActivity bookConfirmActivity = this.f$0;
        switch (this.$r8$classId) {
            case 0: {
                BookConfirmBinding bookConfirmBinding = bookConfirmActivity.binding;
                if (bookConfirmBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // year and month are parsed from the activity's strings, so both must hold integer
                // text or NumberFormatException is thrown. month is the calendar month, hence
                // month - 1 for the zero-based CalendarDay, and the first of that month is
                // selected by default.
                int year = Integer.parseInt(bookConfirmActivity.year);
                int month = Integer.parseInt(bookConfirmActivity.month);
                CalendarDay calendarDay = CalendarDay.from(year, month - 1, 1);
                ((MaterialCalendarView) bookConfirmBinding.calendarView).setSelectedDate(calendarDay);
                ArrayList selectedDates = bookConfirmActivity.selectedDates;
                int firstMonth = ((CalendarDay) selectedDates.get(0)).getMonth();
                BookConfirmBinding bookConfirmBinding2 = bookConfirmActivity.binding;
                if (bookConfirmBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CalendarDay selectedDate = ((MaterialCalendarView) bookConfirmBinding2.calendarView).getSelectedDate();
                Intrinsics.checkNotNull(selectedDate);
                boolean z;
                // When the first selectedDates entry falls in the same month and year as the day
                // just selected, it replaces that selection and z becomes true. Otherwise the
                // first of the month stays selected and z is false. The day of month is not
                // compared here.
                if (firstMonth == selectedDate.getMonth()) {
                    int firstYear = ((CalendarDay) selectedDates.get(0)).getYear();
                    BookConfirmBinding bookConfirmBinding3 = bookConfirmActivity.binding;
                    if (bookConfirmBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CalendarDay selectedDate2 = ((MaterialCalendarView) bookConfirmBinding3.calendarView).getSelectedDate();
                    Intrinsics.checkNotNull(selectedDate2);
                    if (firstYear == selectedDate2.getYear()) {
                        BookConfirmBinding bookConfirmBinding4 = bookConfirmActivity.binding;
                        if (bookConfirmBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CalendarDay calendarDay2 = (CalendarDay) selectedDates.get(0);
                        ((MaterialCalendarView) bookConfirmBinding4.calendarView).setSelectedDate(calendarDay2);
                        z = true;
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
                BookConfirmBinding bookConfirmBinding5 = bookConfirmActivity.binding;
                if (bookConfirmBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Drop all decorators currently attached to the calendar
                MaterialCalendarView calendarView = (MaterialCalendarView) bookConfirmBinding5.calendarView;
                calendarView.removeDecorators();
                // After the clear, decorators are re-added in the same order as on a date tap:
                // selectedDates, gray, blue, the selected day, then overlap decorators.
                BookConfirmBinding bookConfirmBinding6 = bookConfirmActivity.binding;
                if (bookConfirmBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialCalendarView) bookConfirmBinding6.calendarView).addDecorator(new CalendarDayDecorator(selectedDates, bookConfirmActivity));
                BookConfirmBinding bookConfirmBinding7 = bookConfirmActivity.binding;
                if (bookConfirmBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ArrayList grayDates = bookConfirmActivity.grayDates;
                ((MaterialCalendarView) bookConfirmBinding7.calendarView).addDecorator(new CalendarDayDecorator(grayDates, bookConfirmActivity, R.drawable.calendar_background_gray_padding, false));
                BookConfirmBinding bookConfirmBinding8 = bookConfirmActivity.binding;
                if (bookConfirmBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ArrayList blueDates = bookConfirmActivity.blueDates;
                ((MaterialCalendarView) bookConfirmBinding8.calendarView).addDecorator(new CalendarDayDecorator(blueDates, bookConfirmActivity, R.drawable.calendar_background_blue_padding, false));
                // Holds only the currently selected day, read back from the calendar after the
                // possible switch above.
                ArrayList arrayList = new ArrayList<>();
                BookConfirmBinding bookConfirmBinding9 = bookConfirmActivity.binding;
                if (bookConfirmBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CalendarDay selectedDate3 = ((MaterialCalendarView) bookConfirmBinding9.calendarView).getSelectedDate();
                Intrinsics.checkNotNull(selectedDate3);
                arrayList.add(selectedDate3);
                BookConfirmBinding bookConfirmBinding10 = bookConfirmActivity.binding;
                if (bookConfirmBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialCalendarView) bookConfirmBinding10.calendarView).addDecorator(new CalendarDayDecorator(arrayList, bookConfirmActivity, R.drawable.calendar_background_select3_padding, z));
                // For each gray date, a match with the first selectedDates entry adds a gray
                // decorator over selectedDates. A full match with the selected day adds the
                // select2 decorator and ends the loop, so at most one select2 decorator is added,
                // and gray dates after it are not checked against selectedDates either.
                int size = grayDates.size();
                for (int i2 = 0; i2 < size; i2++) {
                    boolean z1;
                    if (((CalendarDay) selectedDates.get(0)).getMonth() == ((CalendarDay) grayDates.get(i2)).getMonth()
                            && ((CalendarDay) selectedDates.get(0)).getYear() == ((CalendarDay) grayDates.get(i2)).getYear()
                            && ((CalendarDay) selectedDates.get(0)).getDay() == ((CalendarDay) grayDates.get(i2)).getDay()) {
                        BookConfirmBinding bookConfirmBinding11 = bookConfirmActivity.binding;
                        if (bookConfirmBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialCalendarView) bookConfirmBinding11.calendarView).addDecorator(new CalendarDayDecorator(selectedDates, bookConfirmActivity, R.drawable.calendar_background_gray_padding, true));
                        z1 = true;
                    } else {
                        z1 = false;
                    }
                    // getSelectedDate is read again for each field compared; checkNotNull throws
                    // NullPointerException if the calendar has no selection.
                    BookConfirmBinding bookConfirmBinding12 = bookConfirmActivity.binding;
                    if (bookConfirmBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CalendarDay selectedDate4 = ((MaterialCalendarView) bookConfirmBinding12.calendarView).getSelectedDate();
                    Intrinsics.checkNotNull(selectedDate4);
                    if (selectedDate4.getMonth() == ((CalendarDay) grayDates.get(i2)).getMonth()) {
                        BookConfirmBinding bookConfirmBinding13 = bookConfirmActivity.binding;
                        if (bookConfirmBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CalendarDay selectedDate5 = ((MaterialCalendarView) bookConfirmBinding13.calendarView).getSelectedDate();
                        Intrinsics.checkNotNull(selectedDate5);
                        if (selectedDate5.getYear() == ((CalendarDay) grayDates.get(i2)).getYear()) {
                            BookConfirmBinding bookConfirmBinding14 = bookConfirmActivity.binding;
                            if (bookConfirmBinding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            CalendarDay selectedDate6 = ((MaterialCalendarView) bookConfirmBinding14.calendarView).getSelectedDate();
                            Intrinsics.checkNotNull(selectedDate6);
                            if (selectedDate6.getDay() == ((CalendarDay) grayDates.get(i2)).getDay()) {
                                BookConfirmBinding bookConfirmBinding15 = bookConfirmActivity.binding;
                                if (bookConfirmBinding15 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((MaterialCalendarView) bookConfirmBinding15.calendarView).addDecorator(new CalendarDayDecorator(arrayList, bookConfirmActivity, R.drawable.calendar_background_select2_padding, z1));
                                break;
                            }
                        }
                    }
                }
                // The same pattern runs for blueDates, with the blue background for a
                // selectedDates match and, again at most once, the select drawable for the
                // selected day.
                int size2 = blueDates.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    boolean z1;
                    if (((CalendarDay) selectedDates.get(0)).getMonth() == ((CalendarDay) blueDates.get(i2)).getMonth()
                            && ((CalendarDay) selectedDates.get(0)).getYear() == ((CalendarDay) blueDates.get(i2)).getYear()
                            && ((CalendarDay) selectedDates.get(0)).getDay() == ((CalendarDay) blueDates.get(i2)).getDay()) {
                        BookConfirmBinding bookConfirmBinding11 = bookConfirmActivity.binding;
                        if (bookConfirmBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialCalendarView) bookConfirmBinding11.calendarView).addDecorator(new CalendarDayDecorator(selectedDates, bookConfirmActivity, R.drawable.calendar_background_blue_padding, true));
                        z1 = true;
                    } else {
                        z1 = false;
                    }
                    BookConfirmBinding bookConfirmBinding12 = bookConfirmActivity.binding;
                    if (bookConfirmBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CalendarDay selectedDate4 = ((MaterialCalendarView) bookConfirmBinding12.calendarView).getSelectedDate();
                    Intrinsics.checkNotNull(selectedDate4);
                    if (selectedDate4.getMonth() == ((CalendarDay) blueDates.get(i2)).getMonth()) {
                        BookConfirmBinding bookConfirmBinding13 = bookConfirmActivity.binding;
                        if (bookConfirmBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CalendarDay selectedDate5 = ((MaterialCalendarView) bookConfirmBinding13.calendarView).getSelectedDate();
                        Intrinsics.checkNotNull(selectedDate5);
                        if (selectedDate5.getYear() == ((CalendarDay) blueDates.get(i2)).getYear()) {
                            BookConfirmBinding bookConfirmBinding14 = bookConfirmActivity.binding;
                            if (bookConfirmBinding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            CalendarDay selectedDate6 = ((MaterialCalendarView) bookConfirmBinding14.calendarView).getSelectedDate();
                            Intrinsics.checkNotNull(selectedDate6);
                            if (selectedDate6.getDay() == ((CalendarDay) blueDates.get(i2)).getDay()) {
                                BookConfirmBinding bookConfirmBinding15 = bookConfirmActivity.binding;
                                if (bookConfirmBinding15 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((MaterialCalendarView) bookConfirmBinding15.calendarView).addDecorator(new CalendarDayDecorator(arrayList, bookConfirmActivity, R.drawable.calendar_background_select_padding, z1));
                                break;
                            }
                        }
                    }
                }
                // resetToToday chooses between today's date and the stored year and month; it is
                // set back to false after use, so the today path runs once each time the flag is
                // raised.
                boolean resetToToday = bookConfirmActivity.resetToToday;
                ArrayList filteredBookings = bookConfirmActivity.filteredBookings;
                ArrayList bookings = bookConfirmActivity.bookings;
                if (resetToToday) {
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is
                    // zero-based, hence the + 1.
                    Calendar calendar = Calendar.getInstance();
                    int currentYear = calendar.get(1);
                    int currentMonth = calendar.get(2) + 1;
                    String valueOf4;
                    if (currentMonth < 10) {
                        valueOf4 = AnalyticsUtil.withPrefix(currentMonth, "0");
                    } else {
                        valueOf4 = String.valueOf(currentMonth);
                    }
                    int currentDay = calendar.get(5);
                    String valueOf5;
                    if (currentDay < 10) {
                        valueOf5 = AnalyticsUtil.withPrefix(currentDay, "0");
                    } else {
                        valueOf5 = String.valueOf(currentDay);
                    }
                    BookConfirmBinding bookConfirmBinding16 = bookConfirmActivity.binding;
                    if (bookConfirmBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The date text shows today, built from the same year, month and day pieces
                    // that form selectedDateKey.
                    String formattedDate = DateFormatter.format(currentYear + "-" + valueOf4 + "-" + valueOf5);
                    bookConfirmBinding16.dateText.setText(formattedDate);
                    // selectedDateKey is assembled through AnalyticsUtil.finish from the
                    // year-month builder, "-" and the day text.
                    bookConfirmActivity.selectedDateKey = AnalyticsUtil.finish(new StringBuilder().append(currentYear).append("-").append(valueOf4), "-", valueOf5);
                    // With filterByDate set, only bookings whose start date string equals the key
                    // are kept; otherwise every booking is copied, in order.
                    filteredBookings.clear();
                    if (bookConfirmActivity.filterByDate) {
                        int size3 = bookings.size();
                        for (int i7 = 0; i7 < size3; i7++) {
                            if (Intrinsics.areEqual(((BookingDetail) bookings.get(i7)).getStartDt().getYmd(), bookConfirmActivity.selectedDateKey)) {
                                filteredBookings.add(bookings.get(i7));
                            }
                        }
                    } else {
                        int size4 = bookings.size();
                        for (int i8 = 0; i8 < size4; i8++) {
                            filteredBookings.add(bookings.get(i8));
                        }
                    }
                    bookConfirmActivity.resetToToday = false;
                } else {
                    String valueOf3;
                    // The day part is the first selectedDates entry's day when that entry lies in
                    // the stored year and month (its getMonth() + 1 compared with the parsed
                    // month), and "01" otherwise. For example, stored month 3 and an entry with
                    // month index 2 and day 9 gives the withPrefix(9, "0") text, while an entry in
                    // another month gives "01".
                    if (((CalendarDay) selectedDates.get(0)).getYear() == Integer.parseInt(bookConfirmActivity.year)
                            && ((CalendarDay) selectedDates.get(0)).getMonth() + 1 == Integer.parseInt(bookConfirmActivity.month)) {
                        int s2 = ((CalendarDay) selectedDates.get(0)).getDay();
                        if (s2 < 10) {
                            valueOf3 = AnalyticsUtil.withPrefix(s2, "0");
                        } else {
                            valueOf3 = String.valueOf(s2);
                        }
                    } else {
                        valueOf3 = "01";
                    }
                    // The key uses the stored year and month strings as they are, so it matches a
                    // booking only when the whole string equals that booking's getYmd() exactly.
                    bookConfirmActivity.selectedDateKey = bookConfirmActivity.year + "-" + bookConfirmActivity.month + "-" + valueOf3;
                    filteredBookings.clear();
                    // Same filter rule as the today path, using the shared counter i.
                    if (bookConfirmActivity.filterByDate) {
                        int size5 = bookings.size();
                        for (; i < size5; i++) {
                            if (Intrinsics.areEqual(((BookingDetail) bookings.get(i)).getStartDt().getYmd(), bookConfirmActivity.selectedDateKey)) {
                                filteredBookings.add(bookings.get(i));
                            }
                        }
                    } else {
                        int size6 = bookings.size();
                        for (; i < size6; i++) {
                            filteredBookings.add(bookings.get(i));
                        }
                    }
                    BookConfirmBinding bookConfirmBinding17 = bookConfirmActivity.binding;
                    if (bookConfirmBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String formattedDate = DateFormatter.format(bookConfirmActivity.year + "-" + bookConfirmActivity.month + "-" + valueOf3);
                    bookConfirmBinding17.dateText.setText(formattedDate);
                    BookConfirmBinding bookConfirmBinding18 = bookConfirmActivity.binding;
                    if (bookConfirmBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only this path refreshes the list at this point; both paths get another
                    // refresh from job 1 next.
                    RecyclerViewUtils.refreshAdapter((RecyclerView) bookConfirmBinding18.confirmButton);
                }
                // Job 1 runs after filteredBookings has been rebuilt; on the UI thread,
                // runOnUiThread executes it at once.
                bookConfirmActivity.runOnUiThread(new BookConfirmTask(bookConfirmActivity, 1));
                return;
            }
            case 1: {
                // The empty view is shown (0, View.VISIBLE) when the filtered list is empty and
                // hidden (8, View.GONE) otherwise.
                if (bookConfirmActivity.filteredBookings.size() == 0) {
                    BookConfirmBinding bookConfirmBinding19 = bookConfirmActivity.binding;
                    if (bookConfirmBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookConfirmBinding19.emptyView.setVisibility(0);
                } else {
                    BookConfirmBinding bookConfirmBinding20 = bookConfirmActivity.binding;
                    if (bookConfirmBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookConfirmBinding20.emptyView.setVisibility(8);
                }
                BookConfirmBinding bookConfirmBinding21 = bookConfirmActivity.binding;
                if (bookConfirmBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // countText shows the size of the full bookings list, not the size of
                // filteredBookings.
                String count = String.valueOf(bookConfirmActivity.bookings.size());
                bookConfirmBinding21.countText.setText(count);
                BookConfirmBinding bookConfirmBinding22 = bookConfirmActivity.binding;
                if (bookConfirmBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The RecyclerView held in the binding's confirmButton field is redrawn through
                // RecyclerViewUtils.refreshAdapter.
                RecyclerViewUtils.refreshAdapter((RecyclerView) bookConfirmBinding22.confirmButton);
                return;
            }
            case 2: {
                BookConfirmBinding bookConfirmBinding23 = bookConfirmActivity.binding;
                if (bookConfirmBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Job 2 only refreshes that list and leaves the empty view and count unchanged.
                RecyclerViewUtils.refreshAdapter((RecyclerView) bookConfirmBinding23.confirmButton);
                return;
            }
            case 3: {
                BookConfirmBinding bookConfirmBinding24 = bookConfirmActivity.binding;
                if (bookConfirmBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The title joins the stored year and month strings, each followed by a fixed
                // suffix, through AnalyticsUtil.concat.
                String title = AnalyticsUtil.concat(bookConfirmActivity.year, "\ub144 ", bookConfirmActivity.month, "\uc6d4");
                bookConfirmBinding24.yearText.setText(title);
                return;
            }
            case 4: {
                int i15 = BookConfirmActivity.staticMarker;
                // Toast duration 0 is Toast.LENGTH_SHORT; this is the only branch that does not
                // touch binding.
                Toast.makeText(bookConfirmActivity, bookConfirmActivity.getString(R.string.txt_network_err), 0).show();
                return;
            }
            // Any id outside 0 to 4 lands here and only clears the calendar decorators.
            default: {
                BookConfirmBinding bookConfirmBinding25 = bookConfirmActivity.binding;
                if (bookConfirmBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Drop all decorators currently attached to the calendar
                MaterialCalendarView calendarView = (MaterialCalendarView) bookConfirmBinding25.calendarView;
                calendarView.removeDecorators();
                return;
            }
        }
    }
}
