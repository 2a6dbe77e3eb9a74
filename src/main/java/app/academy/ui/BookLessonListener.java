package app.academy.ui;

import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.academy.BookLessonActivity;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.binding.book.BookLessonBinding;
import app.calendar.CalendarDate;
import app.calendar.DateRangeListener;
import app.calendar.DateSelectListener;
import app.core.CalendarUpdateTask;
import kotlin.jvm.internal.Intrinsics;
import app.lang.RefHolder;
import app.panel.SlidePanelState;
import app.refresh.RefreshListener;
import app.text.StringUtils;
import app.time.CalendarDayInfo;

/**
 * Handles calendar page changes, date taps and pull-to-refresh on the lesson booking screen.
 */
public final class BookLessonListener implements RefreshListener, DateSelectListener, DateRangeListener {
    public final BookLessonActivity activity;

    public BookLessonListener(BookLessonActivity bookLessonActivity) {
        this.activity = bookLessonActivity;
    }

    @Override
    public void onTabSelected(CalendarDate calendarDay) {
        BookLessonActivity bookLessonActivity = BookLessonActivity.activeInstance;
        RefHolder refHolder = new RefHolder();
        refHolder.value = String.valueOf(calendarDay.date.year);
        short s = calendarDay.date.month;
        RefHolder refHolder2 = new RefHolder();
        // Pads single-digit months, e.g. 3 becomes "03", so month strings keep two digits.
        refHolder2.value = s < 10 ? StringUtils.withPrefix(s, "0") : String.valueOf(s);
        BookLessonActivity bookLessonActivity2 = this.activity;
        // The calendar update runs on the UI thread with the year and month of the shown page.
        bookLessonActivity2.runOnUiThread(new CalendarUpdateTask(bookLessonActivity2, refHolder, refHolder2, 16));
    }

    @Override
    public void onDateSelected(MaterialCalendarView materialCalendarView, CalendarDate calendarDay) {
        BookLessonActivity bookLessonActivity = BookLessonActivity.activeInstance;
        Intrinsics.checkNotNullParameter(materialCalendarView, "widget");
        Intrinsics.checkNotNullParameter(calendarDay, "date");
        CalendarDayInfo calendarDayInfo = calendarDay.date;
        BookLessonActivity bookLessonActivity2 = this.activity;
        // The picked year, month and day are kept in these three fields, which later steps read as
        // the chosen date.
        bookLessonActivity2.retryCount = calendarDayInfo.year;
        bookLessonActivity2.pageIndex = calendarDayInfo.month;
        bookLessonActivity2.reserveStep = calendarDayInfo.day;
    }

    @Override
    public void onRefresh() {
        BookLessonActivity bookLessonActivity = this.activity;
        BookLessonBinding bookLessonBinding = bookLessonActivity.binding;
        if (bookLessonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (bookLessonBinding.slidingPanel.getPanelState() != SlidePanelState.COLLAPSED) {
            BookLessonBinding bookLessonBinding2 = bookLessonActivity.binding;
            if (bookLessonBinding2 != null) {
                bookLessonBinding2.swipeRefreshLayout.setRefreshing(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            AchimentMissionApplication.instance.logEvent("버튼", "A_reserve_class_reset", "새로고침");
            // A refresh restarts from fetching server time, so bookings use the server's clock.
            bookLessonActivity.requestServerTime();
        }
    }
}
