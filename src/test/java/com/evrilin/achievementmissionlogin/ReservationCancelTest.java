package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.evrilin.achievementmissionlogin.academy.BookDetailActivity;

/** J34: a confirmed cancel of my bay reservation removes it and gives my pass its use back. */
@RunWith(RobolectricTestRunner.class)
public class ReservationCancelTest extends AppTestSupport {
    @Test
    public void confirmedCancelRemovesTheBooking() throws Exception {
        logIn();
        // As the reservation list opens a bay booking (B6001, paid with pass 4002: 2 of 10 used).
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class)
                .putExtra("bookingId", "B6001").putExtra("flag", "1");
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, open).setup().get();
        await(() -> detail.binding.cancelButton.getVisibility() == View.VISIBLE);
        assertEquals("120분 / 600분", detail.binding.usageText.getText().toString());
        tap(detail.binding.cancelButton);
        tap(detail.getConfirmDialog().confirmButton);

        await(() -> detail.binding.cancelledView.getVisibility() == View.VISIBLE);
        assertEquals("E003", ask("/range", "mode", "tr_bookingdetail", "accountid", "1001", "bookingid", "B6001")
                .getString("resultCode"));
        assertEquals("1", ask("/range", "mode", "tr_useritemdetail", "itemid", "4002")
                .getJSONObject("resultData").getJSONObject("data").getString("usedCount"));
    }
}
