/*
 * Handles a tap on a usable-item row. It checks that every schedule in the activity falls inside
 * the item's enabled time window, and if so it records the item as the selection and posts a
 * CalendarUpdateTask. A window of 00:00 to 00:00 skips the check. The first schedule outside the
 * window clears selectionValid, posts BookFinishUpdater 9 and stops, leaving any earlier selection
 * unchanged.
 */
package app.academy.ui;

import android.view.View;

import com.evrilin.achievementmissionlogin.academy.BookFinishActivity;
import com.evrilin.achievementmissionlogin.academy.vo.AdvancedScheduleParcel;
import com.evrilin.achievementmissionlogin.academy.vo.ShopItemVO;

import tasks.CalendarUpdateTask;
import kotlin.jvm.internal.Intrinsics;

public final class ReservationClickListener implements View.OnClickListener {
    public final BookFinishActivity activity;
    public final ShopItemVO item;
    public final int position;
    public final String typeLabel;

    public ReservationClickListener(BookFinishActivity bookFinishActivity, ShopItemVO shopItemVO, int i, String str) {
        this.activity = bookFinishActivity;
        this.item = shopItemVO;
        this.position = i;
        this.typeLabel = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        BookFinishActivity bookFinishActivity = this.activity;
        // Set in advance, and only a failed window check below clears it.
        // BookFinishClickListener's lesson-mode path reads it.
        bookFinishActivity.selectionValid = true;
        ShopItemVO shopItemVO = this.item;
        // When both bounds are 00:00 there is no window. Any other pair triggers the comparison
        // for every schedule.
        if (!Intrinsics.areEqual(shopItemVO.getEnableTimeFrom(), "00:00") || !Intrinsics.areEqual(shopItemVO.getEnableTimeTo(), "00:00")) {
            int size = bookFinishActivity.scheduleList.size();
            for (int i = 0; i < size; i++) {
                // Times are compared as zero-padded HH:mm strings, whose text order matches clock
                // order. A start before openTime counts as after midnight, so with openTime 09:00
                // a start of 01:30 becomes 25:30.
                String e = ((AdvancedScheduleParcel) bookFinishActivity.scheduleList.get(i)).getStartTime();
                String b2 = ((AdvancedScheduleParcel) bookFinishActivity.scheduleList.get(i)).getEndTime();
                // Times that wrap past midnight get 24 added to the hour
                if (e.compareTo(bookFinishActivity.openTime) < 0) {
                    String substring = e.substring(0, 2);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    int parseInt = Integer.parseInt(substring) + 24;
                    String substring2 = e.substring(2);
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    e = parseInt + substring2;
                }
                // An end earlier than its start also wraps, so 23:00-01:00 becomes 23:00-25:00.
                if (e.compareTo(b2) > 0) {
                    String substring3 = b2.substring(0, 2);
                    Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                    int parseInt2 = Integer.parseInt(substring3) + 24;
                    String substring4 = b2.substring(2);
                    Intrinsics.checkNotNullExpressionValue(substring4, "substring(...)");
                    b2 = parseInt2 + substring4;
                }
                String a2 = shopItemVO.getEnableTimeFrom();
                String b3 = shopItemVO.getEnableTimeTo();
                // The window's end wraps the same way, so 22:00-02:00 becomes 22:00-26:00, while
                // the window's start is never shifted.
                if (a2.compareTo(b3) > 0) {
                    String substring5 = b3.substring(0, 2);
                    Intrinsics.checkNotNullExpressionValue(substring5, "substring(...)");
                    int parseInt3 = Integer.parseInt(substring5) + 24;
                    String substring6 = b3.substring(2);
                    Intrinsics.checkNotNullExpressionValue(substring6, "substring(...)");
                    b3 = parseInt3 + substring6;
                }
                // Both the start and the end must lie inside the window, bounds included. A window
                // of 22:00-26:00 accepts 23:00-25:00 but rejects 21:00-22:30.
                if (e.compareTo(a2) >= 0 && e.compareTo(b3) <= 0 && b2.compareTo(b3) <= 0 && b2.compareTo(a2) >= 0) {
                    str = "1";
                } else {
                    str = "2";
                }
                if (str.equals("2")) {
                    bookFinishActivity.selectionValid = false;
                    bookFinishActivity.runOnUiThread(new BookFinishUpdater(bookFinishActivity, 9));
                    return;
                }
            }
        }
        // Reached only when every schedule fit or the window was 00:00-00:00. The id and position
        // saved here are what BookFinishClickListener checks before booking.
        bookFinishActivity.selectedItemId = shopItemVO.getItemidx();
        bookFinishActivity.selectedItemIndex = this.position;
        // The task gets the row's label and item along with action 15.
        bookFinishActivity.runOnUiThread(new CalendarUpdateTask(bookFinishActivity, this.typeLabel, shopItemVO, 15));
    }
}
