package com.evrilin.achievementmissionlogin.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;

import com.evrilin.achievementmissionlogin.AppTestSupport;
import com.evrilin.achievementmissionlogin.MyInfoActivity;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.vo.BookingDetail;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.TimeZone;

/**
 * J34: my reservations list the lesson in two days (L7001); its row opens the lesson's detail
 * (tr_lessonbookingdetail), which the close button and the back button leave; a confirmed cancel there
 * (tr_lessoncancelbooking) leaves the cancelled notice alone on it.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonDetailTest extends AppTestSupport {
    /**
     * Read when the test instance is built, so restoreZone can undo the Seoul default set below
     * before later tests run.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void lessonDetailIsLeftByCloseAndBack() throws Exception {
        JsonObject lesson = stateList("lessonBookings").get(0).getAsJsonObject();
        // Two days ahead keeps the lesson in the future on any run day. Both times are local
        // "yyyy-MM-dd HH:mm" strings.
        lesson.addProperty("start", LocalDate.now().plusDays(2) + " 08:30");
        lesson.addProperty("end", LocalDate.now().plusDays(2) + " 09:30");
        // The seed is edited before logIn and before the list opens.
        logIn();
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        tap(info.findViewById(R.id.layoutBookingManager));
        BookConfirmActivity list = Robolectric.buildActivity(BookConfirmActivity.class, nextStarted(info)).setup().get();
        await(() -> list.binding.countText.getText().length() > 0);
        LocalDate day = LocalDate.now().plusDays(2);
        // Two days ahead can fall in the next month. The calendar must then move on a month before
        // that day can be tapped.
        if (day.getMonthValue() != LocalDate.now().getMonthValue()) {
            ArrayList<View> next = new ArrayList<>();
            list.binding.calendarView.findViewsWithText(next, "Go to next", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            tap(next.get(0));
        }
        // Waits until a booking on that day is loaded before its calendar cell is tapped.
        await(() -> list.bookings.stream().anyMatch(b -> ((BookingDetail) b).getStartDt().getYmd().equals(day.toString())));
        tap(calendarDay(list.binding.calendarView, day.getDayOfMonth()));
        // The lesson must be the only booking on that day.
        assertEquals(1, list.filteredBookings.size());

        // The detail read east of UTC: in Seoul the morning lesson's 08:30 falls before UTC midnight and 09:30 after it.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"));
        // Opens a fresh detail for each control, so close and back are each checked on their own.
        for (int control : new int[]{R.id.btnClose, R.id.btnBack}) {
            tap(row(list.binding.confirmButton, 0).itemView);
            LessonDetailActivity detail = Robolectric.buildActivity(LessonDetailActivity.class, nextStarted(list)).setup().get();
            await(() -> detail.binding.itemNameText.getText().length() > 0);
            assertEquals("김하늘 프로 레슨 10회", detail.binding.itemNameText.getText().toString());
            // 60분 is 09:30 less 08:30.
            assertEquals("08:30 - 09:30 (60분)", detail.binding.timeRangeText.getText().toString());
            tap(detail.findViewById(control));
            assertTrue(detail.isFinishing());
        }
        // A confirmed cancel replaces the lesson's rows and its cancel button with the cancelled notice.
        tap(row(list.binding.confirmButton, 0).itemView);
        LessonDetailActivity detail = Robolectric.buildActivity(LessonDetailActivity.class, nextStarted(list)).setup().get();
        await(() -> detail.binding.cancelButton.isShown());
        tap(detail.binding.cancelButton);
        // The cancel is sent only from the confirm dialog's button.
        tap(detail.getConfirmDialog().confirmButton);
        await(() -> detail.binding.cancelledView.isShown());
        assertFalse(detail.binding.cancelButton.isShown());
    }
}
