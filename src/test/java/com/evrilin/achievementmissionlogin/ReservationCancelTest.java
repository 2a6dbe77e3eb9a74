package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.evrilin.achievementmissionlogin.academy.BookConfirmActivity;
import com.evrilin.achievementmissionlogin.academy.BookDetailActivity;
import com.evrilin.achievementmissionlogin.academy.vo.BookingDetail;

/**
 * J34: my reservations list tomorrow's bay booking (B6001, paid with pass 4002: 2 of 10 used) under
 * tomorrow's day, its row's texts apart; a confirmed cancel removes it and gives my pass its use back. The detail's back and
 * close buttons and the list's back button close their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationCancelTest extends AppTestSupport {
    @Test
    public void bookingOnAnotherDayIsListedAndCancelled() throws Exception {
        logIn();
        // The booking manager row on my page starts the reservations list.
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        tap(info.findViewById(R.id.layoutBookingManager));
        BookConfirmActivity list = Robolectric.buildActivity(BookConfirmActivity.class, nextStarted(info)).setup().get();
        // The month's count shows once its reservations are loaded.
        await(() -> list.binding.countText.getText().length() > 0);
        // The list view lists every reservation of the month, the calendar view the picked day's.
        tap(list.binding.nextButton);
        // In list view the adapter holds every booking of the month. The second tap on the same
        // button goes back to the calendar.
        assertEquals(list.bookings.size(), list.binding.confirmButton.getAdapter().getItemCount());
        tap(list.binding.nextButton);
        // The header's arrows page the month under its title.
        View calendar = list.binding.calendarView;
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // One month ahead is the title expected after the right arrow.
        LocalDate next = LocalDate.now().plusMonths(1);
        tap(list.findViewById(R.id.monthRight));
        // The title is "yyyy년 MM월" with a zero-padded month, for example 2026년 03월.
        await(() -> list.binding.yearText.getText().toString().equals(String.format("%d년 %02d월", next.getYear(), next.getMonthValue())));
        // If tomorrow is the 1st, it is already in the month now shown. Otherwise the left arrow
        // goes back to this month.
        if (tomorrow.getDayOfMonth() != 1) {
            tap(list.findViewById(R.id.monthLeft));
        }
        // This waits until the shown month's bookings include tomorrow's before its day cell is
        // tapped.
        await(() -> list.bookings.stream().anyMatch(b -> ((BookingDetail) b).getStartDt().getYmd().equals(tomorrow.toString())));
        // Tapping a day filters the list to that day. Only B6001 falls on it.
        tap(calendarDay(calendar, tomorrow.getDayOfMonth()));
        assertEquals(1, list.filteredBookings.size());
        // The row reads its shop, time, kind and bay, each in its own place.
        readApart(row(list.binding.confirmButton, 0).itemView, new int[]{R.id.txtShopName, R.id.txtBookingTime, R.id.typeName,
                R.id.bookTypeName}, "용산 프렌즈 아카데미", "10:00 - 11:00", "타석예약", "1번 타석");
        // This first detail only checks its back button. The row is tapped again below for a fresh
        // detail.
        tap(row(list.binding.confirmButton, 0).itemView);
        BookDetailActivity first = Robolectric.buildActivity(BookDetailActivity.class, nextStarted(list)).setup().get();
        tap(first.findViewById(R.id.btnBack));
        assertTrue(first.isFinishing());
        tap(row(list.binding.confirmButton, 0).itemView);

        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, nextStarted(list)).setup().get();
        await(() -> detail.binding.cancelButton.getVisibility() == View.VISIBLE);
        // The pass counts in minutes: 2 of 10 uses at 60 minutes each reads 120 of 600.
        assertEquals("120분 / 600분", detail.binding.usageText.getText().toString());
        tap(detail.binding.cancelButton);
        // The cancel button only asks. The dialog's confirm button sends the cancel.
        tap(detail.getConfirmDialog().confirmButton);

        // The cancelled notice takes the booking's place, its cancel button with it.
        await(() -> detail.binding.cancelledView.getVisibility() == View.VISIBLE);
        assertFalse(detail.binding.cancelButton.isShown());
        tap(detail.findViewById(R.id.btnClose));
        assertTrue(detail.isFinishing());
        tap(list.findViewById(R.id.btnBack));
        assertTrue(list.isFinishing());
        // After the cancel, looking up B6001 answers with resultCode E003 instead of its details.
        assertEquals("E003", ask("/range", "mode", "tr_bookingdetail", "accountid", "1001", "bookingid", "B6001")
                .getString("resultCode"));
        // usedCount is in minutes: 120 before the cancel, 60 after, so one 60-minute use is given
        // back.
        assertEquals("60", ask("/range", "mode", "tr_useritemdetail", "itemid", "4002")
                .getJSONObject("resultData").getJSONObject("data").getString("usedCount"));
    }
}
