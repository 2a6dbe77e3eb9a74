package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.time.LocalDate;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.evrilin.achievementmissionlogin.academy.BookConfirmActivity;
import com.evrilin.achievementmissionlogin.academy.BookDetailActivity;
import com.evrilin.achievementmissionlogin.academy.vo.BookingDetail;

/**
 * J34: my reservations list tomorrow's bay booking (B6001, paid with pass 4002: 2 of 10 used) under
 * tomorrow's day; a confirmed cancel removes it and gives my pass its use back.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationCancelTest extends AppTestSupport {
    @Test
    public void bookingOnAnotherDayIsListedAndCancelled() throws Exception {
        logIn();
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        tap(info.findViewById(R.id.layoutBookingManager));
        BookConfirmActivity list = Robolectric.buildActivity(BookConfirmActivity.class, nextStarted(info)).setup().get();
        // The month's count shows once its reservations are loaded.
        await(() -> list.binding.countText.getText().length() > 0);
        View calendar = list.binding.calendarView;
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        if (tomorrow.getDayOfMonth() == 1) {
            ArrayList<View> next = new ArrayList<>();
            calendar.findViewsWithText(next, "Go to next", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            tap(next.get(0));
        }
        await(() -> list.bookings.stream().anyMatch(b -> ((BookingDetail) b).getStartDt().getYmd().equals(tomorrow.toString())));
        tap(calendarDay(calendar, tomorrow.getDayOfMonth()));
        assertEquals(1, list.filteredBookings.size());
        tap(row(list.binding.confirmButton, 0).itemView);

        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, nextStarted(list)).setup().get();
        await(() -> detail.binding.cancelButton.getVisibility() == View.VISIBLE);
        assertEquals("120분 / 600분", detail.binding.usageText.getText().toString());
        tap(detail.binding.cancelButton);
        tap(detail.getConfirmDialog().confirmButton);

        await(() -> detail.binding.cancelledView.getVisibility() == View.VISIBLE);
        assertEquals("E003", ask("/range", "mode", "tr_bookingdetail", "accountid", "1001", "bookingid", "B6001")
                .getString("resultCode"));
        assertEquals("60", ask("/range", "mode", "tr_useritemdetail", "itemid", "4002")
                .getJSONObject("resultData").getJSONObject("data").getString("usedCount"));
    }
}
