/*
 * Turns an integer action code into one UI update on a BookActivity, reading and writing the
 * activity's binding, lists and fields directly. Each instance carries one code and the target
 * activity, and run dispatches on the code in a single switch. Most codes do one of three things:
 * show a short toast, reset part of the selection, or put the screen into its closed-day state by
 * clearing the bay views and showing the closed notice. Code 2 is the full refresh: it resets
 * selection state, rebuilds the seven-day header from today's date, fills bookDates and then calls
 * requestPauseStatus. Most branches touch views, so run belongs on the main thread, and every
 * binding read throws if the activity has not yet assigned its binding.
 */
package app.academy.ui;

import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.BookActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import app.binding.book.BookActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.RecyclerViewUtils;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Applies one UI update to the booking screen; {@code action} selects which one.
 */
public final class BookingActionRunnable implements Runnable {
    /**
     * Selects the branch run takes and is fixed at construction. Values 0 to 27 have explicit
     * cases. Any other value falls to default, which does the same closed-day steps as code 0.
     */
    public final int action;

    /**
     * The screen every branch reads and changes. run keeps no state of its own, so all effects
     * land on this activity's fields and views.
     */
    public final BookActivity activity;

    /**
     * Only stores the activity and the code. Nothing is read from the activity until run is
     * called, so branches see its state at run time, not at construction.
     */
    public BookingActionRunnable(BookActivity bookActivity, int i) {
        this.action = i;
        this.activity = bookActivity;
    }

