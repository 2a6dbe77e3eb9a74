/*
 * Runs one of two UI updates on a BookLessonActivity, chosen by the mode given at construction and
 * fed by a JSON object. Mode 0 closes the time-table picker and builds an AdvancedScheduleParcel
 * from the activity's selected values and the JSON ids. It then works out the parcel's length in
 * minutes, appends the parcel to reservationList and refreshes the machine list. Every other mode
 * writes a year-month title from the JSON, shows only the first of 21 background images, and
 * labels 21 weekday headers as three repeats of the seven days starting today. Any throwable
 * raised inside run() leaves it unchanged through sneakyThrow.
 */
package app.academy.ui;

import android.graphics.Color;
import android.widget.Toast;

import app.binding.book.BookLessonBinding;
import kotlin.jvm.internal.Intrinsics;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import analytics.AnalyticsUtil;
import app.util.RecyclerViewUtils;

import com.evrilin.achievementmissionlogin.academy.BookLessonActivity;
import com.evrilin.achievementmissionlogin.academy.vo.AdvancedScheduleParcel;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;

/**
 * Each instance is one deferred task; run() keeps no state between calls beyond the three final
 * fields.
 */
public final class LessonScheduleUpdater implements Runnable {
    /**
     * 0 selects the reservation branch; any other value, not only 1, selects the calendar-header
     * branch.
     */
    public final int mode;
    public final BookLessonActivity activity;
    /**
     * Mode 0 reads the keys "advanceid" and "scheduleid", other modes read "year" and "month"; a
     * missing key makes getString throw JSONException.
     */
    public final JSONObject json;

    /**
     * The int mode comes last in the argument list although it is the first field assigned.
     */
    public LessonScheduleUpdater(BookLessonActivity bookLessonActivity, JSONObject jSONObject, int i) {
        this.mode = i;
        this.activity = bookLessonActivity;
        this.json = jSONObject;
    }

