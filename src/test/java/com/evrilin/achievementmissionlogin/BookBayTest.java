package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import com.evrilin.achievementmissionlogin.academy.BookActivity;
import com.evrilin.achievementmissionlogin.academy.BookFinishActivity;
import com.evrilin.achievementmissionlogin.academy.vo.AdvancedScheduleParcel;
import com.evrilin.achievementmissionlogin.academy.vo.BookingState;
import com.evrilin.achievementmissionlogin.academy.vo.ShopBookDayState;

import app.academy.ui.PayItemViewHolder;
import app.academy.ui.TimeTablePageHolder;
import app.timepicker.MinuteIntervalTimePickerDialog;
import viewbinding.InflateSelectTimeBinding;

/**
 * J32: tomorrow's bays are listed from their free time (1번 is taken 14:00-15:30 by another member), and a
 * free time is held (from the time panel's 다음), then booked on BookFinishActivity with my time pass, the only pass it offers.
 */
@RunWith(RobolectricTestRunner.class)
public class BookBayTest extends AppTestSupport {
    /**
     * The default zone before this class moved it, so zoneBack can put it back after all tests.
     */
    private static TimeZone zone;

    /** The screen lists a day's hours from the phone's clock: the phone is in a zone where it is noon now. */
    @BeforeClass
    public static void noonHere() {
        // Read before clockAt changes the default, or the moved zone would be the one restored.
        zone = TimeZone.getDefault();
        clockAt(12);
    }

    /**
     * Some tests move the clock to 00 or 20; this puts it back at noon so each test starts from
     * the same hour.
     */
    @After
    public void noonAgain() {
        clockAt(12);
    }

