/*
 * Listens for the lesson booking screen's swipe refresh and calendar events. A month change builds
 * year and month strings and posts a CalendarUpdateTask. Picking a date stores its year, month and
 * day in activity fields. A refresh reloads through requestServerTime only while the sliding panel
 * is collapsed.
 */
package app.academy.ui;

import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.academy.BookLessonActivity;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.binding.book.BookLessonBinding;
import tasks.CalendarUpdateTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import analytics.AnalyticsUtil;

public final class BookLessonListener implements SwipeRefreshLayout.OnRefreshListener, OnDateSelectedListener, OnMonthChangedListener {
    public final BookLessonActivity activity;

    public BookLessonListener(BookLessonActivity bookLessonActivity) {
        this.activity = bookLessonActivity;
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay calendarDay) {
        BookLessonActivity bookLessonActivity = BookLessonActivity.activeInstance;
        ObjectRef refHolder = new ObjectRef();
        refHolder.element = String.valueOf(calendarDay.getYear());
        // The month is moved up by one before padding. A getMonth() of 2 gives s = 3, which is
        // under 10 and is passed to withPrefix with "0", while 11 gives 12 and is used as is.
        int s = calendarDay.getMonth() + 1;
        ObjectRef refHolder2 = new ObjectRef();
        refHolder2.element = s < 10 ? AnalyticsUtil.withPrefix(s, "0") : String.valueOf(s);
        BookLessonActivity bookLessonActivity2 = this.activity;
        // Both strings are placed in ObjectRef holders, so the task reads them when it runs. The
        // 16 selects the task's action.
        bookLessonActivity2.runOnUiThread(new CalendarUpdateTask(bookLessonActivity2, refHolder, refHolder2, 16));
    }

    @Override
    public void onDateSelected(MaterialCalendarView materialCalendarView, CalendarDay calendarDay, boolean selected) {
        BookLessonActivity bookLessonActivity = BookLessonActivity.activeInstance;
        Intrinsics.checkNotNullParameter(materialCalendarView, "widget");
        Intrinsics.checkNotNullParameter(calendarDay, "date");
        CalendarDay calendarDayInfo = calendarDay;
        BookLessonActivity bookLessonActivity2 = this.activity;
        // Stores the picked date in these three fields as year, one-based month and day. For
        // example, getMonth() 4 stores pageIndex 5.
        bookLessonActivity2.retryCount = calendarDayInfo.getYear();
        bookLessonActivity2.pageIndex = calendarDayInfo.getMonth() + 1;
        bookLessonActivity2.reserveStep = calendarDayInfo.getDay();
    }

    @Override
    public void onRefresh() {
        BookLessonActivity bookLessonActivity = this.activity;
        BookLessonBinding bookLessonBinding = bookLessonActivity.binding;
        if (bookLessonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (bookLessonBinding.slidingPanel.getPanelState() != PanelState.COLLAPSED) {
            BookLessonBinding bookLessonBinding2 = bookLessonActivity.binding;
            if (bookLessonBinding2 != null) {
                bookLessonBinding2.swipeRefreshLayout.setRefreshing(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Logs the refresh event before asking for the server time.
            AchimentMissionApplication.instance.logEvent("버튼", "A_reserve_class_reset", "새로고침");
            bookLessonActivity.requestServerTime();
        }
    }
}
