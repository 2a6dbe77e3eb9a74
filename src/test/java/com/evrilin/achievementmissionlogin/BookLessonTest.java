package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import com.evrilin.achievementmissionlogin.academy.BookFinishActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilin.achievementmissionlogin.academy.BookLessonActivity;

import app.academy.ui.BookingItemViewHolder;

/** J33: my pro's day off reads 휴무 and is refused; a lesson with my pro is held on a working day and booked with my lesson pass, which loses one use. */
@RunWith(RobolectricTestRunner.class)
public class BookLessonTest extends AppTestSupport {
    @Test
    public void lessonIsHeldThenBookedWithMyPass() throws Exception {
        logIn();
        // As the home card of my lesson pass (4001, pro E31, 3 lessons left) opens it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BookLessonActivity.class)
                .putExtra("shopIdx", "301").putExtra("shopName", "용산 프렌즈 아카데미").putExtra("itemIdx", "4001")
                .putExtra("employeeid", "E31").putExtra("endDate", java.time.LocalDate.now().plusDays(40).toString());
        BookLessonActivity lesson = Robolectric.buildActivity(BookLessonActivity.class, open).setup().get();
        // Nothing is held yet: 다음 is grey.
        assertEquals(Color.parseColor("#d8d8d8"), ((ColorDrawable) lesson.binding.btnNextBookStep.getBackground()).getColor());
        // Waits until both the day slots and the clinic data have loaded.
        await(() -> lesson.timeSlotList.size() > 7 && lesson.getClinicAddress().equals("3"));
        // The pro's day off (no schedule, not a shop holiday) reads 휴무 and a tap on it is refused.
        int off = 0;
        // The first slot with no schedule that is not a shop holiday; with none the loop runs off
        // the list and throws.
        while (!lesson.timeSlotList.get(off).getScheduleId().isEmpty() || lesson.timeSlotList.get(off).getHolidayFlag().equals("1")) {
            off++;
        }
        assertEquals("휴무", ((TextView) lesson.monthLabels.get(off)).getText().toString());
        tap((android.view.View) lesson.timeSlotLayouts.get(off));
        assertEquals("휴무일에는 예약이 불가능합니다.", ShadowToast.getTextOfLatestToast());
        frames(lesson.binding.horizontalScrollView);
        int day = 1;
        // The first slot from index 1 on that has a schedule; with none the loop runs off the list
        // and throws.
        while (lesson.timeSlotList.get(day).getScheduleId().isEmpty()) {
            day++;
        }
        tap((android.view.View) lesson.timeSlotLayouts.get(day));
        await(() -> lesson.binding.selectTimeScroll.getChildCount() > 0);
        tap(lesson.binding.selectTimeScroll.getChildAt(0));
        await(() -> !lesson.getScheduleItems().isEmpty());
        frames(lesson.binding.dragView);
        // Tapping this layout checks the row's lesson.
        tap(((BookingItemViewHolder) row(lesson.binding.timeTableRecyclerView, 0)).binding.cancelLayout);
        // The time panel's 다음 holds the checked lesson.
        tap(lesson.binding.bookNextBtn);
        await(() -> lesson.reservationList.size() == 1);
        frames(lesson.binding.dragView);
        // Another time's panel holds nothing before a lesson is checked in it: its 다음 leaves it open.
        tap(lesson.binding.selectTimeScroll.getChildAt(1));
        frames(lesson.binding.dragView);
        // Its rows read their times and states alone: no end time is left on them by the lesson picked before.
        for (int i = 0; i < lesson.binding.timeTableRecyclerView.getAdapter().getItemCount(); i++) {
            TextView end = ((BookingItemViewHolder) row(lesson.binding.timeTableRecyclerView, i)).binding.errorText;
            // A row fails only if its text is both shown and non-empty.
            assertFalse("row " + i + " reads " + end.getText(), end.isShown() && end.length() > 0);
        }
        tap(lesson.binding.bookNextBtn);
        frames(lesson.binding.dragView);
        // The panel stays expanded because nothing was held from it.
        assertEquals(PanelState.EXPANDED, lesson.binding.slidingPanel.getPanelState());
        tap(lesson.binding.bookPreBtn);
        frames(lesson.binding.dragView);
        tap(lesson.binding.btnNextBookStep);

        BookFinishActivity finish = Robolectric.buildActivity(BookFinishActivity.class, nextStarted(lesson)).setup().get();
        // The held lesson's card titles my pro.
        readApart(row((RecyclerView) finish.binding.bookingList, 0).itemView,
                new int[] {R.id.typeTitle, R.id.bookingmachineName}, "담당 프로", "김하늘");
        // It offers my lesson pass alone, not my time pass 4002.
        await(() -> !finish.itemList.isEmpty());
        assertEquals("1", finish.binding.tagText.getText().toString());
        assertEquals("4001", finish.itemList.get(0).getItemidx());
        tap(finish.binding.bookButton);
        await(() -> finish.doneCount == 1);
        frames(finish.binding.noteText);
        assertEquals("총 1개 레슨 예약이 완료되었습니다.", line(finish.binding.noteText, finish.binding.statusText, finish.binding.actionText));
        // The booking adds one use to pass 4001.
        assertEquals("8", ask("/range", "mode", "tr_useritemdetail", "itemid", "4001")
                .getJSONObject("resultData").getJSONObject("data").getString("usedCount"));
    }
}