    /**
     * Dispatches on action, and every branch ends in its own return, so no case falls through into
     * the next. Whenever a branch needs the view binding, it re-reads bookActivity.binding. If
     * that is still null, it throws UninitializedPropertyAccessException naming binding, and the
     * throw null that follows is never reached.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // Local alias for the target. The field is final, so every branch works on the same
        // activity.
        BookActivity bookActivity = this.activity;
        switch (this.action) {
            // Closed-day state, repeated step for step by codes 1, 3, 4, 12, 13, 14, 22 to 27 and
            // default. A short toast says bookings are not possible on closed days. Then the bay
            // views are removed, slotViews is emptied, the booking panel is passed to
            // RecyclerViewUtils.hide and the closed notice is made visible.
            case 0: {
                BookActivity current = BookActivity.instance;
                // A duration of 0 is Toast.LENGTH_SHORT. The toast is queued before any view
                // changes in this branch.
                Toast.makeText(bookActivity, "휴업일에는 예약이 불가능합니다.", 0).show();
                BookActivityBinding containerBinding = bookActivity.binding;
                // binding is assigned by the activity elsewhere. If this runnable executes before
                // that, this check throws instead of letting a NullPointerException surface later.
                if (containerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The bay views and slotViews are emptied one after the other. Code 17 removes
                // only the views and leaves slotViews as is, so the two codes differ in what they
                // clear.
                containerBinding.bayContainer.removeAllViews();
                bookActivity.slotViews.clear();
                BookActivityBinding panelBinding = bookActivity.binding;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The booking panel goes to RecyclerViewUtils.hide before the notice is shown. The
                // result is that the closed notice is what remains in that area.
                RecyclerViewUtils.hide(panelBinding.bookingPanel);
                BookActivityBinding noticeBinding = bookActivity.binding;
                if (noticeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE. Nothing else in this branch hides the notice again.
                noticeBinding.closedNotice.setVisibility(0);
                return;
            }
            // Same closed-day steps as code 0: toast, bay views and slotViews cleared, booking
            // panel hidden, closed notice shown.
            case 1: {
                BookActivity current = BookActivity.instance;
                Toast.makeText(bookActivity, "휴업일에는 예약이 불가능합니다.", 0).show();
                BookActivityBinding containerBinding = bookActivity.binding;
                if (containerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                containerBinding.bayContainer.removeAllViews();
                bookActivity.slotViews.clear();
                BookActivityBinding panelBinding = bookActivity.binding;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerViewUtils.hide(panelBinding.bookingPanel);
                BookActivityBinding noticeBinding = bookActivity.binding;
                if (noticeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noticeBinding.closedNotice.setVisibility(0);
                return;
            }
            // Full refresh. It logs a button event, then resets the selection and bay state and
            // rebuilds the seven day buttons from today. It then appends to bookDates and finally
            // calls requestPauseStatus for shopIdx. The reset steps all run before the date loop,
            // and the request runs only after the loop.
            case 2: {
                BookActivity current = BookActivity.instance;
                // Analytics call through the static application instance.
                // AchimentMissionApplication.instance must already be set, or this line throws
                // NullPointerException before any reset happens.
                AchimentMissionApplication.instance.logEvent("버튼", "A_reserve_class_reset", "새로고침");
                // isRefreshed is raised and the selected bay count goes back to 0. This matches
                // the "0" written to selectedCountText just below.
                bookActivity.isRefreshed = true;
                bookActivity.selectedBayCount = 0;
                BookActivityBinding countBinding = bookActivity.binding;
                if (countBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                countBinding.selectedCountText.setText("0");
                // machineList is emptied together with the bay views and slotViews. Code 9 clears
                // slotViews only and keeps machineList.
                bookActivity.machineList.clear();
                BookActivityBinding containerBinding = bookActivity.binding;
                if (containerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                containerBinding.bayContainer.removeAllViews();
                bookActivity.slotViews.clear();
                BookActivityBinding emptyBinding = bookActivity.binding;
                if (emptyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With nothing selected after the reset, the empty-selection view is made visible
                // (0 is View.VISIBLE).
                emptyBinding.emptySelectionView.setVisibility(0);
                BookActivityBinding indicatorBinding = bookActivity.binding;
                if (indicatorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Color.parseColor accepts #RRGGBB strings and throws IllegalArgumentException on
                // anything malformed. Every colour literal in this branch must stay well formed.
                indicatorBinding.dateIndicator.setBackgroundColor(Color.parseColor("#d8d8d8"));
                BookActivityBinding listBinding = bookActivity.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // getAdapter returns null when no adapter is attached yet, hence the null check.
                // When one is present, notifyDataSetChanged makes the time list rebind all its
                // rows.
                RecyclerView.Adapter adapter = listBinding.timeRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                BookActivityBinding dayNumber0Binding = bookActivity.binding;
                if (dayNumber0Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Day 0 gets white text and days 1 to 6 get the dark colour. Together with the
                // markers below, this makes the first day look selected after a refresh.
                dayNumber0Binding.dayNumberText0.setTextColor(Color.parseColor("#ffffff"));
                BookActivityBinding dayNumber1Binding = bookActivity.binding;
                if (dayNumber1Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dayNumber1Binding.dayNumberText1.setTextColor(Color.parseColor("#1e1e1e"));
                BookActivityBinding dayNumber2Binding = bookActivity.binding;
                if (dayNumber2Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dayNumber2Binding.dayNumberText2.setTextColor(Color.parseColor("#1e1e1e"));
                BookActivityBinding dayNumber3Binding = bookActivity.binding;
                if (dayNumber3Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dayNumber3Binding.dayNumberText3.setTextColor(Color.parseColor("#1e1e1e"));
                BookActivityBinding dayNumber4Binding = bookActivity.binding;
                if (dayNumber4Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dayNumber4Binding.dayNumberText4.setTextColor(Color.parseColor("#1e1e1e"));
                BookActivityBinding dayNumber5Binding = bookActivity.binding;
                if (dayNumber5Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dayNumber5Binding.dayNumberText5.setTextColor(Color.parseColor("#1e1e1e"));
                BookActivityBinding dayNumber6Binding = bookActivity.binding;
                if (dayNumber6Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dayNumber6Binding.dayNumberText6.setTextColor(Color.parseColor("#1e1e1e"));
                BookActivityBinding marker0Binding = bookActivity.binding;
                if (marker0Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Marker 0 is shown and markers 1 to 6 are set to 4, View.INVISIBLE. INVISIBLE
                // keeps each marker's space in the layout, so the day row does not shift when a
                // different day is selected.
                marker0Binding.selectionMarker0.setVisibility(0);
                BookActivityBinding marker1Binding = bookActivity.binding;
                if (marker1Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                marker1Binding.selectionMarker1.setVisibility(4);
                BookActivityBinding marker2Binding = bookActivity.binding;
                if (marker2Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                marker2Binding.selectionMarker2.setVisibility(4);
                BookActivityBinding marker3Binding = bookActivity.binding;
                if (marker3Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                marker3Binding.selectionMarker3.setVisibility(4);
                BookActivityBinding marker4Binding = bookActivity.binding;
                if (marker4Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                marker4Binding.selectionMarker4.setVisibility(4);
                BookActivityBinding marker5Binding = bookActivity.binding;
                if (marker5Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                marker5Binding.selectionMarker5.setVisibility(4);
                BookActivityBinding marker6Binding = bookActivity.binding;
                if (marker6Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                marker6Binding.selectionMarker6.setVisibility(4);
                BookActivityBinding button0Binding = bookActivity.binding;
                if (button0Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each day button gets a fresh BookSlotClickListener bound to this activity, with
                // its own code. Day 0 uses 4, and days 1 to 6 use 6 through 11; 5 is not used
                // here. setOnClickListener replaces whatever listener each button had, so repeated
                // refreshes do not stack listeners.
                button0Binding.dayButton0.setOnClickListener(new BookSlotClickListener(bookActivity, 4));
                BookActivityBinding button1Binding = bookActivity.binding;
                if (button1Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                button1Binding.dayButton1.setOnClickListener(new BookSlotClickListener(bookActivity, 6));
                BookActivityBinding button2Binding = bookActivity.binding;
                if (button2Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                button2Binding.dayButton2.setOnClickListener(new BookSlotClickListener(bookActivity, 7));
                BookActivityBinding button3Binding = bookActivity.binding;
                if (button3Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                button3Binding.dayButton3.setOnClickListener(new BookSlotClickListener(bookActivity, 8));
                BookActivityBinding button4Binding = bookActivity.binding;
                if (button4Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                button4Binding.dayButton4.setOnClickListener(new BookSlotClickListener(bookActivity, 9));
                BookActivityBinding button5Binding = bookActivity.binding;
                if (button5Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                button5Binding.dayButton5.setOnClickListener(new BookSlotClickListener(bookActivity, 10));
                BookActivityBinding button6Binding = bookActivity.binding;
                if (button6Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                button6Binding.dayButton6.setOnClickListener(new BookSlotClickListener(bookActivity, 11));
                // Calendar.getInstance gives the current moment in the default time zone and
                // locale. This one object is the cursor for every date shown: the time is read
                // first, then the loop moves it forward a day at a time.
                Calendar calendar = Calendar.getInstance();
                // Field 7 is Calendar.DAY_OF_WEEK, which runs from 1 (Sunday) to 7 (Saturday).
                int dayOfWeek = calendar.get(7);
                // This yyyy-MM-dd formatter uses the default locale. It produces every entry this
                // branch adds to bookDates.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // The "HH" pattern prints a time just after midnight as "00:05".
                String format = new SimpleDateFormat("HH:mm").format(calendar.getTime());
                // currentTime keeps the moment of this refresh in 24-hour HH:mm form. It is taken
                // before the loop moves the calendar forward, so it reflects today.
                bookActivity.currentTime = format;
                simpleDateFormat.format(calendar.getTime());
                BookActivityBinding weekday0Binding = bookActivity.binding;
                if (weekday0Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each weekday label is an offset from today: label k gets weekdayName(dayOfWeek +
                // k), so arguments range from 1 to 13. For example, on a Saturday (7), the seventh
                // label receives weekdayName(13). weekdayName therefore has to handle values above
                // 7.
                weekday0Binding.weekdayText0.setText(bookActivity.weekdayName(dayOfWeek));
                BookActivityBinding weekday1Binding = bookActivity.binding;
                if (weekday1Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                weekday1Binding.weekdayText1.setText(bookActivity.weekdayName(dayOfWeek + 1));
                BookActivityBinding weekday2Binding = bookActivity.binding;
                if (weekday2Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                weekday2Binding.weekdayText2.setText(bookActivity.weekdayName(dayOfWeek + 2));
                BookActivityBinding weekday3Binding = bookActivity.binding;
                if (weekday3Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                weekday3Binding.weekdayText3.setText(bookActivity.weekdayName(dayOfWeek + 3));
                BookActivityBinding weekday4Binding = bookActivity.binding;
                if (weekday4Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                weekday4Binding.weekdayText4.setText(bookActivity.weekdayName(dayOfWeek + 4));
                BookActivityBinding weekday5Binding = bookActivity.binding;
                if (weekday5Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                weekday5Binding.weekdayText5.setText(bookActivity.weekdayName(dayOfWeek + 5));
                BookActivityBinding weekday6Binding = bookActivity.binding;
                if (weekday6Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                weekday6Binding.weekdayText6.setText(bookActivity.weekdayName(dayOfWeek + 6));
                // Fill the seven day views and collect their dates, plus the day after the last one.
                ArrayList dateList = bookActivity.bookDates;
                // The loop needs weekDateViews to hold at least seven entries; get(index) throws
                // IndexOutOfBoundsException otherwise. checkNotNullExpressionValue throws if an
                // entry is null.
                for (int index = 0; index < 7; index++) {
                    // Field 5 is DAY_OF_MONTH and field 2 is MONTH, which is zero-based (January
                    // is 0). setDayHeader receives both, plus the position index.
                    int dayOfMonth = calendar.get(5);
                    Object dayView = bookActivity.weekDateViews.get(index);
                    Intrinsics.checkNotNullExpressionValue(dayView, "get(...)");
                    // The element is cast to TextView, so every entry in weekDateViews must be a
                    // TextView, or a ClassCastException is thrown.
                    bookActivity.setDayHeader((TextView) dayView, dayOfMonth, calendar.get(2), index);
                    // The date is formatted before the calendar moves, so bookDates entry k,
                    // counted from this refresh, matches day view k.
                    dateList.add(simpleDateFormat.format(calendar.getTime()));
                    // Adding one DAY_OF_MONTH rolls over month and year boundaries. After a
                    // month's last day, the next header shows 1 together with the following
                    // month's index.
                    calendar.add(5, 1);
                }
                // After seven increments, the calendar sits one day past the last header, so this
                // eighth string is the day after the shown week. The branch therefore appends
                // dates for offsets 0 to 7 from today, eight in all.
                dateList.add(simpleDateFormat.format(calendar.getTime()));
                // Called last, once currentTime, all labels, listeners and bookDates have been
                // updated.
                bookActivity.requestPauseStatus(bookActivity.shopIdx);
                return;
            }
            // Same closed-day steps as code 0.
            case 3: {
                BookActivity current = BookActivity.instance;
                Toast.makeText(bookActivity, "휴업일에는 예약이 불가능합니다.", 0).show();
                BookActivityBinding containerBinding = bookActivity.binding;
                if (containerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                containerBinding.bayContainer.removeAllViews();
                bookActivity.slotViews.clear();
                BookActivityBinding panelBinding = bookActivity.binding;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerViewUtils.hide(panelBinding.bookingPanel);
                BookActivityBinding noticeBinding = bookActivity.binding;
                if (noticeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noticeBinding.closedNotice.setVisibility(0);
                return;
            }
            // Same closed-day steps as code 0.
            case 4: {
                BookActivity current = BookActivity.instance;
                Toast.makeText(bookActivity, "휴업일에는 예약이 불가능합니다.", 0).show();
                BookActivityBinding containerBinding = bookActivity.binding;
                if (containerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                containerBinding.bayContainer.removeAllViews();
                bookActivity.slotViews.clear();
                BookActivityBinding panelBinding = bookActivity.binding;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerViewUtils.hide(panelBinding.bookingPanel);
                BookActivityBinding noticeBinding = bookActivity.binding;
                if (noticeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noticeBinding.closedNotice.setVisibility(0);
                return;
            }
            // Codes 5, 6 and 7 share one rejection path. selectedTimeIndex goes back to -1, a
            // short toast says the chosen time cannot be booked and asks the user to check again,
            // and currentBooking's machine selection state is set to false.
            case 5:
                bookActivity.selectedTimeIndex = -1;
                Toast.makeText(bookActivity, "선택한 시간은 예약이 불가합니다. \n다시 확인해주세요.", 0).show();
                // currentBooking must be non-null when this code runs, or this call throws
                // NullPointerException after the toast has already been queued.
                bookActivity.currentBooking.setMachineSelectState(false);
                return;
            // Same rejection path as code 5: time index reset to -1, toast, machine selection
            // state cleared.
            case 6:
                bookActivity.selectedTimeIndex = -1;
                Toast.makeText(bookActivity, "선택한 시간은 예약이 불가합니다. \n다시 확인해주세요.", 0).show();
                bookActivity.currentBooking.setMachineSelectState(false);
                return;
            // Same rejection path as code 5.
            case 7:
                bookActivity.selectedTimeIndex = -1;
                Toast.makeText(bookActivity, "선택한 시간은 예약이 불가합니다. \n다시 확인해주세요.", 0).show();
                bookActivity.currentBooking.setMachineSelectState(false);
                return;
            // Prompts for identity verification before a bay can be booked. The dialog gets
            // layoutMode 0 and actionId 1016, the body text, a confirm label for verification and
            // a "later" cancel label, and is then shown. Each line calls getKakaoAlertDialog3
            // again, so the settings reach the shown dialog only if that getter returns the same
            // instance every time.
            case 8: {
                BookActivity current = BookActivity.instance;
                bookActivity.getKakaoAlertDialog3().layoutMode = 0;
                bookActivity.getKakaoAlertDialog3().actionId = 1016;
                bookActivity.getKakaoAlertDialog3().setBodyText("타석을 예약하려면.\n본인인증이 필요합니다.");
                bookActivity.getKakaoAlertDialog3().setConfirmText("본인인증");
                bookActivity.getKakaoAlertDialog3().setCancelText("나중에");
                bookActivity.getKakaoAlertDialog3().show();
                return;
            }
            // Clears the selection without touching the bays. slotViews is emptied, the
            // empty-selection view is shown, the count text reads 0 and the booking panel goes to
            // RecyclerViewUtils.hide. Unlike code 2, it keeps bayContainer's views, machineList
            // and selectedBayCount as they were.
            case 9: {
                bookActivity.slotViews.clear();
                BookActivityBinding emptyBinding = bookActivity.binding;
                if (emptyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                emptyBinding.emptySelectionView.setVisibility(0);
                BookActivityBinding countBinding = bookActivity.binding;
                if (countBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                countBinding.selectedCountText.setText("0");
                BookActivityBinding panelBinding = bookActivity.binding;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerViewUtils.hide(panelBinding.bookingPanel);
                return;
            }
            // Only hands loadingView to RecyclerViewUtils.hide; no other state changes.
            case 10: {
                BookActivityBinding loadingBinding = bookActivity.binding;
                if (loadingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerViewUtils.hide(loadingBinding.loadingView);
                return;
            }
            // Rebinds every row through the activity's timeTableAdapter field. Unlike code 2, this
            // does not go through the RecyclerView's getAdapter and has no null check, so the
            // field must be set.
            case 11:
                bookActivity.timeTableAdapter.notifyDataSetChanged();
                return;
            // Same closed-day steps as code 0.
            case 12: {
                BookActivity current = BookActivity.instance;
                Toast.makeText(bookActivity, "휴업일에는 예약이 불가능합니다.", 0).show();
                BookActivityBinding containerBinding = bookActivity.binding;
                if (containerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                containerBinding.bayContainer.removeAllViews();
                bookActivity.slotViews.clear();
                BookActivityBinding panelBinding = bookActivity.binding;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerViewUtils.hide(panelBinding.bookingPanel);
                BookActivityBinding noticeBinding = bookActivity.binding;
                if (noticeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noticeBinding.closedNotice.setVisibility(0);
                return;
            }
            // Same closed-day steps as code 0.
            case 13: {
                BookActivity current = BookActivity.instance;
                Toast.makeText(bookActivity, "휴업일에는 예약이 불가능합니다.", 0).show();
                BookActivityBinding containerBinding = bookActivity.binding;
                if (containerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                containerBinding.bayContainer.removeAllViews();
                bookActivity.slotViews.clear();
                BookActivityBinding panelBinding = bookActivity.binding;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerViewUtils.hide(panelBinding.bookingPanel);
                BookActivityBinding noticeBinding = bookActivity.binding;
                if (noticeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noticeBinding.closedNotice.setVisibility(0);
                return;
            }
            // Same closed-day steps as code 0.
            case 14: {
                BookActivity current = BookActivity.instance;
                Toast.makeText(bookActivity, "휴업일에는 예약이 불가능합니다.", 0).show();
                BookActivityBinding containerBinding = bookActivity.binding;
                if (containerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                containerBinding.bayContainer.removeAllViews();
                bookActivity.slotViews.clear();
                BookActivityBinding panelBinding = bookActivity.binding;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerViewUtils.hide(panelBinding.bookingPanel);
                BookActivityBinding noticeBinding = bookActivity.binding;
                if (noticeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noticeBinding.closedNotice.setVisibility(0);
                return;
            }
            // Shows the network-error string resource as a short toast. No selection or view state
            // is reset.
            case 15: {
                BookActivity current = BookActivity.instance;
                Toast.makeText(bookActivity, bookActivity.getString(R.string.txt_network_err), 0).show();
                return;
            }
            // Builds the minimum-booking-time message. The string resource is a format template,
            // and the value of getMinBookingTime_App from getBookingDetailVO fills its single
            // argument.
            case 16: {
                BookActivity current = BookActivity.instance;
                String template = bookActivity.getString(R.string.booking_error_time_minium);
                // Throws NullPointerException if getString produced null, before any formatting is
                // attempted.
                Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                // Arrays.copyOf(..., 1) just yields a one-element argument array for
                // String.format. String.format uses the default locale. A template that needs more
                // than one argument would throw MissingFormatArgumentException here.
                Toast.makeText(bookActivity, String.format(template, Arrays.copyOf(new Object[]{bookActivity.getBookingDetailVO().getMinBookingTime_App()}, 1)), 0).show();
                return;
            }
            // Removes the bay views only. slotViews, the booking panel and the notice are left as
            // they are, unlike in the closed-day steps.
            case 17: {
                BookActivityBinding containerBinding = bookActivity.binding;
                if (containerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                containerBinding.bayContainer.removeAllViews();
                return;
            }
            // Short toast saying the chosen date cannot be booked and asking the user to contact
            // the store. No view or state change.
            case 18: {
                BookActivity current = BookActivity.instance;
                Toast.makeText(bookActivity, "선택한 날짜는 예약이 불가합니다\n매장에 문의 부탁드립니다", 0).show();
                return;
            }
            // Shows the bottom bar, the selected-count text and the book button together (0 is
            // View.VISIBLE). None of the shown branches hides them again.
            case 19: {
                BookActivityBinding bottomBarBinding = bookActivity.binding;
                if (bottomBarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bottomBarBinding.bottomBar.setVisibility(0);
                BookActivityBinding countBinding = bookActivity.binding;
                if (countBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                countBinding.selectedCountText.setVisibility(0);
                BookActivityBinding buttonBinding = bookActivity.binding;
                if (buttonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                buttonBinding.bookButton.setVisibility(0);
                return;
            }
            // Short toast saying no bay is selected. No view or state change.
            case 20: {
                BookActivity current = BookActivity.instance;
                Toast.makeText(bookActivity, "선택한 타석이 없습니다.", 0).show();
                return;
            }
            // Shows the closed notice and the date-unavailable toast. Unlike the closed-day steps,
            // it keeps the bay views, slotViews and the booking panel as they are.
            case 21: {
                BookActivityBinding noticeBinding = bookActivity.binding;
                if (noticeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noticeBinding.closedNotice.setVisibility(0);
                Toast.makeText(bookActivity, "선택한 날짜는 예약이 불가합니다\n매장에 문의 부탁드립니다", 0).show();
                return;
            }
            // Same closed-day steps as code 0.
            case 22: {
                BookActivity current = BookActivity.instance;
                Toast.makeText(bookActivity, "휴업일에는 예약이 불가능합니다.", 0).show();
                BookActivityBinding containerBinding = bookActivity.binding;
                if (containerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                containerBinding.bayContainer.removeAllViews();
                bookActivity.slotViews.clear();
                BookActivityBinding panelBinding = bookActivity.binding;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerViewUtils.hide(panelBinding.bookingPanel);
                BookActivityBinding noticeBinding = bookActivity.binding;
                if (noticeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noticeBinding.closedNotice.setVisibility(0);
                return;
            }
            // Same closed-day steps as code 0.
            case 23: {
                BookActivity current = BookActivity.instance;
                Toast.makeText(bookActivity, "휴업일에는 예약이 불가능합니다.", 0).show();
                BookActivityBinding containerBinding = bookActivity.binding;
                if (containerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                containerBinding.bayContainer.removeAllViews();
                bookActivity.slotViews.clear();
                BookActivityBinding panelBinding = bookActivity.binding;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerViewUtils.hide(panelBinding.bookingPanel);
                BookActivityBinding noticeBinding = bookActivity.binding;
                if (noticeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noticeBinding.closedNotice.setVisibility(0);
                return;
            }
            // Same closed-day steps as code 0.
            case 24: {
                BookActivity current = BookActivity.instance;
                Toast.makeText(bookActivity, "휴업일에는 예약이 불가능합니다.", 0).show();
                BookActivityBinding containerBinding = bookActivity.binding;
                if (containerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                containerBinding.bayContainer.removeAllViews();
                bookActivity.slotViews.clear();
                BookActivityBinding panelBinding = bookActivity.binding;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerViewUtils.hide(panelBinding.bookingPanel);
                BookActivityBinding noticeBinding = bookActivity.binding;
                if (noticeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noticeBinding.closedNotice.setVisibility(0);
                return;
            }
            // Same closed-day steps as code 0.
            case 25: {
                BookActivity current = BookActivity.instance;
                Toast.makeText(bookActivity, "휴업일에는 예약이 불가능합니다.", 0).show();
                BookActivityBinding containerBinding = bookActivity.binding;
                if (containerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                containerBinding.bayContainer.removeAllViews();
                bookActivity.slotViews.clear();
                BookActivityBinding panelBinding = bookActivity.binding;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerViewUtils.hide(panelBinding.bookingPanel);
                BookActivityBinding noticeBinding = bookActivity.binding;
                if (noticeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noticeBinding.closedNotice.setVisibility(0);
                return;
            }
            // Same closed-day steps as code 0.
            case 26: {
                BookActivity current = BookActivity.instance;
                Toast.makeText(bookActivity, "휴업일에는 예약이 불가능합니다.", 0).show();
                BookActivityBinding containerBinding = bookActivity.binding;
                if (containerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                containerBinding.bayContainer.removeAllViews();
                bookActivity.slotViews.clear();
                BookActivityBinding panelBinding = bookActivity.binding;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerViewUtils.hide(panelBinding.bookingPanel);
                BookActivityBinding noticeBinding = bookActivity.binding;
                if (noticeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noticeBinding.closedNotice.setVisibility(0);
                return;
            }
            // Same closed-day steps as code 0.
            case 27: {
                BookActivity current = BookActivity.instance;
                Toast.makeText(bookActivity, "휴업일에는 예약이 불가능합니다.", 0).show();
                BookActivityBinding containerBinding = bookActivity.binding;
                if (containerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                containerBinding.bayContainer.removeAllViews();
                bookActivity.slotViews.clear();
                BookActivityBinding panelBinding = bookActivity.binding;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerViewUtils.hide(panelBinding.bookingPanel);
                BookActivityBinding noticeBinding = bookActivity.binding;
                if (noticeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noticeBinding.closedNotice.setVisibility(0);
                return;
            }
            // Any code outside 0 to 27, including negative values, lands here and performs the
            // closed-day steps. An unlisted code therefore shows the closed notice rather than
            // doing nothing.
            default: {
                BookActivity current = BookActivity.instance;
                Toast.makeText(bookActivity, "휴업일에는 예약이 불가능합니다.", 0).show();
                BookActivityBinding containerBinding = bookActivity.binding;
                if (containerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                containerBinding.bayContainer.removeAllViews();
                bookActivity.slotViews.clear();
                BookActivityBinding panelBinding = bookActivity.binding;
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerViewUtils.hide(panelBinding.bookingPanel);
                BookActivityBinding noticeBinding = bookActivity.binding;
                if (noticeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noticeBinding.closedNotice.setVisibility(0);
                return;
            }
        }
    }
}
