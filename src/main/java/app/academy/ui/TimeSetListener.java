/*
 * Applies the hour and minute chosen in a time picker, either to the booking adapter's current
 * booking (mode 0) or to the lesson booking screen (any other mode). Mode 0 accepts a start time
 * inside the current booking's window and sets a default end. The other mode builds "HH:mm" texts,
 * checks them against the activity's start time and the slot's bounds, and stores the start and an
 * end 15 minutes later on the activity. Rejected times post a UI task instead of changing
 * anything.
 */
package app.academy.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.binding.book.BookLessonBinding;
import analytics.AnalyticsUtil;
import app.util.DateFormatter;
import app.util.RecyclerViewUtils;

import com.evrilin.achievementmissionlogin.academy.BookActivity;
import com.evrilin.achievementmissionlogin.academy.BookLessonActivity;
import com.evrilin.achievementmissionlogin.academy.vo.DateInfo;
import com.evrilin.achievementmissionlogin.academy.vo.ShopBookDayState;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int mode;
    /**
     * Typed as Object: mode 0 needs a BookingAdapter2 and every other mode a BookLessonActivity,
     * or the cast throws ClassCastException.
     */
    public final Object target;

    public TimeSetListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(timePicker, "timePicker");
                // Starts from now, and its date is replaced by the selected day when that day has
                // a ymd text; only hour and minute are overwritten, so seconds and milliseconds
                // keep their values from the parsed day or from now.
                Calendar calendar = Calendar.getInstance();
                BookingAdapter2 adapter = (BookingAdapter2) obj;
                ShopBookDayState shopBookDayState = adapter.activity.selectedDayState;
                if (shopBookDayState != null) {
                    DateInfo dt = shopBookDayState.getDt();
                    String ymd = dt != null ? dt.getYmd() : null;
                    if (ymd != null) {
                        Date date = BookActivity.parseDate(ymd);
                        calendar.setTime(date);
                    }
                }
                // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE.
                calendar.set(11, i);
                calendar.set(12, i2);
                Calendar startTime = Calendar.getInstance();
                Calendar endTime = Calendar.getInstance();
                startTime.setTime(adapter.activity.currentBooking.getStartDate());
                endTime.setTime(adapter.activity.currentBooking.getEndDate());
                // Both bounds are inclusive: for a booking from 09:00 to 12:00, picking 12:00 is
                // accepted and 12:05 is not.
                if (calendar.getTime().compareTo(startTime.getTime()) >= 0 && calendar.getTime().compareTo(endTime.getTime()) <= 0) {
                    adapter.activity.currentBooking.setSelectedStartDate(calendar.getTime());
                    // Default end is one hour later, capped at the booking's end
                    long time = calendar.getTime().getTime() + TimeUnit.MINUTES.toMillis(60L);
                    // For a booking ending at 12:00, a pick of 11:30 gives an end of 12:00 instead
                    // of 12:30, while 10:00 gives 11:00.
                    if (time > endTime.getTime().getTime()) {
                        adapter.activity.currentBooking.setSelectedEndDate(endTime.getTime());
                    } else {
                        adapter.activity.currentBooking.setSelectedEndDate(new Date(time));
                    }
                    adapter.notifyDataSetChanged();
                    return;
                }
                // An out-of-window pick leaves the booking unchanged and posts
                // BookingAdapterUiTask with code 1.
                adapter.activity.runOnUiThread(new BookingAdapterUiTask(adapter, 1));
                return;
            default:
                BookLessonActivity.Companion companion = BookLessonActivity.Companion;
                Intrinsics.checkNotNullParameter(timePicker, "timePicker");
                // Values 0 to 9 go through AnalyticsUtil.withPrefix with "0", others through
                // String.valueOf; all later checks use String.compareTo, which compares character
                // by character, so times only order correctly when both sides share the same
                // layout.
                String stringBuilder = (i < 0 || i >= 10) ? String.valueOf(i) : AnalyticsUtil.withPrefix(i, "0");
                String mString = (i2 < 0 || i2 >= 10) ? String.valueOf(i2) : AnalyticsUtil.withPrefix(i2, "0");
                BookLessonActivity bookLessonActivity = (BookLessonActivity) obj;
                String maxTime = bookLessonActivity.currentSlot.getEndTime();
                String time2 = bookLessonActivity.currentSlot.getStartTime();
                String substring = time2.substring(0, 2);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                // Hours before the slot's first hour count as the following day
                if (stringBuilder.compareTo(substring) < 0) {
                    // With a slot starting at "22:00", a picked "01" becomes "25", so it sorts
                    // after the slot's evening hours.
                    stringBuilder = String.valueOf(Integer.parseInt(stringBuilder) + 24);
                }
                BookLessonBinding bookLessonBinding = bookLessonActivity.binding;
                if (bookLessonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String yyyy = (String) bookLessonActivity.dateList.get(bookLessonActivity.selectedDayIndex);
                Intrinsics.checkNotNullExpressionValue(yyyy, "get(...)");
                // The start date label always shows the selected day from dateList, even for a
                // pick pushed past midnight.
                bookLessonBinding.startTimeNextDayText.setText(DateFormatter.format(yyyy));
                // Checks run in order and the first failure posts its BookingUiTask code and
                // stops: earlier than the activity's startTime gives 13, earlier than the slot
                // start 14, at or after the slot end 15.
                if ((stringBuilder + ":" + mString).compareTo(bookLessonActivity.startTime) < 0) {
                    bookLessonActivity.runOnUiThread(new BookingUiTask(bookLessonActivity, 13));
                    return;
                }
                if ((stringBuilder + ":" + mString).compareTo(time2) < 0) {
                    bookLessonActivity.runOnUiThread(new BookingUiTask(bookLessonActivity, 14));
                    return;
                }
                if (AnalyticsUtil.concat(stringBuilder, ":", mString).compareTo(maxTime) >= 0) {
                    bookLessonActivity.runOnUiThread(new BookingUiTask(bookLessonActivity, 15));
                    return;
                }
                // A negative millisecond value from parseTime gets one day (86,400,000 ms) added.
                long time3 = BookLessonActivity.parseTime(stringBuilder + ":" + mString).getTime();
                if (time3 < 0) {
                    time3 += 86400000;
                }
                // The end candidate is 900,000 ms, or 15 minutes, after the start.
                long j = time3 + 900000;
                String substring2 = BookLessonActivity.formatTime(new Date(j)).substring(0, 2);
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                // A formatted end starting with "24" is rewritten as "00" plus characters 2 to 4,
                // so "24:15" becomes "00:15"; that text is then compared with the slot end and
                // rejected with code 16 if later.
                if (Intrinsics.areEqual(substring2, "24")) {
                    String substring3 = BookLessonActivity.formatTime(new Date(j)).substring(2, 5);
                    Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                    if ("00".concat(substring3).compareTo(maxTime) > 0) {
                        bookLessonActivity.runOnUiThread(new BookingUiTask(bookLessonActivity, 16));
                        return;
                    }
                    String substring4 = BookLessonActivity.formatTime(new Date(j)).substring(2, 5);
                    Intrinsics.checkNotNullExpressionValue(substring4, "substring(...)");
                    bookLessonActivity.errorMessage = "00".concat(substring4);
                } else {
                    // Otherwise an end after the slot end posts code 17; an end exactly equal to
                    // the slot end is allowed.
                    if (BookLessonActivity.formatTime(new Date(j)).compareTo(maxTime) > 0) {
                        bookLessonActivity.runOnUiThread(new BookingUiTask(bookLessonActivity, 17));
                        return;
                    }
                    bookLessonActivity.errorMessage = BookLessonActivity.formatTime(new Date(j));
                }
                // The start is parsed, formatted again and stored in pickerTime, with a leading
                // "24" turned into "00" in the same way.
                String formatTime = BookLessonActivity.formatTime(new Date(BookLessonActivity.parseTime(stringBuilder + ":" + mString).getTime()));
                bookLessonActivity.pickerTime = formatTime;
                String substring5 = formatTime.substring(0, 2);
                Intrinsics.checkNotNullExpressionValue(substring5, "substring(...)");
                if (Intrinsics.areEqual(substring5, "24")) {
                    String substring6 = bookLessonActivity.pickerTime.substring(2, 5);
                    Intrinsics.checkNotNullExpressionValue(substring6, "substring(...)");
                    bookLessonActivity.pickerTime = "00".concat(substring6);
                }
                // The end text left in errorMessage by the checks above is read back as the end
                // time.
                String endTimeText = bookLessonActivity.errorMessage;
                // An end text earlier than the activity's startTime counts as next day: its hour
                // gets 24 added and the rest is the slot start's text after its first two
                // characters, so "01:15" with a slot start of "22:00" becomes "25:00".
                if (endTimeText.compareTo(bookLessonActivity.startTime) < 0) {
                    String substring7 = endTimeText.substring(0, 2);
                    Intrinsics.checkNotNullExpressionValue(substring7, "substring(...)");
                    int parseInt = Integer.parseInt(substring7) + 24;
                    String substring8 = bookLessonActivity.currentSlot.getStartTime().substring(2, bookLessonActivity.currentSlot.getStartTime().length());
                    Intrinsics.checkNotNullExpressionValue(substring8, "substring(...)");
                    endTimeText = parseInt + substring8;
                }
                // An end at or past "24:00" labels the end with the next day in dateList, so
                // selectedDayIndex + 1 must be a valid index or get throws.
                if (endTimeText.compareTo("24:00") >= 0) {
                    BookLessonBinding bookLessonBinding2 = bookLessonActivity.binding;
                    if (bookLessonBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String yyyy2 = (String) bookLessonActivity.dateList.get(bookLessonActivity.selectedDayIndex + 1);
                    Intrinsics.checkNotNullExpressionValue(yyyy2, "get(...)");
                    bookLessonBinding2.endTimeNextDayText.setText(DateFormatter.format(yyyy2));
                }
                BookLessonBinding bookLessonBinding3 = bookLessonActivity.binding;
                // Refreshes the time table list once the pick has passed every check.
                if (bookLessonBinding3 != null) {
                    RecyclerViewUtils.refreshAdapter(bookLessonBinding3.timeTableRecyclerView);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
