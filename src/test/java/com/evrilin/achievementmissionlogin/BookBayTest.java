package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.evrilin.achievementmissionlogin.academy.BookActivity;
import com.evrilin.achievementmissionlogin.academy.BookFinishActivity;
import com.evrilin.achievementmissionlogin.academy.vo.BookingState;

import app.academy.ui.PayItemViewHolder;
import app.academy.ui.TimeTablePageHolder;
import viewbinding.InflateSelectTimeBinding;

/** J32: a bay's free time on tomorrow's timetable is held, then booked on BookFinishActivity with my time pass. */
@RunWith(RobolectricTestRunner.class)
public class BookBayTest extends AppTestSupport {
    private static View hourButton(BookActivity book, String hour) {
        for (int i = 0; i < book.binding.timeListLayout.getChildCount(); i++) {
            View button = book.binding.timeListLayout.getChildAt(i);
            if (InflateSelectTimeBinding.bind(button).timeText.getText().toString().equals(hour)) {
                return button;
            }
        }
        return null;
    }

    @Test
    public void freeTimeIsHeldThenBookedWithMyPass() throws Exception {
        logIn();
        // As the shop detail's "타석예약" opens it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BookActivity.class)
                .putExtra("shopIdx", "301").putExtra("shopName", "용산 프렌즈 아카데미");
        BookActivity book = Robolectric.buildActivity(BookActivity.class, open).setup().get();
        await(() -> book.dayStates.size() == 8);
        tap(book.binding.weekLayout2);
        await(() -> hourButton(book, "10:00") != null);
        tap(hourButton(book, "10:00"));
        await(() -> !book.machineList.isEmpty());
        tap(((TimeTablePageHolder) row(book.binding.machineListView, 0)).binding.t1);
        await(() -> !book.bookingStates.isEmpty());
        int free = 0;
        while (!((BookingState) book.bookingStates.get(free)).isMachineState()) {
            free++;
        }
        tap(((PayItemViewHolder) row(book.binding.timeTableRecyclerView, free)).binding.rowLayout);
        tap(book.binding.applyBookingBtn);
        await(() -> book.applyList.size() == 1);
        tap(book.binding.btnNextBookStep);

        BookFinishActivity finish = Robolectric.buildActivity(BookFinishActivity.class, nextStarted(book)).setup().get();
        await(() -> !finish.itemList.isEmpty());
        int pass = 0;
        while (!finish.itemList.get(pass).getItemidx().equals("4002")) {
            pass++;
        }
        tap(row((RecyclerView) finish.binding.bookList, pass).itemView);
        tap(finish.binding.bookButton);
        await(() -> finish.doneCount == 1);

        JSONArray mine = ask("/range", "mode", "tr_mybookinglist", "accountid", "1001", "searchmonth", "")
                .getJSONObject("resultData").getJSONArray("data");
        boolean booked = false;
        for (int i = 0; i < mine.length(); i++) {
            JSONObject start = mine.getJSONObject(i).getJSONObject("startDt");
            booked |= mine.getJSONObject(i).getString("machineNm").equals("1번 타석")
                    && start.getString("ymd").equals(book.pendingDate)
                    && (start.getString("hours") + ":" + start.getString("minutes")).equals(book.pendingStartTime);
        }
        assertTrue(booked);
    }
}
