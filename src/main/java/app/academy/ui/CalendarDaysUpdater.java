/*
 * Redraws a 21-day booking calendar on a BookLessonActivity, starting from a given date, as a
 * Runnable. run() first labels seven weekday headers from the start weekday. It then narrows the
 * activity's time-slot schedule to the entries from the start date onward. Next it walks 21
 * consecutive days on the shared Calendar, resetting each day's labels, posting BookingDateTask
 * updates, marking blocked and holiday dates, and showing or hiding each day's slot layout. The
 * Calendar and the ObjectRef holder are changed in place, so afterwards the caller's Calendar has
 * moved 21 days forward and the holder has the last formatted date.
 */
package app.academy.ui;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.book.BookLessonBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.evrilin.achievementmissionlogin.academy.BookLessonActivity;
import com.evrilin.achievementmissionlogin.academy.vo.ShopBookDayState;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import analytics.AnalyticsUtil;

public final class CalendarDaysUpdater implements Runnable {
    public final BookLessonActivity activity;
    public final Calendar calendar;
    /**
     * Weekday number for the start date; header k (1 to 7) gets weekdayName(dayOfWeek + k - 1).
     */
    public final int dayOfWeek;
    /**
     * Used as given when building the start-date key, while the loop below adds 1 to Calendar's
     * zero-based MONTH to build the same kind of key.
     */
    public final int month;
    public final int day;
    public final int year;
    /**
     * Kotlin ObjectRef shared with the caller; its element holds the most recently formatted date,
     * which after run() is the day after the 21st shown day.
     */
    public final ObjectRef dateHolder;
    /**
     * Formats each day into the key used for blockedDates, holidayMap and dateList.
     */
    public final SimpleDateFormat dateFormat;

