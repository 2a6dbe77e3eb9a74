/*
 * Connects the calendar widget to ItemShopActivity. On a month change it builds a year string and
 * a two-digit month string and hands them to a task posted on the UI thread. On a date selection
 * it stores year, month and day on the activity, which kind 8 of ItemShopActionListener later
 * reads.
 */
package app.academy.ui;

import android.app.Activity;

import com.evrilin.achievementmissionlogin.academy.ItemShopActivity;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import kotlin.jvm.internal.Intrinsics;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

public final class ItemShopDateListener implements OnDateSelectedListener, OnMonthChangedListener {
    public final ItemShopActivity activity;

    public ItemShopDateListener(ItemShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay calendarDay) {
        ItemShopActivity shared = ItemShopActivity.instance;
        String year = String.valueOf(calendarDay.getYear());
        // getMonth() is treated as zero-based here, so 1 is added: 0 becomes 1 and is then padded
        // to "01".
        int month = calendarDay.getMonth() + 1;
        String monthText;
        if (month < 10) {
            monthText = analytics.AnalyticsUtil.withPrefix(month, "0");
        } else {
            monthText = String.valueOf((int) month);
        }
        Activity activity = this.activity;
        activity.runOnUiThread(new tasks.CalendarUpdateTask(activity, year, monthText, 19));
    }

    @Override
    public void onDateSelected(MaterialCalendarView materialCalendarView, CalendarDay calendarDay, boolean selected) {
        ItemShopActivity shared = ItemShopActivity.instance;
        Intrinsics.checkNotNullParameter(materialCalendarView, "widget");
        Intrinsics.checkNotNullParameter(calendarDay, "date");
        CalendarDay calendarDayInfo = calendarDay;
        int year = calendarDayInfo.getYear();
        ItemShopActivity itemShopActivity = this.activity;
        // The month is stored one-based, which matches what the apply step formats. The selected
        // flag is ignored, so a deselection also overwrites these fields.
        itemShopActivity.selectedYear = year;
        itemShopActivity.selectedMonth = calendarDayInfo.getMonth() + 1;
        itemShopActivity.selectedDay = calendarDayInfo.getDay();
    }
}
