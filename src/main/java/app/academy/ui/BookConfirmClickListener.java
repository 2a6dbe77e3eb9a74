/*
 * Handles clicks for the booking confirmation screen, with one instance per button chosen by mode:
 * 0 closes the activity, 1 switches between a calendar view and a full booking list, 2 and any
 * other value page the calendar forward or back. The listener keeps no state of its own; it reads
 * and writes the activity's binding, calendarShown flag, selectedDateKey and its two booking
 * lists. In the toggle, shownBookings is rebuilt from bookings, either copied whole or filtered to
 * the selected day, and the list adapter is refreshed afterwards so the rows match the new
 * contents.
 */
package app.academy.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.BookConfirmActivity;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;

import app.databinding.BookConfirmBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.RecyclerViewUtils;
import com.evrilin.achievementmissionlogin.academy.vo.BookingDetail;

public final class BookConfirmClickListener implements View.OnClickListener {
    // Selects which button of the screen this listener handles
    public final int mode;
    /**
     * Activity whose binding, calendarShown flag, selectedDateKey and booking lists each click
     * reads and changes; the listener holds no copy of them.
     */
    public final BookConfirmActivity activity;

    public BookConfirmClickListener(BookConfirmActivity bookConfirmActivity, int i) {
        this.mode = i;
        this.activity = bookConfirmActivity;
    }

    @Override
    public final void onClick(View view) {
        BookConfirmActivity bookConfirmActivity = this.activity;
        switch (this.mode) {
            case 0:
                int code = BookConfirmActivity.ACTIVITY_CODE;
                // Mode 0 only finishes the activity, without setting a result here.
                bookConfirmActivity.finish();
                return;
            case 1:

                BookConfirmBinding contentBinding = bookConfirmActivity.binding;

                // Each access re-reads binding and checks it; if it is still null, the Kotlin
                // runtime helper throws UninitializedPropertyAccessException naming binding, so
                // the throw null after it is never reached.
                if (contentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Hides the content layout (8 is View.GONE) before either branch runs; only the
                // list branch may show it again, when there are no bookings at all.
                contentBinding.contentLayout.setVisibility(8);

                // The flag is read once here, and the branch is chosen from this saved value even
                // though the field is flipped inside each branch.
                boolean calendarShown = bookConfirmActivity.calendarShown;
                ArrayList allBookings = bookConfirmActivity.bookings;
                ArrayList shownBookings = bookConfirmActivity.shownBookings;
                // Calendar currently shown: switch to the list of all bookings, and set the button
                // icon to the calendar so the next click goes back.
                if (calendarShown) {
                    BookConfirmBinding iconBinding = bookConfirmActivity.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageButton) iconBinding.nextButton).setImageResource(R.drawable.icon_calendar);

                    // Flip the flag so the next click takes the other branch; true becomes false
                    // here.
                    bookConfirmActivity.calendarShown = !calendarShown;


                    BookConfirmBinding headerBinding = bookConfirmActivity.binding;
                    if (headerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Header, calendar, footer and subtitle are all hidden, leaving only the list
                    // area.
                    headerBinding.headerLayout.setVisibility(8);


                    BookConfirmBinding calendarBinding = bookConfirmActivity.binding;
                    if (calendarBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialCalendarView) calendarBinding.calendarView).setVisibility(8);


                    BookConfirmBinding footerBinding = bookConfirmActivity.binding;
                    if (footerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RelativeLayout) footerBinding.footerView).setVisibility(8);


                    BookConfirmBinding subtitleBinding = bookConfirmActivity.binding;
                    if (subtitleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    subtitleBinding.subtitleText.setVisibility(8);


                    BookConfirmBinding headerAgainBinding = bookConfirmActivity.binding;
                    if (headerAgainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    headerAgainBinding.headerLayout.setVisibility(8);


                    // The same shownBookings object is cleared and refilled rather than replaced,
                    // so any holder of that reference sees the new contents; here it becomes a
                    // full copy of bookings in the same order.
                    shownBookings.clear();
                    int count = allBookings.size();
                    for (int index = 0; index < count; index++) {
                        shownBookings.add(allBookings.get(index));
                    }
                    // With no bookings at all, contentLayout, hidden above, is shown again (0 is
                    // View.VISIBLE); otherwise it stays hidden.
                    if (shownBookings.size() == 0) {
                        BookConfirmBinding emptyBinding = bookConfirmActivity.binding;
                        if (emptyBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        emptyBinding.contentLayout.setVisibility(0);

                    } else {
                        BookConfirmBinding emptyBinding = bookConfirmActivity.binding;
                        if (emptyBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        emptyBinding.contentLayout.setVisibility(8);


                    }

                } else {
                    // Calendar currently hidden: flip the flag to true, set the list icon, and
                    // show header, calendar and footer.
                    bookConfirmActivity.calendarShown = !calendarShown;


                    BookConfirmBinding iconBinding = bookConfirmActivity.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageButton) iconBinding.nextButton).setImageResource(R.drawable.icon_list);

                    BookConfirmBinding headerBinding = bookConfirmActivity.binding;
                    if (headerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    headerBinding.headerLayout.setVisibility(0);

                    BookConfirmBinding calendarBinding = bookConfirmActivity.binding;
                    if (calendarBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialCalendarView) calendarBinding.calendarView).setVisibility(0);

                    BookConfirmBinding footerBinding = bookConfirmActivity.binding;
                    if (footerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RelativeLayout) footerBinding.footerView).setVisibility(0);

                    BookConfirmBinding headerAgainBinding = bookConfirmActivity.binding;
                    if (headerAgainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    headerAgainBinding.headerLayout.setVisibility(0);

                    // Keep only bookings whose start date ymd value equals selectedDateKey, using
                    // a null-safe equals; for example three bookings with two on the selected day
                    // leave two rows.
                    shownBookings.clear();
                    int count = allBookings.size();
                    for (int index = 0; index < count; index++) {
                        if (Intrinsics.areEqual(((BookingDetail) allBookings.get(index)).getStartDt().getYmd(), bookConfirmActivity.selectedDateKey)) {
                            shownBookings.add(allBookings.get(index));
                        }
                    }
                    // No booking on the selected day shows subtitleText; one or more hides it.
                    if (shownBookings.size() == 0) {
                        BookConfirmBinding emptyBinding = bookConfirmActivity.binding;
                        if (emptyBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        emptyBinding.subtitleText.setVisibility(0);
                    } else {
                        BookConfirmBinding emptyBinding = bookConfirmActivity.binding;
                        if (emptyBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        emptyBinding.subtitleText.setVisibility(8);
                    }
                }


                // Both branches end here so the list redraws from the rebuilt shownBookings.
                BookConfirmBinding listBinding = bookConfirmActivity.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerViewUtils.refreshAdapter((RecyclerView) listBinding.confirmButton);
                return;
            // Mode 2 moves the calendar to its next page.
            case 2:
                BookConfirmBinding pageBinding = bookConfirmActivity.binding;
                if (pageBinding != null) {
                    ((MaterialCalendarView) pageBinding.calendarView).goToNext();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Every mode other than 0, 1 or 2 moves the calendar to its previous page.
            default:
                BookConfirmBinding otherPageBinding = bookConfirmActivity.binding;
                if (otherPageBinding != null) {
                    ((MaterialCalendarView) otherPageBinding.calendarView).goToPrevious();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