    public CalendarDaysUpdater(BookLessonActivity bookLessonActivity, int i, int i2, int i3, int i4, Calendar calendar, ObjectRef refHolder, SimpleDateFormat simpleDateFormat) {
        this.activity = bookLessonActivity;
        this.dayOfWeek = i;
        this.month = i2;
        this.day = i3;
        this.year = i4;
        this.calendar = calendar;
        this.dateHolder = refHolder;
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public final void run() {
        BookLessonActivity bookLessonActivity = this.activity;
        BookLessonBinding bookLessonBinding = bookLessonActivity.binding;
        // binding is a Kotlin lateinit property: if it was never assigned, this helper throws
        // UninitializedPropertyAccessException, and the throw null after it is never reached. The
        // same check repeats before every later use.
        if (bookLessonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Seven headers get consecutive numbers from start to start + 6; with a start of 5 the
        // last call passes 11, so weekdayName receives values above 7.
        int i = this.dayOfWeek;
        bookLessonBinding.weekTitle1.setText(bookLessonActivity.weekdayName(i));
        BookLessonBinding bookLessonBinding2 = bookLessonActivity.binding;
        if (bookLessonBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bookLessonBinding2.weekTitle2.setText(bookLessonActivity.weekdayName(i + 1));
        BookLessonBinding bookLessonBinding3 = bookLessonActivity.binding;
        if (bookLessonBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bookLessonBinding3.weekTitle3.setText(bookLessonActivity.weekdayName(i + 2));
        BookLessonBinding bookLessonBinding4 = bookLessonActivity.binding;
        if (bookLessonBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bookLessonBinding4.weekTitle4.setText(bookLessonActivity.weekdayName(i + 3));
        BookLessonBinding bookLessonBinding5 = bookLessonActivity.binding;
        if (bookLessonBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bookLessonBinding5.weekTitle5.setText(bookLessonActivity.weekdayName(i + 4));
        BookLessonBinding bookLessonBinding6 = bookLessonActivity.binding;
        if (bookLessonBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bookLessonBinding6.weekTitle6.setText(bookLessonActivity.weekdayName(i + 5));
        BookLessonBinding bookLessonBinding7 = bookLessonActivity.binding;
        if (bookLessonBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bookLessonBinding7.weekTitle7.setText(bookLessonActivity.weekdayName(i + 6));
        // Both lists are rebuilt from scratch below, so dates and slots from an earlier run are
        // dropped first.
        bookLessonActivity.dateList.clear();
        bookLessonActivity.timeSlotList.clear();
        // Values below 10 go through withPrefix with "0" and others are plain decimals; for
        // example month 11 stays "11". The pieces form the year-month-day key matched against each
        // entry's getYmd().
        String valueOf = this.month < 10 ? AnalyticsUtil.withPrefix(this.month, "0") : String.valueOf(this.month);
        String valueOf2 = this.day < 10 ? AnalyticsUtil.withPrefix(this.day, "0") : String.valueOf(this.day);
        ArrayList<ShopBookDayState> arrayList = bookLessonActivity.timeSlotSchedule;
        int size = arrayList.size();
        // Index of the schedule entry for the start date, or 0 when none matches
        int i2 = 0;
        while (true) {
            // Only the first exact string match counts; if the start date is absent from the
            // schedule, the index falls back to 0 and the whole schedule is copied.
            if (i2 >= size) {
                i2 = 0;
                break;
            } else if (Intrinsics.areEqual(arrayList.get(i2).getDt().getYmd(), this.year + "-" + valueOf + "-" + valueOf2)) {
                break;
            } else {
                i2++;
            }
        }
        int size2 = arrayList.size();
        // Copies the schedule from the matched entry to the end, keeping its order.
        for (int i3 = i2; i3 < size2; i3++) {
            bookLessonActivity.timeSlotList.add(arrayList.get(i3));
        }
        // Fill the 21 visible calendar days starting at the given date
        int i4 = 0;
        ArrayList arrayList2;
        Calendar calendar;
        ObjectRef<String> refHolder;
        DateFormat dateFormat;
        while (true) {
            arrayList2 = bookLessonActivity.dayLabels;
            calendar = this.calendar;
            refHolder = this.dateHolder;
            dateFormat = this.dateFormat;
            // Exactly 21 passes, indices 0 to 20, each addressing the same slot in dayLabels,
            // monthLabels and timeSlotLayouts, so those lists need at least 21 entries.
            if (i4 >= 21) {
                break;
            }
            // Day of month is read before the Calendar advances at the end of the pass, so it
            // belongs to the day this index shows.
            int i5 = calendar.get(5);
            // runOnUiThread runs the task at once when already on the UI thread and posts it
            // otherwise, so its order relative to the direct view changes here depends on the
            // calling thread.
            bookLessonActivity.runOnUiThread(new BookingDateTask(bookLessonActivity, i4, 2));
            refHolder.element = dateFormat.format(calendar.getTime());
            ArrayList arrayList3 = bookLessonActivity.monthLabels;
            ((TextView) arrayList3.get(i4)).setTextColor(Color.parseColor("#1e1e1e"));
            ((TextView) arrayList3.get(i4)).setText("");
            ((TextView) arrayList2.get(i4)).setTextColor(Color.parseColor("#1e1e1e"));
            Intrinsics.checkNotNullExpressionValue(arrayList2.get(i4), "get(...)");
            bookLessonActivity.setDayLabel((TextView) arrayList2.get(i4), i5, calendar.get(2), i4);
            HashMap hashMap = bookLessonActivity.blockedDates;
            // A day counts as blocked only when its map value equals the string "1"; absent keys
            // and any other value skip code 3.
            if (hashMap.get(refHolder.element) != null && Intrinsics.areEqual(hashMap.get(refHolder.element), "1")) {
                bookLessonActivity.runOnUiThread(new BookingDateTask(bookLessonActivity, i4, 3));
            }
            // Any non-null holiday entry posts code 4, independent of the blocked check, so one
            // day can receive both tasks.
            if (bookLessonActivity.holidayMap.get(refHolder.element) != null) {
                bookLessonActivity.runOnUiThread(new BookingDateTask(bookLessonActivity, i4, 4));
            }
            bookLessonActivity.dateList.add(refHolder.element);
            // Calendar MONTH is zero-based, so 1 is added; Calendar month 0 becomes 1 and then
            // takes the withPrefix branch.
            int i6 = calendar.get(2) + 1;
            String valueOf3 = i6 < 10 ? AnalyticsUtil.withPrefix(i6, "0") : String.valueOf(i6);
            int i7 = calendar.get(5);
            ArrayList arrayList4 = bookLessonActivity.timeSlotLayouts;
            // Lexicographic comparison with the last schedule entry's date: the day's layout is
            // VISIBLE while its key is on or before that date and GONE after it. An empty schedule
            // makes get(size - 1) throw here.
            if (arrayList.get(arrayList.size() - 1).getDt().getYmd().compareTo(calendar.get(1) + "-" + valueOf3 + "-" + (i7 < 10 ? AnalyticsUtil.withPrefix(i7, "0") : String.valueOf(i7))) >= 0) {
                ((RelativeLayout) arrayList4.get(i4)).setVisibility(0);
            } else {
                ((RelativeLayout) arrayList4.get(i4)).setVisibility(8);
            }
            // Advances the shared Calendar one day; month and year roll over as Calendar handles
            // them.
            calendar.add(5, 1);
            i4++;
        }
        ((TextView) bookLessonActivity.dayLabels.get(0)).setTextColor(Color.parseColor("#ffffff"));
        // After the loop the Calendar sits one day past the last shown day, so dateList ends with
        // 22 entries and the holder keeps that extra date.
        bookLessonActivity.dateList.add(refHolder.element = dateFormat.format(calendar.getTime()));
    }
}
