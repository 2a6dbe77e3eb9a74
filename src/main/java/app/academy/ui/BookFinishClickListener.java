/*
 * Routes clicks on the booking-confirmation screen through one listener class, chosen by an action
 * code. Codes 0 and 1 close the activity. Code 2 opens the item shop for a result, 3 toggles the
 * booking list between collapsed and expanded, and 4 posts a BookFinishUpdater and flips an option
 * flag. Any other code checks the current selection and starts booking. The listener reads and
 * writes the activity's fields directly, and ReservationAdapter and ReservationClickListener share
 * those same fields.
 */
package app.academy.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.BookFinishActivity;
import com.evrilin.achievementmissionlogin.academy.ItemShopActivity;
import com.evrilin.achievementmissionlogin.academy.vo.AdvancedScheduleParcel;
import com.evrilin.achievementmissionlogin.academy.vo.ShopItemVO;

import app.binding.book.SlidingPanelBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.util.RecyclerViewUtils;

public final class BookFinishClickListener implements View.OnClickListener {
    public final BookFinishActivity activity;
    public final int action;

    public BookFinishClickListener(BookFinishActivity bookFinishActivity, int i) {
        this.action = i;
        this.activity = bookFinishActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        BookFinishActivity bookFinishActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = BookFinishActivity.initMarker;
                bookFinishActivity.finish();
                return;
            case 1:
                int i3 = BookFinishActivity.initMarker;
                bookFinishActivity.finish();
                return;
            case 2:
                int i4 = BookFinishActivity.initMarker;
                // Started for a result with the activity's itemShopRequestCode, so the returning
                // result can be told apart from others.
                bookFinishActivity.startActivityForResult(new Intent(bookFinishActivity, ItemShopActivity.class), bookFinishActivity.itemShopRequestCode);
                return;
            case 3:
                // The label and arrow show the state after the toggle. While the list is
                // collapsed, it is about to expand, so it gets 접기 and an up arrow. While expanded,
                // it gets 더보기 and a down arrow.
                if (bookFinishActivity.collapsed) {
                    SlidingPanelBinding slidingPanelBinding = bookFinishActivity.binding;
                    if (slidingPanelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    slidingPanelBinding.moreText.setText("접기");
                    SlidingPanelBinding slidingPanelBinding2 = bookFinishActivity.binding;
                    if (slidingPanelBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) slidingPanelBinding2.moreArrow).setImageResource(R.drawable.arrow_up);
                } else {
                    SlidingPanelBinding slidingPanelBinding3 = bookFinishActivity.binding;
                    if (slidingPanelBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    slidingPanelBinding3.moreText.setText("더보기");
                    SlidingPanelBinding slidingPanelBinding4 = bookFinishActivity.binding;
                    if (slidingPanelBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) slidingPanelBinding4.moreArrow).setImageResource(R.drawable.arrow_down);
                }
                // Flipping collapsed makes ReservationAdapter.getItemCount switch between 1 and
                // the full list size, so the list is refreshed afterwards to redraw its rows.
                bookFinishActivity.collapsed = !bookFinishActivity.collapsed;
                SlidingPanelBinding slidingPanelBinding5 = bookFinishActivity.binding;
                if (slidingPanelBinding5 != null) {
                    RecyclerViewUtils.refreshAdapter((RecyclerView) slidingPanelBinding5.bookingList);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                int i5 = BookFinishActivity.initMarker;
                // runOnUiThread runs the updater at once when called on the UI thread, where click
                // handlers run, so the updater sees optionToggled before the flip below.
                bookFinishActivity.runOnUiThread(new BookFinishUpdater(bookFinishActivity, 3));
                bookFinishActivity.optionToggled = !bookFinishActivity.optionToggled;
                return;
            default:
                SlidingPanelBinding slidingPanelBinding6 = bookFinishActivity.binding;
                if (slidingPanelBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The book button is disabled first, so repeated taps do nothing while the click
                // is handled. Each rejection branch below turns it back on, while the branch that
                // goes on to book leaves it off.
                slidingPanelBinding6.bookButton.setEnabled(false);
                // In item mode with no item id selected, update 4 runs and the button is enabled
                // again.
                if (Intrinsics.areEqual(bookFinishActivity.selectedItemId, "") && !bookFinishActivity.lessonMode) {
                    bookFinishActivity.runOnUiThread(new BookFinishUpdater(bookFinishActivity, 4));
                    SlidingPanelBinding slidingPanelBinding7 = bookFinishActivity.binding;
                    if (slidingPanelBinding7 != null) {
                        slidingPanelBinding7.bookButton.setEnabled(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (!bookFinishActivity.lessonMode && !((ShopItemVO) bookFinishActivity.itemList.get(bookFinishActivity.selectedItemIndex)).isUse()) {
                    bookFinishActivity.runOnUiThread(new BookFinishUpdater(bookFinishActivity, 5));
                    SlidingPanelBinding slidingPanelBinding8 = bookFinishActivity.binding;
                    if (slidingPanelBinding8 != null) {
                        slidingPanelBinding8.bookButton.setEnabled(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (!bookFinishActivity.lessonMode || bookFinishActivity.selectionValid) {
                    // Both counters go back to zero before a new booking run, so counts from an
                    // earlier attempt are not carried over.
                    bookFinishActivity.doneCount = 0;
                    bookFinishActivity.failCount = 0;
                    // Only the first schedule is used, and lessons get its schedule id. With an
                    // empty scheduleList, firstOrNull gives null and the click ends without
                    // booking while the button stays disabled.
                    AdvancedScheduleParcel advancedScheduleParcel = (AdvancedScheduleParcel) CollectionsKt.firstOrNull(bookFinishActivity.scheduleList);
                    if (advancedScheduleParcel != null) {
                        if (bookFinishActivity.lessonMode) {
                            bookFinishActivity.bookLesson(bookFinishActivity.bookDate, advancedScheduleParcel.getScheduleId());
                            return;
                        } else {
                            bookFinishActivity.bookItem(bookFinishActivity.bookDate);
                            return;
                        }
                    }
                    return;
                } else {
                    bookFinishActivity.runOnUiThread(new BookFinishUpdater(bookFinishActivity, 6));
                    SlidingPanelBinding slidingPanelBinding9 = bookFinishActivity.binding;
                    if (slidingPanelBinding9 != null) {
                        slidingPanelBinding9.bookButton.setEnabled(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
        }
    }
}