    @Override
    public final void run() {
        // The try wraps the whole switch so checked JSON errors can leave run(), which cannot
        // declare them.
        try {
            switch (this.mode) {
                case 0:
                    BookLessonActivity bookLessonActivity = this.activity;
                    BookLessonBinding bookLessonBinding = bookLessonActivity.binding;
                    // binding is a Kotlin lateinit property re-read before every use; if it was
                    // never assigned, the helper throws UninitializedPropertyAccessException and
                    // the throw null after it is unreachable. The same check repeats before each
                    // later view access.
                    if (bookLessonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The frame is set to GONE, taking no layout space, and the panel then
                    // collapses; both happen before any JSON is read, so a missing key later still
                    // leaves the picker closed.
                    bookLessonBinding.selectTimeTableLayoutFrame.setVisibility(8);
                    BookLessonBinding bookLessonBinding2 = bookLessonActivity.binding;
                    if (bookLessonBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding2.slidingPanel.setPanelState(PanelState.COLLAPSED);
                    // A new parcel on every run, so repeated runs append separate entries to
                    // reservationList instead of editing one.
                    AdvancedScheduleParcel advancedScheduleParcel = new AdvancedScheduleParcel();
                    // Name, start and end are read from activity fields when run() executes, not
                    // when the task was built, so edits made before execution are what land in the
                    // parcel.
                    advancedScheduleParcel.setName(bookLessonActivity.selectedSlotTime);
                    advancedScheduleParcel.setStartTime(bookLessonActivity.pickerTime);
                    advancedScheduleParcel.setEndTime(bookLessonActivity.errorMessage);
                    JSONObject jSONObject = this.json;
                    // Both ids are kept as strings exactly as getString returns them; a missing
                    // key throws here, after the panel has already collapsed.
                    advancedScheduleParcel.setAdvancedIdx(jSONObject.getString("advanceid"));
                    advancedScheduleParcel.setScheduleId(jSONObject.getString("scheduleid"));
                    // Only the millisecond values of the two parsed Dates are used, and the result
                    // depends solely on their difference.
                    long time = BookLessonActivity.parseDateTime(bookLessonActivity.lastTime).getTime();
                    long time2 = BookLessonActivity.parseDateTime(bookLessonActivity.lastDate).getTime();
                    // A zero or negative end value gains 86,400,000 ms, one day. An end of 0
                    // becomes 86,400,000, and with a start of 82,800,000 that gives (86,400,000 -
                    // 82,800,000) / 1000 / 60 = 60 minutes.
                    if (time2 <= 0) {
                        time2 = 86400000 + time2;
                    }
                    // The start gains a day only when strictly negative, so a start of exactly 0
                    // stays 0; with an end of 5,400,000 the result is 90 minutes.
                    if (time < 0) {
                        time = 86400000 + time;
                    }
                    // Integer division truncates at each step: 150,000 ms becomes 150 s and then 2
                    // minutes, dropping the remaining 30 seconds. If the end is still below the
                    // start, the count is negative.
                    long j = ((time2 - time) / 1000) / 60;
                    // The toast shows the minute count followed by a fixed message, with duration
                    // 0, which is Toast.LENGTH_SHORT.
                    Toast.makeText(bookLessonActivity, j + "분 추가되었습니다.", 0).show();
                    // The same count is stored as a decimal string, so 60 becomes "60".
                    advancedScheduleParcel.setTimeValue(String.valueOf(j));
                    // markState is called after every field is set and before the parcel joins
                    // reservationList.
                    advancedScheduleParcel.markState();
                    // reservationList only grows here; nothing in this branch removes or
                    // deduplicates entries, so two runs with the same JSON add two parcels.
                    bookLessonActivity.reservationList.add(advancedScheduleParcel);
                    BookLessonBinding bookLessonBinding3 = bookLessonActivity.binding;
                    if (bookLessonBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Once a reservation has been added, the next-step button gets a new
                    // background color, the empty-list placeholder is hidden and the list title is
                    // shown.
                    bookLessonBinding3.btnNextBookStep.setBackgroundColor(Color.parseColor("#ffe400"));
                    BookLessonBinding bookLessonBinding4 = bookLessonActivity.binding;
                    if (bookLessonBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding4.emptySelectMachineList.setVisibility(8);
                    BookLessonBinding bookLessonBinding5 = bookLessonActivity.binding;
                    if (bookLessonBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding5.selectMachineTitle.setVisibility(0);
                    BookLessonBinding bookLessonBinding6 = bookLessonActivity.binding;
                    if (bookLessonBinding6 != null) {
                        // The machine list is refreshed last, after the new parcel is already in
                        // reservationList and the surrounding views have changed.
                        RecyclerViewUtils.refreshAdapter(bookLessonBinding6.selectMachineList);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                // Any mode other than 0 lands here.
                default:
                    BookLessonActivity bookLessonActivity2 = this.activity;
                    BookLessonBinding bookLessonBinding7 = bookLessonActivity2.binding;
                    if (bookLessonBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both values are used as raw strings, so whatever text the JSON holds, for
                    // example "7" or "07", appears unchanged in the title.
                    String string = this.json.getString("year");
                    String string2 = this.json.getString("month");
                    // concat joins year, a year marker, month and a month marker into the header
                    // title.
                    String title = AnalyticsUtil.concat(string, "년 ", string2, "월");
                    bookLessonBinding7.yearMonth.setText(title);
                    BookLessonBinding bookLessonBinding8 = bookLessonActivity2.binding;
                    if (bookLessonBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Copies the text just set on yearMonth, so it must follow the setText above
                    // for the popup title to match the header.
                    bookLessonBinding8.calendarPopupTitle.setText(bookLessonBinding8.yearMonth.getText());
                    BookLessonBinding bookLessonBinding9 = bookLessonActivity2.binding;
                    if (bookLessonBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Image 1 becomes VISIBLE while images 2 to 21 become INVISIBLE (value 4),
                    // which hides them but keeps their layout space, unlike the GONE used in mode
                    // 0.
                    bookLessonBinding9.backgroundImg1.setVisibility(0);
                    BookLessonBinding bookLessonBinding10 = bookLessonActivity2.binding;
                    if (bookLessonBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding10.backgroundImg2.setVisibility(4);
                    BookLessonBinding bookLessonBinding11 = bookLessonActivity2.binding;
                    if (bookLessonBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding11.backgroundImg3.setVisibility(4);
                    BookLessonBinding bookLessonBinding12 = bookLessonActivity2.binding;
                    if (bookLessonBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding12.backgroundImg4.setVisibility(4);
                    BookLessonBinding bookLessonBinding13 = bookLessonActivity2.binding;
                    if (bookLessonBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding13.backgroundImg5.setVisibility(4);
                    BookLessonBinding bookLessonBinding14 = bookLessonActivity2.binding;
                    if (bookLessonBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding14.backgroundImg6.setVisibility(4);
                    BookLessonBinding bookLessonBinding15 = bookLessonActivity2.binding;
                    if (bookLessonBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding15.backgroundImg7.setVisibility(4);
                    BookLessonBinding bookLessonBinding16 = bookLessonActivity2.binding;
                    if (bookLessonBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding16.backgroundImg8.setVisibility(4);
                    BookLessonBinding bookLessonBinding17 = bookLessonActivity2.binding;
                    if (bookLessonBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Images 9 onward follow the same INVISIBLE pattern, each with its own fresh
                    // binding check.
                    bookLessonBinding17.backgroundImg9.setVisibility(4);
                    BookLessonBinding bookLessonBinding18 = bookLessonActivity2.binding;
                    if (bookLessonBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding18.backgroundImg10.setVisibility(4);
                    BookLessonBinding bookLessonBinding19 = bookLessonActivity2.binding;
                    if (bookLessonBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding19.backgroundImg11.setVisibility(4);
                    BookLessonBinding bookLessonBinding20 = bookLessonActivity2.binding;
                    if (bookLessonBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding20.backgroundImg12.setVisibility(4);
                    BookLessonBinding bookLessonBinding21 = bookLessonActivity2.binding;
                    if (bookLessonBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding21.backgroundImg13.setVisibility(4);
                    BookLessonBinding bookLessonBinding22 = bookLessonActivity2.binding;
                    if (bookLessonBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding22.backgroundImg14.setVisibility(4);
                    BookLessonBinding bookLessonBinding23 = bookLessonActivity2.binding;
                    if (bookLessonBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding23.backgroundImg15.setVisibility(4);
                    BookLessonBinding bookLessonBinding24 = bookLessonActivity2.binding;
                    if (bookLessonBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding24.backgroundImg16.setVisibility(4);
                    BookLessonBinding bookLessonBinding25 = bookLessonActivity2.binding;
                    if (bookLessonBinding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding25.backgroundImg17.setVisibility(4);
                    BookLessonBinding bookLessonBinding26 = bookLessonActivity2.binding;
                    if (bookLessonBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding26.backgroundImg18.setVisibility(4);
                    BookLessonBinding bookLessonBinding27 = bookLessonActivity2.binding;
                    if (bookLessonBinding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding27.backgroundImg19.setVisibility(4);
                    BookLessonBinding bookLessonBinding28 = bookLessonActivity2.binding;
                    if (bookLessonBinding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding28.backgroundImg20.setVisibility(4);
                    BookLessonBinding bookLessonBinding29 = bookLessonActivity2.binding;
                    if (bookLessonBinding29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding29.backgroundImg21.setVisibility(4);
                    // A new Calendar in the default time zone stands for today; DAY_OF_WEEK (field
                    // 7) runs from 1 for Sunday to 7 for Saturday.
                    Calendar calendar = Calendar.getInstance();
                    // Read once, so all 21 headers use the same weekday even if the date changes
                    // while run() executes.
                    int i = calendar.get(7);
                    // "HH" gives the hour from 0 to 23, so midnight is formatted as 00:00.
                    bookLessonActivity2.currentTime = new SimpleDateFormat("HH:mm").format(calendar.getTime());
                    BookLessonBinding bookLessonBinding30 = bookLessonActivity2.binding;
                    if (bookLessonBinding30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Headers 1 to 7 get weekday numbers today to today + 6; when today is
                    // Saturday (7), the calls pass 7 through 13, so weekdayName receives values
                    // above 7.
                    bookLessonBinding30.weekTitle1.setText(bookLessonActivity2.weekdayName(i));
                    BookLessonBinding bookLessonBinding31 = bookLessonActivity2.binding;
                    if (bookLessonBinding31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding31.weekTitle2.setText(bookLessonActivity2.weekdayName(i + 1));
                    BookLessonBinding bookLessonBinding32 = bookLessonActivity2.binding;
                    if (bookLessonBinding32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding32.weekTitle3.setText(bookLessonActivity2.weekdayName(i + 2));
                    BookLessonBinding bookLessonBinding33 = bookLessonActivity2.binding;
                    if (bookLessonBinding33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding33.weekTitle4.setText(bookLessonActivity2.weekdayName(i + 3));
                    BookLessonBinding bookLessonBinding34 = bookLessonActivity2.binding;
                    if (bookLessonBinding34 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding34.weekTitle5.setText(bookLessonActivity2.weekdayName(i + 4));
                    BookLessonBinding bookLessonBinding35 = bookLessonActivity2.binding;
                    if (bookLessonBinding35 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding35.weekTitle6.setText(bookLessonActivity2.weekdayName(i + 5));
                    BookLessonBinding bookLessonBinding36 = bookLessonActivity2.binding;
                    if (bookLessonBinding36 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding36.weekTitle7.setText(bookLessonActivity2.weekdayName(i + 6));
                    BookLessonBinding bookLessonBinding37 = bookLessonActivity2.binding;
                    if (bookLessonBinding37 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Header 8 restarts at today's weekday, so headers 8 to 14 repeat the first
                    // seven names in the same order.
                    bookLessonBinding37.weekTitle8.setText(bookLessonActivity2.weekdayName(i));
                    BookLessonBinding bookLessonBinding38 = bookLessonActivity2.binding;
                    if (bookLessonBinding38 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding38.weekTitle9.setText(bookLessonActivity2.weekdayName(i + 1));
                    BookLessonBinding bookLessonBinding39 = bookLessonActivity2.binding;
                    if (bookLessonBinding39 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding39.weekTitle10.setText(bookLessonActivity2.weekdayName(i + 2));
                    BookLessonBinding bookLessonBinding40 = bookLessonActivity2.binding;
                    if (bookLessonBinding40 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding40.weekTitle11.setText(bookLessonActivity2.weekdayName(i + 3));
                    BookLessonBinding bookLessonBinding41 = bookLessonActivity2.binding;
                    if (bookLessonBinding41 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding41.weekTitle12.setText(bookLessonActivity2.weekdayName(i + 4));
                    BookLessonBinding bookLessonBinding42 = bookLessonActivity2.binding;
                    if (bookLessonBinding42 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding42.weekTitle13.setText(bookLessonActivity2.weekdayName(i + 5));
                    BookLessonBinding bookLessonBinding43 = bookLessonActivity2.binding;
                    if (bookLessonBinding43 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding43.weekTitle14.setText(bookLessonActivity2.weekdayName(i + 6));
                    BookLessonBinding bookLessonBinding44 = bookLessonActivity2.binding;
                    if (bookLessonBinding44 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Headers 15 to 21 repeat the sequence a third time, giving three rows that
                    // all begin on today's weekday.
                    bookLessonBinding44.weekTitle15.setText(bookLessonActivity2.weekdayName(i));
                    BookLessonBinding bookLessonBinding45 = bookLessonActivity2.binding;
                    if (bookLessonBinding45 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding45.weekTitle16.setText(bookLessonActivity2.weekdayName(i + 1));
                    BookLessonBinding bookLessonBinding46 = bookLessonActivity2.binding;
                    if (bookLessonBinding46 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding46.weekTitle17.setText(bookLessonActivity2.weekdayName(i + 2));
                    BookLessonBinding bookLessonBinding47 = bookLessonActivity2.binding;
                    if (bookLessonBinding47 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding47.weekTitle18.setText(bookLessonActivity2.weekdayName(i + 3));
                    BookLessonBinding bookLessonBinding48 = bookLessonActivity2.binding;
                    if (bookLessonBinding48 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding48.weekTitle19.setText(bookLessonActivity2.weekdayName(i + 4));
                    BookLessonBinding bookLessonBinding49 = bookLessonActivity2.binding;
                    if (bookLessonBinding49 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding49.weekTitle20.setText(bookLessonActivity2.weekdayName(i + 5));
                    BookLessonBinding bookLessonBinding50 = bookLessonActivity2.binding;
                    if (bookLessonBinding50 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding50.weekTitle21.setText(bookLessonActivity2.weekdayName(i + 6));
                    // Only this branch sets currentTime; mode 0 leaves it unchanged.
                    return;
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown as itself, including JSONException and the lateinit
            // error; views changed before the failure stay changed.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and never checked, so the original throwable escapes
        // as it is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