    /** Puts the phone in a zone where the clock's hour is now the given one. */
    private static void clockAt(int hour) {
        // The offset stays in -12..11 and gives the wanted local hour; minutes are unchanged. At
        // 03 UTC and hour 12: floorMod(12 - 3 + 12, 24) - 12 = 21 - 12 = 9, so UTC+9 reads 12.
        int offset = Math.floorMod(hour - ZonedDateTime.now(ZoneOffset.UTC).getHour() + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)));
    }

    @AfterClass
    public static void zoneBack() {
        TimeZone.setDefault(zone);
    }

    /**
     * Returns null while no hour button reads the text, which lets callers await it.
     */
    private static View hourButton(BookActivity book, String hour) {
        for (int i = 0; i < book.binding.timeListLayout.getChildCount(); i++) {
            View button = book.binding.timeListLayout.getChildAt(i);
            if (InflateSelectTimeBinding.bind(button).timeText.getText().toString().equals(hour)) {
                return button;
            }
        }
        return null;
    }

    /** Touches a number spinner's upper number, as a finger turns it one step back, and lets it turn. */
    private static void turnBack(View spinner) {
        int[] at = new int[2];
        spinner.getLocationInWindow(at);
        // Horizontal centre of the spinner; a sixth of its height down is inside its upper number.
        float x = at[0] + spinner.getWidth() / 2f;
        float y = at[1] + spinner.getHeight() / 6f;
        View root = spinner.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up gets a later event time than the down, as a finger's tap does.
        ShadowSystemClock.advanceBy(Duration.ofMillis(60));
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Lets the spinner turn before the next step reads it.
        frames(spinner);
    }

    /**
     * Opens shop 301's bay booking as the shop detail's "타석예약" does (nothing held: 다음 is grey), taps a day tab and an
     * hour, and the first bay's first free time (which reads the given start), and gives the screen with its time panel up.
     */
    private static BookActivity firstBayFrom(int day, String hour, String start) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BookActivity.class)
                .putExtra("shopIdx", "301").putExtra("shopName", "용산 프렌즈 아카데미");
        BookActivity book = Robolectric.buildActivity(BookActivity.class, open).setup().get();
        // Grey #d8d8d8 is 다음 while nothing is held.
        assertEquals(Color.parseColor("#d8d8d8"), ((ColorDrawable) book.binding.btnNextBookStep.getBackground()).getColor());
        // The day tabs exist only once all 8 day states have loaded.
        await(() -> book.dayStates.size() == 8);
        tap(book.findViewById(day));
        await(() -> hourButton(book, hour) != null);
        tap(hourButton(book, hour));
        await(() -> !book.machineList.isEmpty());
        // 15:40 is 1번's booking end 15:30 plus the shop's 10-minute wait.
        assertEquals(start, ((TimeTablePageHolder) row(book.binding.machineListView, 0)).binding.t1Time.getText().toString());
        tap(((TimeTablePageHolder) row(book.binding.machineListView, 0)).binding.t1);
        await(() -> !book.bookingStates.isEmpty());
        frames(book.binding.dragView);
        return book;
    }

    @Test
    public void freeTimeIsHeldThenBookedWithMyPass() throws Exception {
        logIn();
        BookActivity book = firstBayFrom(R.id.weekLayout2, "14:00", "15:40");
        int free = 0;
        // The first row that is a free time; with no such row the loop runs off the list and
        // throws.
        while (!((BookingState) book.bookingStates.get(free)).isMachineState()) {
            free++;
        }
        tap(((PayItemViewHolder) row(book.binding.timeTableRecyclerView, free)).binding.rowLayout);
        frames(book.binding.dragView);
        // The shop books 60 minutes at least: an end 30 minutes after the start is refused with that notice.
        tap(((PayItemViewHolder) row(book.binding.timeTableRecyclerView, free)).binding.endTimeButton);
        // The end-time tap opened this picker as the latest dialog.
        MinuteIntervalTimePickerDialog picker = (MinuteIntervalTimePickerDialog) ShadowDialog.getLatestDialog();
        // 16:40 to 16:10: turning the minutes back from 40 to 10 wraps the hour on, which is turned back too.
        turnBack(picker.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android")));
        turnBack(picker.findViewById(Resources.getSystem().getIdentifier("hour", "id", "android")));
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("최소 60분 이상 예약해 주세요.", ShadowToast.getTextOfLatestToast());
        // The time panel's 다음 holds the picked time, its 60 minutes kept.
        tap(book.binding.bookNextBtn);
        // The hold is answered later, so the test waits for it.
        await(() -> book.applyList.size() == 1);
        frames(book.binding.dragView);
        // 2번's panel holds nothing before a time is picked in it: its 다음 sends no hold.
        tap(((TimeTablePageHolder) row(book.binding.machineListView, 0)).binding.t2);
        frames(book.binding.dragView);
        tap(book.binding.bookNextBtn);
        // Nothing is pending and only the first hold is listed: no hold was sent.
        assertTrue(!book.pending && book.applyList.size() == 1);
        // A time picked there is held too: both held times are listed, with no "선택한 예약이 없습니다.".
        while (!((BookingState) book.bookingStates.get(free)).isMachineState()) {
            free++;
        }
        tap(((PayItemViewHolder) row(book.binding.timeTableRecyclerView, free)).binding.rowLayout);
        frames(book.binding.dragView);
        tap(book.binding.bookNextBtn);
        await(() -> book.applyList.size() == 2);
        frames(book.binding.dragView);
        assertFalse(book.binding.emptySelectMachineList.isShown());
        // Kept for the server check at the end.
        AdvancedScheduleParcel first = (AdvancedScheduleParcel) book.applyList.get(0);
        // Held times list in hold order, 1번 then 2번, each 60 minutes long.
        for (int i = 0; i < 2; i++) {
            AdvancedScheduleParcel held = (AdvancedScheduleParcel) book.applyList.get(i);
            readApart(row(book.binding.selectMachineList, i).itemView,
                    new int[] {R.id.bookingmachineName, R.id.bookingTimeTableData, R.id.bookingTimeValue},
                    i + 1 + "번", held.getStartTime() + "-" + held.getEndTime(), "60분");
        }
        tap(book.binding.btnNextBookStep);

        BookFinishActivity finish = Robolectric.buildActivity(BookFinishActivity.class, nextStarted(book)).setup().get();
        await(() -> !finish.itemList.isEmpty());
        readApart(row((RecyclerView) finish.binding.bookingList, 0).itemView, new int[] {R.id.typeTitle, R.id.bookingmachineName}, "타석", "1번");
        // My bay pass listed alone (not my lesson pass 4001): its count shows, and the no-pass notice with its 이용권 구매 is gone.
        assertEquals("1", finish.binding.tagText.getText().toString());
        assertFalse(finish.binding.detailLayout.isShown());
        View pass = row((RecyclerView) finish.binding.bookList, 0).itemView;
        assertEquals("[시간제 이용권] 타석 10시간", ((TextView) pass.findViewById(R.id.productName)).getText().toString());
        tap(pass);
        // A picked pass folds the list; its arrow opens it again.
        assertFalse(finish.binding.bookList.isShown());
        tap(finish.binding.footerLayout);
        assertTrue(finish.binding.bookList.isShown());
        tap(finish.binding.bookButton);
        // One count per held time, so 2 means both bookings were made.
        await(() -> finish.doneCount == 2);
        frames(finish.binding.noteText);
        assertEquals("총 2개 타석 예약이 완료되었습니다.", line(finish.binding.noteText, finish.binding.statusText, finish.binding.actionText));

        JSONArray mine = ask("/range", "mode", "tr_mybookinglist", "accountid", "1001", "searchmonth", "")
                .getJSONObject("resultData").getJSONArray("data");
        boolean booked = false;
        for (int i = 0; i < mine.length(); i++) {
            JSONObject start = mine.getJSONObject(i).getJSONObject("startDt");
            // Any of the member's bookings that matches passes. Hours and minutes are joined as
            // "HH:MM" to match the held start time.
            booked |= mine.getJSONObject(i).getString("machineNm").equals("1번")
                    && start.getString("ymd").equals(book.pendingDate)
                    && (start.getString("hours") + ":" + start.getString("minutes")).equals(first.getStartTime());
        }
        assertTrue(booked);
    }

    /** A free time between two later bookings of a bay, less the shop's 10-minute wait on each side, is offered too. */
    @Test
    public void freeTimeBetweenTwoBookingsIsOffered() throws Exception {
        logIn();
        // Bay 1 tomorrow: booked 14:00-15:30 (seeded), 17:00-18:00 and 19:30-20:30.
        JsonObject seeded = stateList("machineBookings").get(1).getAsJsonObject();
        // The first 10 characters of "start" are its date.
        String day = seeded.get("start").getAsString().substring(0, 10);
        String[][] times = {{"17:00", "18:00"}, {"19:30", "20:30"}};
        for (int i = 0; i < times.length; i++) {
            JsonObject booking = seeded.deepCopy();
            booking.addProperty("bookingId", "B600" + (3 + i));
            booking.addProperty("start", day + " " + times[i][0]);
            booking.addProperty("end", day + " " + times[i][1]);
            stateList("machineBookings").add(booking);
        }
        BookActivity book = firstBayFrom(R.id.weekLayout2, "14:00", "15:40");
        // 18:00 + 10 minutes' wait = 18:10, and 19:30 - 10 = 19:20.
        assertEquals("18:10 ~ 19:20", ((PayItemViewHolder) row(book.binding.timeTableRecyclerView, 2)).binding.timeRangeText.getText().toString());
    }

    /** Just after midnight, today's hours list today's bays. */
    @Test
    public void todaysBaysAreListedJustAfterMidnight() throws Exception {
        // The phone's clock reads 00, so today has just begun.
        clockAt(0);
        logIn();
        firstBayFrom(R.id.weekLayout1, "22:00", "22:00");
    }

    /** A later day's hour earlier than the clock's is that day's: its bays, panel and hold are on it, not the next day. */
    @Test
    public void laterDayEveningHourIsHeld() throws Exception {
        // At 20:00 today's 19:00 is past, but the later day's 19:00 is not.
        clockAt(20);
        logIn();
        BookActivity book = firstBayFrom(R.id.weekLayout3, "19:00", "19:00");
        // Index 2 is the day of weekLayout3, which is two days from today.
        String close = ((ShopBookDayState) book.dayStates.get(2)).getEndtime();
        assertEquals("19:00 ~ " + close, ((PayItemViewHolder) row(book.binding.timeTableRecyclerView, 0)).binding.timeRangeText.getText().toString());
        tap(((PayItemViewHolder) row(book.binding.timeTableRecyclerView, 0)).binding.rowLayout);
        frames(book.binding.dragView);
        tap(book.binding.bookNextBtn);
        await(() -> book.applyList.size() == 1);
        // LocalDate.now reads the zone clockAt set, so this is the phone's date two days on.
        assertEquals(LocalDate.now().plusDays(2).toString(), book.pendingDate);
        assertEquals("19:00", ((AdvancedScheduleParcel) book.applyList.get(0)).getStartTime());
    }
}
