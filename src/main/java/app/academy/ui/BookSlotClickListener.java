/*
 * Handles every tap on the booking screen through one listener type, where the integer chosen at
 * construction picks the action: the next step, closing the sliding panel, reloading the shop
 * calendar, an exit prompt, or picking one of seven days. All state lives in the BookActivity
 * passed in: fields such as applyList, dayStates, bookDates, selectedIndex, startTime and endTime,
 * and the view binding, are read and written directly, so this class and the activity must agree
 * on those fields. The day-picking paths run a fixed sequence. They drop any taps that come too
 * fast, using a timestamp held on the application class. They release the slots held so far and
 * reset the counter and the next button. Then they copy the chosen day's hours, repaint the seven
 * day tabs, and either stop on a closed day or ask the activity to load that day's schedule.
 * Except for the panel-collapse action, every action does nothing while the sliding panel is not
 * COLLAPSED.
 */
package app.academy.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.academy.BookActivity;
import com.evrilin.achievementmissionlogin.academy.BookFinishActivity;
import com.evrilin.achievementmissionlogin.academy.vo.AdvancedScheduleParcel;
import com.evrilin.achievementmissionlogin.academy.vo.ShopBookDayState;

import app.util.RecyclerViewUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Objects;
import androidx.recyclerview.widget.RecyclerView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

/**
 * One instance is created per clickable control, and its slot value sets what a click does. Slots
 * 0 to 3 are single actions. Slots 4 and 5 select day 0, 6 and 12 select day 1, 7 and 13 select
 * day 2, 8 and 14 select day 3, 9 and 15 select day 4, and 10 and 16 select day 5. Slot 11 and any
 * value outside 0 to 16 (for example 17 or -1) select day 6.
 */
public final class BookSlotClickListener implements View.OnClickListener {
    /**
     * Fixed action selector read by the switch in onClick. Values above 16 or below 0 fall to the
     * default branch rather than being rejected.
     */
    public final int slot;
    /**
     * Activity whose public fields and binding every branch mutates. The listener holds this
     * reference for as long as the view keeps the listener.
     */
    public final BookActivity activity;

    /**
     * Stores the activity and slot without checking them. A null activity fails only later, on the
     * first click, when a branch dereferences its binding.
     */
    public BookSlotClickListener(BookActivity activity, int slot) {
        this.slot = slot;
        this.activity = activity;
    }

    /**
     * Runs on the UI thread as a standard View click callback, so each branch may touch views
     * directly. The branches also use runOnUiThread only to hand work to BookingActionRunnable
     * with a numeric action code.
     */
    @Override
    public final void onClick(View view) {
        // Slots 8 to 16 delegate to private helpers whose bodies follow the same day-selection
        // steps as cases 4, 6, 7 and the default branch. Each differs only in its day index and
        // the action code it passes on a closed day.
        switch (slot) {
            // Slot 0 is the next-step action. It moves to the booking-finish screen with the
            // currently held slots, or hands off to BookingActionRunnable when nothing is held
            // yet.
            case 0: {
                BookActivity bookActivity = activity;
                // Taps are ignored while the panel is expanded or moving. A tap on the controls
                // behind the panel therefore cannot start navigation.
                if (bookActivity.binding.slidingPanel.getPanelState() == PanelState.COLLAPSED) {
                    ArrayList applyList = bookActivity.applyList;
                    // With an empty applyList nothing is sent to the next screen. Action code 20
                    // is passed to BookingActionRunnable instead.
                    if (applyList.size() > 0) {
                        // Records an analytics event on the application singleton before
                        // navigating. The three strings are passed unchanged as the event's
                        // category, name and label arguments.
                        AchimentMissionApplication.instance.logEvent("버튼", "A_reserve_class_nest", "다음");
                        // Every value the finish screen needs travels as an intent extra. The
                        // activity's own fields are not shared with it.
                        Intent intent = new Intent(bookActivity, BookFinishActivity.class);
                        intent.putExtra("shopIdx", bookActivity.shopIdx);
                        // The held slots go as a parcelable list. Each entry must be Parcelable,
                        // which matches the AdvancedScheduleParcel casts used elsewhere in this
                        // class.
                        intent.putParcelableArrayListExtra("applyList", applyList);
                        intent.putExtra("shopName", bookActivity.shopName);
                        // The booking date is the bookDates entry at selectedIndex, so it follows
                        // the day that was last loaded successfully. selectedIndex changes only
                        // when a day's schedule is actually loaded.
                        intent.putExtra("bookDate", (String) bookActivity.bookDates.get(bookActivity.selectedIndex));
                        // This path always marks the booking as not a lesson. isLesson is a fixed
                        // false here.
                        intent.putExtra("isLesson", false);
                        intent.putExtra("startTime", bookActivity.startTime);
                        bookActivity.startActivity(intent);
                    } else {
                        // Action code 20 is handed to BookingActionRunnable on the UI thread. What
                        // that code does is decided by that class, not here.
                        bookActivity.runOnUiThread(new BookingActionRunnable(bookActivity, 20));
                    }
                }
                break;
            }
            // Slot 1 is the only action without the collapsed-panel guard. It is the control that
            // collapses the panel, so it must work while the panel is open.
            case 1: {
                BookActivity bookActivity = activity;
                bookActivity.binding.slidingPanel.setPanelState(PanelState.COLLAPSED);
                // backState is set to -2 alongside the collapse. Other activity code reads this
                // value, and its meaning is defined there.
                bookActivity.backState = -2;
                break;
            }
            // Slot 2 asks the activity to fetch the shop calendar again, using its current
            // bookIndex, shop id and start hour. It does not reset held slots or day selection.
            case 2: {
                BookActivity bookActivity = activity;
                if (bookActivity.binding.slidingPanel.getPanelState() == PanelState.COLLAPSED) {
                    String shopIdx = bookActivity.shopIdx;
                    // The arguments are read at tap time, so the request reflects any bookIndex or
                    // startHour changes made since the listener was built.
                    bookActivity.requestShopCalendar(bookActivity.bookIndex, shopIdx, bookActivity.startHour);
                }
                break;
            }
            // Slot 3 opens the activity's shared alert dialog as a yes/no prompt asking whether to
            // end the booking. Confirm is labelled "네" (yes) and cancel "아니오" (no).
            case 3: {
                BookActivity bookActivity = activity;
                if (bookActivity.binding.slidingPanel.getPanelState() == PanelState.COLLAPSED) {
                    // Because the dialog object is shared, this branch first tags it with action
                    // id 1018 and overwrites its texts and layoutMode. Whatever another prompt
                    // left in the dialog is replaced before show().
                    bookActivity.getKakaoAlertDialog().actionId = 1018;
                    bookActivity.getKakaoAlertDialog().setConfirmText("네");
                    bookActivity.getKakaoAlertDialog().setCancelText("아니오");
                    bookActivity.getKakaoAlertDialog().setBodyText("\n타석예약을 \n종료하시겠습니까?\n");
                    bookActivity.getKakaoAlertDialog().layoutMode = 0;
                    // show() comes last, so the dialog appears with the id, texts and layout mode
                    // set just above.
                    bookActivity.getKakaoAlertDialog().show();
                }
                break;
            }
            // Slot 4 selects day 0 (the first tab), reloading its schedule through
            // loadDaySchedule. Slot 5 selects the same day but loads it as a date-time range
            // instead.
            case 4: {
                BookActivity bookActivity = activity;
                if (bookActivity.binding.slidingPanel.getPanelState() == PanelState.COLLAPSED) {
                    // ignore taps within 400 ms of the previous one
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // The elapsed time is measured against AchimentMissionApplication.timestamp, a
                    // static field. All day tabs across every listener share one window, so a tap
                    // on one day can block a quick tap on another.
                    long elapsed = uptimeMillis - AchimentMissionApplication.timestamp;
                    // The timestamp is updated before the check, on accepted and ignored taps
                    // alike. Example: with the last tap at 10000 ms, a tap at 10300 (gap 300) is
                    // ignored and becomes the new mark. A tap at 10650 (gap 350) is ignored too,
                    // and one at 11100 (gap 450) goes through.
                    AchimentMissionApplication.timestamp = uptimeMillis;
                    // The comparison is strict, so a gap of exactly 400 ms is still ignored.
                    if (elapsed > 400L) {
                        ArrayList applyList = bookActivity.applyList;
                        int size = applyList.size();
                        // Each held slot is released by its advanced index before the list is
                        // emptied. This must run first, because clearing the list afterwards is
                        // what loses the indices. The loop bound is the size read once above.
                        for (int i = 0; i < size; i++) {
                            bookActivity.releaseSlot(((AdvancedScheduleParcel) applyList.get(i)).getAdvancedIdx());
                        }
                        // Resets the visible count to match the emptied selection. The count views
                        // are hidden a few lines below in any case.
                        bookActivity.binding.countText.setText("0");
                        // Clearing happens only after every entry has been released. Moving this
                        // line above the loop would skip all releases.
                        applyList.clear();
                        // Repaints the next button grey to match an empty selection. Slot 0 checks
                        // applyList itself, so the colour is only a visual cue.
                        bookActivity.binding.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                        // The time list may not have an adapter yet. The null check skips the
                        // refresh in that case instead of throwing.
                        RecyclerView.Adapter adapter = bookActivity.binding.timeList.getAdapter();
                        if (adapter != null) {
                            // A full data-set refresh redraws every row, so cells that showed a
                            // held slot lose that state now that applyList is empty.
                            adapter.notifyDataSetChanged();
                        }
                        // isToday is true only on the two paths that pick index 0 (slots 4 and 5).
                        // Every other day path sets it to false.
                        bookActivity.isToday = true;
                        ArrayList dayStates = bookActivity.dayStates;
                        // dayStates must already hold the entry for this day. Index 0 needs at
                        // least one entry, and the day-6 paths need seven. A shorter list throws
                        // IndexOutOfBoundsException, after the held slots have already been
                        // released.
                        bookActivity.selectedDayState = (ShopBookDayState) dayStates.get(0);
                        // The start and end times are copied as strings from the day's state. They
                        // feed loadDaySchedule below and also stay on the activity for later use.
                        bookActivity.startTime = ((ShopBookDayState) dayStates.get(0)).getStarttime();
                        bookActivity.endTime = ((ShopBookDayState) dayStates.get(0)).getEndtime();
                        bookActivity.selectedDate = ((ShopBookDayState) dayStates.get(0)).getDt().getYmd();
                        // A closing time of "00:00" is rewritten as "24:00", so midnight is passed
                        // on as the end of the chosen day, not its start. Example: hours "10:00"
                        // to "00:00" become "10:00" to "24:00".
                        if (Objects.equals(bookActivity.endTime, "00:00")) {
                            bookActivity.endTime = "24:00";
                        }
                        // Exactly one day label gets white text, the one at the chosen index. The
                        // other six are set to the dark colour, so the previous selection is
                        // cleared without tracking which tab it was.
                        bookActivity.binding.dayText0.setTextColor(Color.parseColor("#ffffff"));
                        bookActivity.binding.dayText1.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText2.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText3.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText4.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText5.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText6.setTextColor(Color.parseColor("#1e1e1e"));
                        // The visibility codes are the platform values VISIBLE (0) and INVISIBLE
                        // (4). Unselected markers keep their layout space, so the tab row does not
                        // shift when the selection moves.
                        bookActivity.binding.daySelected0.setVisibility(0);
                        bookActivity.binding.daySelected1.setVisibility(4);
                        bookActivity.binding.daySelected2.setVisibility(4);
                        bookActivity.binding.daySelected3.setVisibility(4);
                        bookActivity.binding.daySelected4.setVisibility(4);
                        bookActivity.binding.daySelected5.setVisibility(4);
                        bookActivity.binding.daySelected6.setVisibility(4);
                        // Code 8 is GONE. The label, count and unit views take no space until a
                        // slot is chosen again.
                        bookActivity.binding.countLabel.setVisibility(8);
                        bookActivity.binding.countText.setVisibility(8);
                        bookActivity.binding.countUnit.setVisibility(8);
                        // The closed notice is hidden on every day switch. Only the paths that
                        // turn it back on, on a closed date, show it again.
                        bookActivity.binding.closedNotice.setVisibility(8);
                        // The closure-period check runs only when closedStart is set. An empty
                        // closedStart means no closure period, and the check is skipped.
                        if (!Objects.equals(bookActivity.closedStart, "")) {
                            String closedStart = bookActivity.closedStart;
                            String closedEnd = bookActivity.closedEnd;
                            String date = (String) bookActivity.bookDates.get(0);
                            // The date comparison is plain string ordering and includes both ends.
                            // It gives a date-order answer only if bookDates and the closure
                            // bounds share one fixed-width format with the year first. Example:
                            // with "yyyy-MM-dd" strings, a date equal to closedEnd still counts as
                            // closed.
                            if (date.compareTo(closedStart) >= 0 && date.compareTo(closedEnd) <= 0) {
                                // Duration 0 is Toast.LENGTH_SHORT. The message says the chosen
                                // date cannot be booked and asks the user to contact the shop.
                                Toast.makeText(bookActivity, "선택한 날짜는 예약이 불가합니다.\n매장 문의 부탁 드립니다.", 0).show();
                                // On a closed date the slot views are removed and slotViews is
                                // cleared together, so the view hierarchy and the list holding
                                // those views stay the same size. Then the slot list's adapter is
                                // refreshed.
                                bookActivity.binding.slotContainer.removeAllViews();
                                bookActivity.slotViews.clear();
                                RecyclerViewUtils.refreshAdapter(bookActivity.binding.slotListView);
                                // Returning here leaves selectedIndex on the previously loaded
                                // day. selectedDayState, startTime, endTime and selectedDate
                                // already describe the tapped day, so the two sets of fields can
                                // differ until another day loads.
                                return;
                            }
                        }
                        // The closed-day check reads the label text on the tab ("휴업"), not a field
                        // from dayStates. The label must already be filled in for this check to
                        // match.
                        if (Objects.equals(bookActivity.binding.dayStatus0.getText(), "휴업")) {
                            // On a closed day, action code 26 is handed to BookingActionRunnable,
                            // and no schedule is loaded or index changed.
                            bookActivity.runOnUiThread(new BookingActionRunnable(bookActivity, 26));
                        } else {
                            // selectedIndex is set just before loading, so slot 0 uses this day's
                            // bookDates entry only after a successful selection reaches this
                            // point.
                            bookActivity.selectedIndex = 0;
                            // The day index and its normalised hours are passed together.
                            // loadDaySchedule therefore sees "24:00" rather than "00:00" for a
                            // midnight close.
                            bookActivity.loadDaySchedule(0, bookActivity.startTime, bookActivity.endTime);
                        }
                    }
                }
                break;
            }
            // Slot 5 runs the same reset and day-0 selection as slot 4. It differs in three ways:
            // it shows a today-specific notice on a closed date, passes action code 13 on a closed
            // day, and loads a date-time range through loadTimeRange rather than calling
            // loadDaySchedule.
            case 5: {
                BookActivity bookActivity = activity;
                if (bookActivity.binding.slidingPanel.getPanelState() == PanelState.COLLAPSED) {
                    // Shares the same static debounce window as the other day tabs. A tap here
                    // within 400 ms of any accepted or ignored tap on another day tab is dropped.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long elapsed = uptimeMillis - AchimentMissionApplication.timestamp;
                    AchimentMissionApplication.timestamp = uptimeMillis;
                    if (elapsed > 400L) {
                        ArrayList applyList = bookActivity.applyList;
                        int size = applyList.size();
                        for (int i = 0; i < size; i++) {
                            bookActivity.releaseSlot(((AdvancedScheduleParcel) applyList.get(i)).getAdvancedIdx());
                        }
                        bookActivity.binding.countText.setText("0");
                        applyList.clear();
                        bookActivity.binding.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                        RecyclerView.Adapter adapter = bookActivity.binding.timeList.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        bookActivity.isToday = true;
                        ArrayList dayStates = bookActivity.dayStates;
                        bookActivity.selectedDayState = (ShopBookDayState) dayStates.get(0);
                        bookActivity.startTime = ((ShopBookDayState) dayStates.get(0)).getStarttime();
                        bookActivity.endTime = ((ShopBookDayState) dayStates.get(0)).getEndtime();
                        bookActivity.selectedDate = ((ShopBookDayState) dayStates.get(0)).getDt().getYmd();
                        if (Objects.equals(bookActivity.endTime, "00:00")) {
                            bookActivity.endTime = "24:00";
                        }
                        bookActivity.binding.dayText0.setTextColor(Color.parseColor("#ffffff"));
                        bookActivity.binding.dayText1.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText2.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText3.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText4.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText5.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText6.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.daySelected0.setVisibility(0);
                        bookActivity.binding.daySelected1.setVisibility(4);
                        bookActivity.binding.daySelected2.setVisibility(4);
                        bookActivity.binding.daySelected3.setVisibility(4);
                        bookActivity.binding.daySelected4.setVisibility(4);
                        bookActivity.binding.daySelected5.setVisibility(4);
                        bookActivity.binding.daySelected6.setVisibility(4);
                        bookActivity.binding.countLabel.setVisibility(8);
                        bookActivity.binding.countText.setVisibility(8);
                        bookActivity.binding.countUnit.setVisibility(8);
                        bookActivity.binding.closedNotice.setVisibility(8);
                        if (!Objects.equals(bookActivity.closedStart, "")) {
                            String closedStart = bookActivity.closedStart;
                            String closedEnd = bookActivity.closedEnd;
                            // Compares the first bookDates entry with the closure bounds, the same
                            // string ordering used for slot 4.
                            String date = (String) bookActivity.bookDates.get(0);
                            if (date.compareTo(closedStart) >= 0 && date.compareTo(closedEnd) <= 0) {
                                Toast.makeText(bookActivity, "선택한 날짜는 예약이 불가합니다.\n매장 문의 부탁 드립니다.", 0).show();
                                bookActivity.binding.slotContainer.removeAllViews();
                                bookActivity.slotViews.clear();
                                RecyclerViewUtils.refreshAdapter(bookActivity.binding.slotListView);
                                // Unlike slot 4, this path also makes todayClosedNotice visible
                                // after clearing the slots. The general closedNotice stays hidden.
                                bookActivity.binding.todayClosedNotice.setVisibility(0);
                                return;
                            }
                        }
                        if (Objects.equals(bookActivity.binding.dayStatus0.getText(), "휴업")) {
                            // Action code 13 is passed here, not the 26 used by slot 4 for the
                            // same day.
                            bookActivity.runOnUiThread(new BookingActionRunnable(bookActivity, 13));
                        } else {
                            bookActivity.selectedIndex = 0;
                            // The range bounds are built as "date HH:mm:ss" strings by appending
                            // ":00". Example: date "yyyy-MM-dd" with start "09:00" gives
                            // "yyyy-MM-dd 09:00:00", and end "22:00" gives "yyyy-MM-dd 22:00:00".
                            String rangeStart = bookActivity.selectedDate + " " + bookActivity.startTime + ":00";
                            String rangeEnd = bookActivity.selectedDate + " " + bookActivity.endTime + ":00";
                            // a closing time past midnight falls on the next day
                            if (Objects.equals(((ShopBookDayState) dayStates.get(0)).getNextDay(), "1")) {
                                // A close normalised to "24:00" is first rewritten as midnight of
                                // selectedDate, and the plusDays below then moves it to midnight
                                // of the following day. Example: "10:00" to "00:00" with nextDay
                                // "1" ends at the next date's "00:00:00".
                                if (Objects.equals(bookActivity.endTime, "24:00")) {
                                    rangeEnd = bookActivity.selectedDate + " 00:00:00";
                                }
                                // The same pattern parses and formats, so the output keeps the
                                // "yyyy-MM-dd HH:mm:ss" shape that rangeStart uses. Example: end
                                // "02:00" with nextDay "1" becomes the following date at
                                // "02:00:00".
                                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                                // LocalDateTime.plusDays handles month and year ends. If rangeEnd
                                // does not match the pattern, parse throws DateTimeParseException
                                // and no range is loaded.
                                rangeEnd = formatter.format(LocalDateTime.parse(rangeEnd, formatter).plusDays(1L));
                            }
                            // Without the nextDay flag, a "24:00" close reaches loadTimeRange as
                            // "date 24:00:00", unchanged by any date parsing.
                            bookActivity.loadTimeRange(rangeStart, rangeEnd);
                        }
                    }
                }
                break;
            }
            // Slot 6 selects day 1, the same as onSlot1Tapped (slot 12). On a closed day it passes
            // action code 25, and on a closed date it leaves closedNotice hidden.
            case 6: {
                BookActivity bookActivity = activity;
                if (bookActivity.binding.slidingPanel.getPanelState() == PanelState.COLLAPSED) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long elapsed = uptimeMillis - AchimentMissionApplication.timestamp;
                    AchimentMissionApplication.timestamp = uptimeMillis;
                    if (elapsed > 400L) {
                        ArrayList applyList = bookActivity.applyList;
                        int size = applyList.size();
                        for (int i = 0; i < size; i++) {
                            bookActivity.releaseSlot(((AdvancedScheduleParcel) applyList.get(i)).getAdvancedIdx());
                        }
                        bookActivity.binding.countText.setText("0");
                        applyList.clear();
                        bookActivity.binding.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                        RecyclerView.Adapter adapter = bookActivity.binding.timeList.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // Any day other than index 0 clears isToday, which the activity can read
                        // after this tap.
                        bookActivity.isToday = false;
                        ArrayList dayStates = bookActivity.dayStates;
                        // Requires dayStates to hold at least two entries. The same index 1 is
                        // used for bookDates and the dayStatus1 label below.
                        bookActivity.selectedDayState = (ShopBookDayState) dayStates.get(1);
                        bookActivity.startTime = ((ShopBookDayState) dayStates.get(1)).getStarttime();
                        bookActivity.endTime = ((ShopBookDayState) dayStates.get(1)).getEndtime();
                        bookActivity.selectedDate = ((ShopBookDayState) dayStates.get(1)).getDt().getYmd();
                        if (Objects.equals(bookActivity.endTime, "00:00")) {
                            bookActivity.endTime = "24:00";
                        }
                        bookActivity.binding.dayText0.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText1.setTextColor(Color.parseColor("#ffffff"));
                        bookActivity.binding.dayText2.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText3.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText4.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText5.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText6.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.daySelected0.setVisibility(4);
                        bookActivity.binding.daySelected1.setVisibility(0);
                        bookActivity.binding.daySelected2.setVisibility(4);
                        bookActivity.binding.daySelected3.setVisibility(4);
                        bookActivity.binding.daySelected4.setVisibility(4);
                        bookActivity.binding.daySelected5.setVisibility(4);
                        bookActivity.binding.daySelected6.setVisibility(4);
                        bookActivity.binding.countLabel.setVisibility(8);
                        bookActivity.binding.countText.setVisibility(8);
                        bookActivity.binding.countUnit.setVisibility(8);
                        bookActivity.binding.closedNotice.setVisibility(8);
                        if (!Objects.equals(bookActivity.closedStart, "")) {
                            String closedStart = bookActivity.closedStart;
                            String closedEnd = bookActivity.closedEnd;
                            // bookDates and dayStates are both read at index 1. They must list the
                            // same days in the same order for the closure check to match the hours
                            // copied above.
                            String date = (String) bookActivity.bookDates.get(1);
                            if (date.compareTo(closedStart) >= 0 && date.compareTo(closedEnd) <= 0) {
                                Toast.makeText(bookActivity, "선택한 날짜는 예약이 불가합니다.\n매장 문의 부탁 드립니다.", 0).show();
                                bookActivity.binding.slotContainer.removeAllViews();
                                bookActivity.slotViews.clear();
                                RecyclerViewUtils.refreshAdapter(bookActivity.binding.slotListView);
                                return;
                            }
                        }
                        // The tab label for day 1 is compared as text. Any label other than "휴업"
                        // proceeds to loading.
                        if (Objects.equals(bookActivity.binding.dayStatus1.getText(), "휴업")) {
                            bookActivity.runOnUiThread(new BookingActionRunnable(bookActivity, 25));
                        } else {
                            bookActivity.selectedIndex = 1;
                            // Loads day 1 with its normalised hours after recording the index.
                            bookActivity.loadDaySchedule(1, bookActivity.startTime, bookActivity.endTime);
                        }
                    }
                }
                break;
            }
            // Slot 7 selects day 2, the same as onSlot2Tapped (slot 13). It passes action code 28
            // when the day's label marks it closed.
            case 7: {
                BookActivity bookActivity = activity;
                if (bookActivity.binding.slidingPanel.getPanelState() == PanelState.COLLAPSED) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long elapsed = uptimeMillis - AchimentMissionApplication.timestamp;
                    AchimentMissionApplication.timestamp = uptimeMillis;
                    if (elapsed > 400L) {
                        ArrayList applyList = bookActivity.applyList;
                        int size = applyList.size();
                        for (int i = 0; i < size; i++) {
                            bookActivity.releaseSlot(((AdvancedScheduleParcel) applyList.get(i)).getAdvancedIdx());
                        }
                        bookActivity.binding.countText.setText("0");
                        applyList.clear();
                        bookActivity.binding.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                        RecyclerView.Adapter adapter = bookActivity.binding.timeList.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        bookActivity.isToday = false;
                        ArrayList dayStates = bookActivity.dayStates;
                        // Requires at least three dayStates entries. Index 2 is used the same way
                        // for bookDates and dayStatus2.
                        bookActivity.selectedDayState = (ShopBookDayState) dayStates.get(2);
                        bookActivity.startTime = ((ShopBookDayState) dayStates.get(2)).getStarttime();
                        bookActivity.endTime = ((ShopBookDayState) dayStates.get(2)).getEndtime();
                        bookActivity.selectedDate = ((ShopBookDayState) dayStates.get(2)).getDt().getYmd();
                        if (Objects.equals(bookActivity.endTime, "00:00")) {
                            bookActivity.endTime = "24:00";
                        }
                        bookActivity.binding.dayText0.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText1.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText2.setTextColor(Color.parseColor("#ffffff"));
                        bookActivity.binding.dayText3.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText4.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText5.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText6.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.daySelected0.setVisibility(4);
                        bookActivity.binding.daySelected1.setVisibility(4);
                        bookActivity.binding.daySelected2.setVisibility(0);
                        bookActivity.binding.daySelected3.setVisibility(4);
                        bookActivity.binding.daySelected4.setVisibility(4);
                        bookActivity.binding.daySelected5.setVisibility(4);
                        bookActivity.binding.daySelected6.setVisibility(4);
                        bookActivity.binding.countLabel.setVisibility(8);
                        bookActivity.binding.countText.setVisibility(8);
                        bookActivity.binding.countUnit.setVisibility(8);
                        bookActivity.binding.closedNotice.setVisibility(8);
                        if (!Objects.equals(bookActivity.closedStart, "")) {
                            String closedStart = bookActivity.closedStart;
                            String closedEnd = bookActivity.closedEnd;
                            String date = (String) bookActivity.bookDates.get(2);
                            if (date.compareTo(closedStart) >= 0 && date.compareTo(closedEnd) <= 0) {
                                Toast.makeText(bookActivity, "선택한 날짜는 예약이 불가합니다.\n매장 문의 부탁 드립니다.", 0).show();
                                bookActivity.binding.slotContainer.removeAllViews();
                                bookActivity.slotViews.clear();
                                RecyclerViewUtils.refreshAdapter(bookActivity.binding.slotListView);
                                return;
                            }
                        }
                        // Closed-day detection for day 2 again relies on the rendered label text.
                        if (Objects.equals(bookActivity.binding.dayStatus2.getText(), "휴업")) {
                            bookActivity.runOnUiThread(new BookingActionRunnable(bookActivity, 28));
                        } else {
                            bookActivity.selectedIndex = 2;
                            // Reaching this line means both closure checks passed, so the index
                            // and hours are committed and the schedule requested.
                            bookActivity.loadDaySchedule(2, bookActivity.startTime, bookActivity.endTime);
                        }
                    }
                }
                break;
            }
            // Slots 8 to 11 delegate day 3 to 6 selection to helpers. Each passes the clicked
            // view, which none of the helpers reads.
            case 8: {
                onSlot3Tapped(view);
                break;
            }
            case 9: {
                onSlot4Tapped(view);
                break;
            }
            case 10: {
                onSlot5Tapped(view);
                break;
            }
            case 11: {
                onSlot6Tapped(view);
                break;
            }
            // Slots 12 and 13 delegate to the helpers for days 1 and 2. These repeat the selection
            // done by cases 6 and 7, apart from their action codes and notice handling.
            case 12: {
                onSlot1Tapped(view);
                break;
            }
            case 13: {
                onSlot2Tapped(view);
                break;
            }
            // Slots 14 to 16 use the "Text" helpers for days 3 to 5. They differ from the other
            // helpers for those days only in the action code passed on a closed day.
            case 14: {
                onSlot3TextTapped(view);
                break;
            }
            case 15: {
                onSlot4TextTapped(view);
                break;
            }
            case 16: {
                onSlot5TextTapped(view);
                break;
            }
            // Any slot not listed above, including 17 or a negative number, selects day 6. This is
            // the same selection as slot 11, but action code 3 is passed on a closed day.
            default: {
                BookActivity bookActivity = activity;
                if (bookActivity.binding.slidingPanel.getPanelState() == PanelState.COLLAPSED) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long elapsed = uptimeMillis - AchimentMissionApplication.timestamp;
                    AchimentMissionApplication.timestamp = uptimeMillis;
                    if (elapsed > 400L) {
                        ArrayList applyList = bookActivity.applyList;
                        int size = applyList.size();
                        for (int i = 0; i < size; i++) {
                            bookActivity.releaseSlot(((AdvancedScheduleParcel) applyList.get(i)).getAdvancedIdx());
                        }
                        bookActivity.binding.countText.setText("0");
                        applyList.clear();
                        bookActivity.binding.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                        RecyclerView.Adapter adapter = bookActivity.binding.timeList.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        bookActivity.isToday = false;
                        ArrayList dayStates = bookActivity.dayStates;
                        // Requires all seven dayStates entries. With fewer, this line throws after
                        // the held slots have already been released and the list cleared.
                        bookActivity.selectedDayState = (ShopBookDayState) dayStates.get(6);
                        bookActivity.startTime = ((ShopBookDayState) dayStates.get(6)).getStarttime();
                        bookActivity.endTime = ((ShopBookDayState) dayStates.get(6)).getEndtime();
                        bookActivity.selectedDate = ((ShopBookDayState) dayStates.get(6)).getDt().getYmd();
                        if (Objects.equals(bookActivity.endTime, "00:00")) {
                            bookActivity.endTime = "24:00";
                        }
                        bookActivity.binding.dayText0.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText1.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText2.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText3.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText4.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText5.setTextColor(Color.parseColor("#1e1e1e"));
                        bookActivity.binding.dayText6.setTextColor(Color.parseColor("#ffffff"));
                        bookActivity.binding.daySelected0.setVisibility(4);
                        bookActivity.binding.daySelected1.setVisibility(4);
                        bookActivity.binding.daySelected2.setVisibility(4);
                        bookActivity.binding.daySelected3.setVisibility(4);
                        bookActivity.binding.daySelected4.setVisibility(4);
                        bookActivity.binding.daySelected5.setVisibility(4);
                        bookActivity.binding.daySelected6.setVisibility(0);
                        bookActivity.binding.countLabel.setVisibility(8);
                        bookActivity.binding.countText.setVisibility(8);
                        bookActivity.binding.countUnit.setVisibility(8);
                        bookActivity.binding.closedNotice.setVisibility(8);
                        if (!Objects.equals(bookActivity.closedStart, "")) {
                            String closedStart = bookActivity.closedStart;
                            String closedEnd = bookActivity.closedEnd;
                            // Reads the seventh bookDates entry, so bookDates also needs seven
                            // entries for the closure check to run.
                            String date = (String) bookActivity.bookDates.get(6);
                            if (date.compareTo(closedStart) >= 0 && date.compareTo(closedEnd) <= 0) {
                                Toast.makeText(bookActivity, "선택한 날짜는 예약이 불가합니다.\n매장 문의 부탁 드립니다.", 0).show();
                                bookActivity.binding.slotContainer.removeAllViews();
                                bookActivity.slotViews.clear();
                                RecyclerViewUtils.refreshAdapter(bookActivity.binding.slotListView);
                                return;
                            }
                        }
                        if (Objects.equals(bookActivity.binding.dayStatus6.getText(), "휴업")) {
                            // Action code 3 is handed off when day 6 is labelled closed. The
                            // slot-11 helper passes 22 for the same case.
                            bookActivity.runOnUiThread(new BookingActionRunnable(bookActivity, 3));
                        } else {
                            bookActivity.selectedIndex = 6;
                            // Commits index 6 and loads that day's schedule with the normalised
                            // hours.
                            bookActivity.loadDaySchedule(6, bookActivity.startTime, bookActivity.endTime);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Selects day 1 for slot 12 in the same step order as case 6. The differences: on a closed
     * date it shows closedNotice again after clearing the slots, and on a closed day it passes
     * action code 0 and returns early.
     */
    private final void onSlot1Tapped(View view) {
        BookActivity bookActivity = this.activity;
        if (bookActivity.binding.slidingPanel.getPanelState() == PanelState.COLLAPSED) {
            long uptimeMillis = SystemClock.uptimeMillis();
            long elapsed = uptimeMillis - AchimentMissionApplication.timestamp;
            // The debounce mark is shared with every other day tab, so slot 12 and slot 6 (same
            // day) also block each other within 400 ms.
            AchimentMissionApplication.timestamp = uptimeMillis;
            if (elapsed > 400L) {
                ArrayList applyList = bookActivity.applyList;
                int size = applyList.size();
                for (int i = 0; i < size; i++) {
                    // Releases each held slot by index before the clear below. Reversing the order
                    // would drop every release.
                    bookActivity.releaseSlot(((AdvancedScheduleParcel) applyList.get(i)).getAdvancedIdx());
                }
                bookActivity.binding.countText.setText("0");
                applyList.clear();
                bookActivity.binding.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                RecyclerView.Adapter adapter = bookActivity.binding.timeList.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                bookActivity.isToday = false;
                ArrayList dayStates = bookActivity.dayStates;
                // Reads index 1 three times for the same state. All four copies come from one
                // ShopBookDayState object, so they stay consistent with each other.
                bookActivity.selectedDayState = (ShopBookDayState) dayStates.get(1);
                bookActivity.startTime = ((ShopBookDayState) dayStates.get(1)).getStarttime();
                bookActivity.endTime = ((ShopBookDayState) dayStates.get(1)).getEndtime();
                bookActivity.selectedDate = ((ShopBookDayState) dayStates.get(1)).getDt().getYmd();
                // Normalises a midnight close to "24:00" before it is stored and passed on.
                if (Objects.equals(bookActivity.endTime, "00:00")) {
                    bookActivity.endTime = "24:00";
                }
                bookActivity.binding.dayText0.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText1.setTextColor(Color.parseColor("#ffffff"));
                bookActivity.binding.dayText2.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText3.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText4.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText5.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText6.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.daySelected0.setVisibility(4);
                bookActivity.binding.daySelected1.setVisibility(0);
                bookActivity.binding.daySelected2.setVisibility(4);
                bookActivity.binding.daySelected3.setVisibility(4);
                bookActivity.binding.daySelected4.setVisibility(4);
                bookActivity.binding.daySelected5.setVisibility(4);
                bookActivity.binding.daySelected6.setVisibility(4);
                bookActivity.binding.countLabel.setVisibility(8);
                bookActivity.binding.countText.setVisibility(8);
                bookActivity.binding.countUnit.setVisibility(8);
                bookActivity.binding.closedNotice.setVisibility(8);
                if (!Objects.equals(bookActivity.closedStart, "")) {
                    String closedStart = bookActivity.closedStart;
                    String closedEnd = bookActivity.closedEnd;
                    String date = (String) bookActivity.bookDates.get(1);
                    if (date.compareTo(closedStart) >= 0 && date.compareTo(closedEnd) <= 0) {
                        Toast.makeText(bookActivity, "선택한 날짜는 예약이 불가합니다.\n매장 문의 부탁 드립니다.", 0).show();
                        bookActivity.binding.slotContainer.removeAllViews();
                        bookActivity.slotViews.clear();
                        RecyclerViewUtils.refreshAdapter(bookActivity.binding.slotListView);
                        // The notice hidden a few lines above is made visible again here. Only
                        // this helper re-shows closedNotice on a closed date.
                        bookActivity.binding.closedNotice.setVisibility(0);
                        return;
                    }
                }
                if (Objects.equals(bookActivity.binding.dayStatus1.getText(), "휴업")) {
                    // Action code 0 goes to BookingActionRunnable. The early return skips the
                    // index update and the load.
                    bookActivity.runOnUiThread(new BookingActionRunnable(bookActivity, 0));
                    return;
                }
                bookActivity.selectedIndex = 1;
                // Records index 1 and loads its schedule, the same outcome as slot 6 when the day
                // is open.
                bookActivity.loadDaySchedule(1, bookActivity.startTime, bookActivity.endTime);
            }
        }
    }

    /**
     * Selects day 2 for slot 13, matching case 7 step for step. It differs only in passing action
     * code 1 when the day is labelled closed.
     */
    private final void onSlot2Tapped(View view) {
        BookActivity bookActivity = this.activity;
        if (bookActivity.binding.slidingPanel.getPanelState() == PanelState.COLLAPSED) {
            long uptimeMillis = SystemClock.uptimeMillis();
            long elapsed = uptimeMillis - AchimentMissionApplication.timestamp;
            // Resets the shared debounce mark whether or not this tap is accepted.
            AchimentMissionApplication.timestamp = uptimeMillis;
            if (elapsed > 400L) {
                ArrayList applyList = bookActivity.applyList;
                int size = applyList.size();
                for (int i = 0; i < size; i++) {
                    bookActivity.releaseSlot(((AdvancedScheduleParcel) applyList.get(i)).getAdvancedIdx());
                }
                bookActivity.binding.countText.setText("0");
                applyList.clear();
                bookActivity.binding.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                RecyclerView.Adapter adapter = bookActivity.binding.timeList.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                bookActivity.isToday = false;
                ArrayList dayStates = bookActivity.dayStates;
                // Requires a third dayStates entry. Index 2 is kept consistent across dayStates,
                // bookDates, the labels and selectedIndex.
                bookActivity.selectedDayState = (ShopBookDayState) dayStates.get(2);
                bookActivity.startTime = ((ShopBookDayState) dayStates.get(2)).getStarttime();
                bookActivity.endTime = ((ShopBookDayState) dayStates.get(2)).getEndtime();
                bookActivity.selectedDate = ((ShopBookDayState) dayStates.get(2)).getDt().getYmd();
                if (Objects.equals(bookActivity.endTime, "00:00")) {
                    bookActivity.endTime = "24:00";
                }
                bookActivity.binding.dayText0.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText1.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText2.setTextColor(Color.parseColor("#ffffff"));
                bookActivity.binding.dayText3.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText4.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText5.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText6.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.daySelected0.setVisibility(4);
                bookActivity.binding.daySelected1.setVisibility(4);
                bookActivity.binding.daySelected2.setVisibility(0);
                bookActivity.binding.daySelected3.setVisibility(4);
                bookActivity.binding.daySelected4.setVisibility(4);
                bookActivity.binding.daySelected5.setVisibility(4);
                bookActivity.binding.daySelected6.setVisibility(4);
                bookActivity.binding.countLabel.setVisibility(8);
                bookActivity.binding.countText.setVisibility(8);
                bookActivity.binding.countUnit.setVisibility(8);
                bookActivity.binding.closedNotice.setVisibility(8);
                if (!Objects.equals(bookActivity.closedStart, "")) {
                    String closedStart = bookActivity.closedStart;
                    String closedEnd = bookActivity.closedEnd;
                    // String ordering against closedStart and closedEnd includes both ends, the
                    // same as for every other day.
                    String date = (String) bookActivity.bookDates.get(2);
                    if (date.compareTo(closedStart) >= 0 && date.compareTo(closedEnd) <= 0) {
                        Toast.makeText(bookActivity, "선택한 날짜는 예약이 불가합니다.\n매장 문의 부탁 드립니다.", 0).show();
                        bookActivity.binding.slotContainer.removeAllViews();
                        bookActivity.slotViews.clear();
                        RecyclerViewUtils.refreshAdapter(bookActivity.binding.slotListView);
                        return;
                    }
                }
                if (Objects.equals(bookActivity.binding.dayStatus2.getText(), "휴업")) {
                    // Action code 1 is passed for a closed day 2 on this path. Case 7 passes 28.
                    bookActivity.runOnUiThread(new BookingActionRunnable(bookActivity, 1));
                    return;
                }
                bookActivity.selectedIndex = 2;
                // Loads day 2 only after both closure checks have passed.
                bookActivity.loadDaySchedule(2, bookActivity.startTime, bookActivity.endTime);
            }
        }
    }

    /**
     * Selects day 3 for slot 8. It follows the shared step order with index 3 for dayStates,
     * bookDates, the labels and the selection marker.
     */
    private final void onSlot3Tapped(View view) {
        BookActivity bookActivity = this.activity;
        if (bookActivity.binding.slidingPanel.getPanelState() == PanelState.COLLAPSED) {
            long uptimeMillis = SystemClock.uptimeMillis();
            long elapsed = uptimeMillis - AchimentMissionApplication.timestamp;
            // A tap ignored here still moves the shared mark forward, so rapid taps on any day tab
            // keep being dropped until a 400 ms gap occurs.
            AchimentMissionApplication.timestamp = uptimeMillis;
            if (elapsed > 400L) {
                ArrayList applyList = bookActivity.applyList;
                int size = applyList.size();
                for (int i = 0; i < size; i++) {
                    // Releases every held slot. Switching days never carries a partial selection
                    // over to the new day.
                    bookActivity.releaseSlot(((AdvancedScheduleParcel) applyList.get(i)).getAdvancedIdx());
                }
                bookActivity.binding.countText.setText("0");
                applyList.clear();
                bookActivity.binding.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                RecyclerView.Adapter adapter = bookActivity.binding.timeList.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                bookActivity.isToday = false;
                ArrayList dayStates = bookActivity.dayStates;
                // Requires at least four dayStates entries.
                bookActivity.selectedDayState = (ShopBookDayState) dayStates.get(3);
                bookActivity.startTime = ((ShopBookDayState) dayStates.get(3)).getStarttime();
                bookActivity.endTime = ((ShopBookDayState) dayStates.get(3)).getEndtime();
                bookActivity.selectedDate = ((ShopBookDayState) dayStates.get(3)).getDt().getYmd();
                if (Objects.equals(bookActivity.endTime, "00:00")) {
                    bookActivity.endTime = "24:00";
                }
                bookActivity.binding.dayText0.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText1.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText2.setTextColor(Color.parseColor("#1e1e1e"));
                // Only the day-3 label turns white. The rest are set to the dark colour whatever
                // their previous state.
                bookActivity.binding.dayText3.setTextColor(Color.parseColor("#ffffff"));
                bookActivity.binding.dayText4.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText5.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText6.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.daySelected0.setVisibility(4);
                bookActivity.binding.daySelected1.setVisibility(4);
                bookActivity.binding.daySelected2.setVisibility(4);
                // Only the day-3 marker is VISIBLE. The six others are INVISIBLE, not GONE.
                bookActivity.binding.daySelected3.setVisibility(0);
                bookActivity.binding.daySelected4.setVisibility(4);
                bookActivity.binding.daySelected5.setVisibility(4);
                bookActivity.binding.daySelected6.setVisibility(4);
                bookActivity.binding.countLabel.setVisibility(8);
                bookActivity.binding.countText.setVisibility(8);
                bookActivity.binding.countUnit.setVisibility(8);
                bookActivity.binding.closedNotice.setVisibility(8);
                if (!Objects.equals(bookActivity.closedStart, "")) {
                    String closedStart = bookActivity.closedStart;
                    String closedEnd = bookActivity.closedEnd;
                    // Checks the fourth bookDates entry against the closure period before the
                    // day's own closed label is consulted. A closure period therefore shows the
                    // toast even on a day labelled closed.
                    String date = (String) bookActivity.bookDates.get(3);
                    if (date.compareTo(closedStart) >= 0 && date.compareTo(closedEnd) <= 0) {
                        Toast.makeText(bookActivity, "선택한 날짜는 예약이 불가합니다.\n매장 문의 부탁 드립니다.", 0).show();
                        bookActivity.binding.slotContainer.removeAllViews();
                        bookActivity.slotViews.clear();
                        RecyclerViewUtils.refreshAdapter(bookActivity.binding.slotListView);
                        return;
                    }
                }
                if (Objects.equals(bookActivity.binding.dayStatus3.getText(), "휴업")) {
                    // Action code 27 is passed for a closed day 3 from slot 8. The slot-14 helper
                    // passes 4.
                    bookActivity.runOnUiThread(new BookingActionRunnable(bookActivity, 27));
                    return;
                }
                bookActivity.selectedIndex = 3;
                // Commits index 3 and requests its schedule.
                bookActivity.loadDaySchedule(3, bookActivity.startTime, bookActivity.endTime);
            }
        }
    }

    /**
     * Selects day 4 for slot 9 with the shared step order. On a closed day it passes action code
     * 24.
     */
    private final void onSlot4Tapped(View view) {
        BookActivity bookActivity = this.activity;
        if (bookActivity.binding.slidingPanel.getPanelState() == PanelState.COLLAPSED) {
            long uptimeMillis = SystemClock.uptimeMillis();
            long elapsed = uptimeMillis - AchimentMissionApplication.timestamp;
            // The shared timestamp is written before the 400 ms test, as in every day path.
            AchimentMissionApplication.timestamp = uptimeMillis;
            if (elapsed > 400L) {
                ArrayList applyList = bookActivity.applyList;
                int size = applyList.size();
                for (int i = 0; i < size; i++) {
                    bookActivity.releaseSlot(((AdvancedScheduleParcel) applyList.get(i)).getAdvancedIdx());
                }
                bookActivity.binding.countText.setText("0");
                applyList.clear();
                bookActivity.binding.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                RecyclerView.Adapter adapter = bookActivity.binding.timeList.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                bookActivity.isToday = false;
                ArrayList dayStates = bookActivity.dayStates;
                // Requires at least five dayStates entries.
                bookActivity.selectedDayState = (ShopBookDayState) dayStates.get(4);
                bookActivity.startTime = ((ShopBookDayState) dayStates.get(4)).getStarttime();
                bookActivity.endTime = ((ShopBookDayState) dayStates.get(4)).getEndtime();
                bookActivity.selectedDate = ((ShopBookDayState) dayStates.get(4)).getDt().getYmd();
                if (Objects.equals(bookActivity.endTime, "00:00")) {
                    bookActivity.endTime = "24:00";
                }
                bookActivity.binding.dayText0.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText1.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText2.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText3.setTextColor(Color.parseColor("#1e1e1e"));
                // Highlights the day-4 label and resets the other six.
                bookActivity.binding.dayText4.setTextColor(Color.parseColor("#ffffff"));
                bookActivity.binding.dayText5.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText6.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.daySelected0.setVisibility(4);
                bookActivity.binding.daySelected1.setVisibility(4);
                bookActivity.binding.daySelected2.setVisibility(4);
                bookActivity.binding.daySelected3.setVisibility(4);
                // Shows only the day-4 selection marker.
                bookActivity.binding.daySelected4.setVisibility(0);
                bookActivity.binding.daySelected5.setVisibility(4);
                bookActivity.binding.daySelected6.setVisibility(4);
                bookActivity.binding.countLabel.setVisibility(8);
                bookActivity.binding.countText.setVisibility(8);
                bookActivity.binding.countUnit.setVisibility(8);
                bookActivity.binding.closedNotice.setVisibility(8);
                if (!Objects.equals(bookActivity.closedStart, "")) {
                    String closedStart = bookActivity.closedStart;
                    String closedEnd = bookActivity.closedEnd;
                    // The fifth bookDates entry is compared with the closure bounds using
                    // inclusive string ordering.
                    String date = (String) bookActivity.bookDates.get(4);
                    if (date.compareTo(closedStart) >= 0 && date.compareTo(closedEnd) <= 0) {
                        Toast.makeText(bookActivity, "선택한 날짜는 예약이 불가합니다.\n매장 문의 부탁 드립니다.", 0).show();
                        bookActivity.binding.slotContainer.removeAllViews();
                        bookActivity.slotViews.clear();
                        RecyclerViewUtils.refreshAdapter(bookActivity.binding.slotListView);
                        return;
                    }
                }
                if (Objects.equals(bookActivity.binding.dayStatus4.getText(), "휴업")) {
                    // Action code 24 goes to the runnable and loading is skipped.
                    bookActivity.runOnUiThread(new BookingActionRunnable(bookActivity, 24));
                    return;
                }
                bookActivity.selectedIndex = 4;
                // Records index 4 so slot 0 will later send this day's bookDates entry.
                bookActivity.loadDaySchedule(4, bookActivity.startTime, bookActivity.endTime);
            }
        }
    }

    /**
     * Selects day 5 for slot 10 with the shared step order. On a closed day it passes action code
     * 23.
     */
    private final void onSlot5Tapped(View view) {
        BookActivity bookActivity = this.activity;
        if (bookActivity.binding.slidingPanel.getPanelState() == PanelState.COLLAPSED) {
            long uptimeMillis = SystemClock.uptimeMillis();
            long elapsed = uptimeMillis - AchimentMissionApplication.timestamp;
            // Moves the shared mark on every tap, accepted or not.
            AchimentMissionApplication.timestamp = uptimeMillis;
            if (elapsed > 400L) {
                ArrayList applyList = bookActivity.applyList;
                int size = applyList.size();
                for (int i = 0; i < size; i++) {
                    bookActivity.releaseSlot(((AdvancedScheduleParcel) applyList.get(i)).getAdvancedIdx());
                }
                bookActivity.binding.countText.setText("0");
                applyList.clear();
                bookActivity.binding.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                RecyclerView.Adapter adapter = bookActivity.binding.timeList.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                bookActivity.isToday = false;
                ArrayList dayStates = bookActivity.dayStates;
                // Requires at least six dayStates entries.
                bookActivity.selectedDayState = (ShopBookDayState) dayStates.get(5);
                bookActivity.startTime = ((ShopBookDayState) dayStates.get(5)).getStarttime();
                bookActivity.endTime = ((ShopBookDayState) dayStates.get(5)).getEndtime();
                bookActivity.selectedDate = ((ShopBookDayState) dayStates.get(5)).getDt().getYmd();
                if (Objects.equals(bookActivity.endTime, "00:00")) {
                    bookActivity.endTime = "24:00";
                }
                bookActivity.binding.dayText0.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText1.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText2.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText3.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText4.setTextColor(Color.parseColor("#1e1e1e"));
                // Highlights the day-5 label only.
                bookActivity.binding.dayText5.setTextColor(Color.parseColor("#ffffff"));
                bookActivity.binding.dayText6.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.daySelected0.setVisibility(4);
                bookActivity.binding.daySelected1.setVisibility(4);
                bookActivity.binding.daySelected2.setVisibility(4);
                bookActivity.binding.daySelected3.setVisibility(4);
                bookActivity.binding.daySelected4.setVisibility(4);
                // Shows only the day-5 marker, keeping the other markers' space.
                bookActivity.binding.daySelected5.setVisibility(0);
                bookActivity.binding.daySelected6.setVisibility(4);
                bookActivity.binding.countLabel.setVisibility(8);
                bookActivity.binding.countText.setVisibility(8);
                bookActivity.binding.countUnit.setVisibility(8);
                bookActivity.binding.closedNotice.setVisibility(8);
                if (!Objects.equals(bookActivity.closedStart, "")) {
                    String closedStart = bookActivity.closedStart;
                    String closedEnd = bookActivity.closedEnd;
                    // Closure check for the sixth bookDates entry. An empty closedStart skips it.
                    String date = (String) bookActivity.bookDates.get(5);
                    if (date.compareTo(closedStart) >= 0 && date.compareTo(closedEnd) <= 0) {
                        Toast.makeText(bookActivity, "선택한 날짜는 예약이 불가합니다.\n매장 문의 부탁 드립니다.", 0).show();
                        bookActivity.binding.slotContainer.removeAllViews();
                        bookActivity.slotViews.clear();
                        RecyclerViewUtils.refreshAdapter(bookActivity.binding.slotListView);
                        return;
                    }
                }
                if (Objects.equals(bookActivity.binding.dayStatus5.getText(), "휴업")) {
                    // Action code 23 is passed when the day-5 label reads "휴업".
                    bookActivity.runOnUiThread(new BookingActionRunnable(bookActivity, 23));
                    return;
                }
                bookActivity.selectedIndex = 5;
                // Commits index 5 and loads that day.
                bookActivity.loadDaySchedule(5, bookActivity.startTime, bookActivity.endTime);
            }
        }
    }

    /**
     * Selects day 6 for slot 11, the same selection as the default branch. On a closed day it
     * passes action code 22.
     */
    private final void onSlot6Tapped(View view) {
        BookActivity bookActivity = this.activity;
        if (bookActivity.binding.slidingPanel.getPanelState() == PanelState.COLLAPSED) {
            long uptimeMillis = SystemClock.uptimeMillis();
            long elapsed = uptimeMillis - AchimentMissionApplication.timestamp;
            // Shares the debounce window with the default branch, which selects the same day.
            AchimentMissionApplication.timestamp = uptimeMillis;
            if (elapsed > 400L) {
                ArrayList applyList = bookActivity.applyList;
                int size = applyList.size();
                for (int i = 0; i < size; i++) {
                    bookActivity.releaseSlot(((AdvancedScheduleParcel) applyList.get(i)).getAdvancedIdx());
                }
                bookActivity.binding.countText.setText("0");
                applyList.clear();
                bookActivity.binding.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                RecyclerView.Adapter adapter = bookActivity.binding.timeList.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                bookActivity.isToday = false;
                ArrayList dayStates = bookActivity.dayStates;
                // Requires all seven dayStates entries. With fewer, the method throws after the
                // held slots are gone.
                bookActivity.selectedDayState = (ShopBookDayState) dayStates.get(6);
                bookActivity.startTime = ((ShopBookDayState) dayStates.get(6)).getStarttime();
                bookActivity.endTime = ((ShopBookDayState) dayStates.get(6)).getEndtime();
                bookActivity.selectedDate = ((ShopBookDayState) dayStates.get(6)).getDt().getYmd();
                if (Objects.equals(bookActivity.endTime, "00:00")) {
                    bookActivity.endTime = "24:00";
                }
                bookActivity.binding.dayText0.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText1.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText2.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText3.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText4.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText5.setTextColor(Color.parseColor("#1e1e1e"));
                // Highlights the last day label and resets the others.
                bookActivity.binding.dayText6.setTextColor(Color.parseColor("#ffffff"));
                bookActivity.binding.daySelected0.setVisibility(4);
                bookActivity.binding.daySelected1.setVisibility(4);
                bookActivity.binding.daySelected2.setVisibility(4);
                bookActivity.binding.daySelected3.setVisibility(4);
                bookActivity.binding.daySelected4.setVisibility(4);
                bookActivity.binding.daySelected5.setVisibility(4);
                // Shows only the last day's marker.
                bookActivity.binding.daySelected6.setVisibility(0);
                bookActivity.binding.countLabel.setVisibility(8);
                bookActivity.binding.countText.setVisibility(8);
                bookActivity.binding.countUnit.setVisibility(8);
                bookActivity.binding.closedNotice.setVisibility(8);
                if (!Objects.equals(bookActivity.closedStart, "")) {
                    String closedStart = bookActivity.closedStart;
                    String closedEnd = bookActivity.closedEnd;
                    // Uses the seventh bookDates entry for the closure check.
                    String date = (String) bookActivity.bookDates.get(6);
                    if (date.compareTo(closedStart) >= 0 && date.compareTo(closedEnd) <= 0) {
                        Toast.makeText(bookActivity, "선택한 날짜는 예약이 불가합니다.\n매장 문의 부탁 드립니다.", 0).show();
                        bookActivity.binding.slotContainer.removeAllViews();
                        bookActivity.slotViews.clear();
                        RecyclerViewUtils.refreshAdapter(bookActivity.binding.slotListView);
                        return;
                    }
                }
                if (Objects.equals(bookActivity.binding.dayStatus6.getText(), "휴업")) {
                    // Action code 22 goes to the runnable for a closed day 6.
                    bookActivity.runOnUiThread(new BookingActionRunnable(bookActivity, 22));
                    return;
                }
                bookActivity.selectedIndex = 6;
                // Commits index 6 and loads its schedule with the normalised hours.
                bookActivity.loadDaySchedule(6, bookActivity.startTime, bookActivity.endTime);
            }
        }
    }

    /**
     * Selects day 3 for slot 14, repeating onSlot3Tapped except for the closed-day action code,
     * which is 4 here.
     */
    private final void onSlot3TextTapped(View view) {
        BookActivity bookActivity = this.activity;
        if (bookActivity.binding.slidingPanel.getPanelState() == PanelState.COLLAPSED) {
            long uptimeMillis = SystemClock.uptimeMillis();
            long elapsed = uptimeMillis - AchimentMissionApplication.timestamp;
            // Updates the shared mark before the gap test, so this tab and slot 8 block each other
            // too.
            AchimentMissionApplication.timestamp = uptimeMillis;
            if (elapsed > 400L) {
                ArrayList applyList = bookActivity.applyList;
                int size = applyList.size();
                for (int i = 0; i < size; i++) {
                    bookActivity.releaseSlot(((AdvancedScheduleParcel) applyList.get(i)).getAdvancedIdx());
                }
                bookActivity.binding.countText.setText("0");
                applyList.clear();
                bookActivity.binding.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                RecyclerView.Adapter adapter = bookActivity.binding.timeList.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                bookActivity.isToday = false;
                ArrayList dayStates = bookActivity.dayStates;
                // Index 3 again, so dayStates must hold at least four entries.
                bookActivity.selectedDayState = (ShopBookDayState) dayStates.get(3);
                bookActivity.startTime = ((ShopBookDayState) dayStates.get(3)).getStarttime();
                bookActivity.endTime = ((ShopBookDayState) dayStates.get(3)).getEndtime();
                bookActivity.selectedDate = ((ShopBookDayState) dayStates.get(3)).getDt().getYmd();
                if (Objects.equals(bookActivity.endTime, "00:00")) {
                    bookActivity.endTime = "24:00";
                }
                bookActivity.binding.dayText0.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText1.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText2.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText3.setTextColor(Color.parseColor("#ffffff"));
                bookActivity.binding.dayText4.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText5.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText6.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.daySelected0.setVisibility(4);
                bookActivity.binding.daySelected1.setVisibility(4);
                bookActivity.binding.daySelected2.setVisibility(4);
                bookActivity.binding.daySelected3.setVisibility(0);
                bookActivity.binding.daySelected4.setVisibility(4);
                bookActivity.binding.daySelected5.setVisibility(4);
                bookActivity.binding.daySelected6.setVisibility(4);
                bookActivity.binding.countLabel.setVisibility(8);
                bookActivity.binding.countText.setVisibility(8);
                bookActivity.binding.countUnit.setVisibility(8);
                bookActivity.binding.closedNotice.setVisibility(8);
                if (!Objects.equals(bookActivity.closedStart, "")) {
                    String closedStart = bookActivity.closedStart;
                    String closedEnd = bookActivity.closedEnd;
                    // The closure check for day 3 is the same as on the slot-8 path.
                    String date = (String) bookActivity.bookDates.get(3);
                    if (date.compareTo(closedStart) >= 0 && date.compareTo(closedEnd) <= 0) {
                        Toast.makeText(bookActivity, "선택한 날짜는 예약이 불가합니다.\n매장 문의 부탁 드립니다.", 0).show();
                        bookActivity.binding.slotContainer.removeAllViews();
                        bookActivity.slotViews.clear();
                        RecyclerViewUtils.refreshAdapter(bookActivity.binding.slotListView);
                        return;
                    }
                }
                if (Objects.equals(bookActivity.binding.dayStatus3.getText(), "휴업")) {
                    // Action code 4 is handed off for a closed day, and the method returns without
                    // loading.
                    bookActivity.runOnUiThread(new BookingActionRunnable(bookActivity, 4));
                    return;
                }
                bookActivity.selectedIndex = 3;
                // Loads day 3, the same call the slot-8 helper makes.
                bookActivity.loadDaySchedule(3, bookActivity.startTime, bookActivity.endTime);
            }
        }
    }

    /**
     * Selects day 4 for slot 15, repeating onSlot4Tapped but passing action code 14 on a closed
     * day.
     */
    private final void onSlot4TextTapped(View view) {
        BookActivity bookActivity = this.activity;
        if (bookActivity.binding.slidingPanel.getPanelState() == PanelState.COLLAPSED) {
            long uptimeMillis = SystemClock.uptimeMillis();
            long elapsed = uptimeMillis - AchimentMissionApplication.timestamp;
            // Shares the debounce state with every other day-selection path.
            AchimentMissionApplication.timestamp = uptimeMillis;
            if (elapsed > 400L) {
                ArrayList applyList = bookActivity.applyList;
                int size = applyList.size();
                for (int i = 0; i < size; i++) {
                    bookActivity.releaseSlot(((AdvancedScheduleParcel) applyList.get(i)).getAdvancedIdx());
                }
                bookActivity.binding.countText.setText("0");
                applyList.clear();
                bookActivity.binding.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                RecyclerView.Adapter adapter = bookActivity.binding.timeList.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                bookActivity.isToday = false;
                ArrayList dayStates = bookActivity.dayStates;
                // Index 4 requires at least five dayStates entries.
                bookActivity.selectedDayState = (ShopBookDayState) dayStates.get(4);
                bookActivity.startTime = ((ShopBookDayState) dayStates.get(4)).getStarttime();
                bookActivity.endTime = ((ShopBookDayState) dayStates.get(4)).getEndtime();
                bookActivity.selectedDate = ((ShopBookDayState) dayStates.get(4)).getDt().getYmd();
                if (Objects.equals(bookActivity.endTime, "00:00")) {
                    bookActivity.endTime = "24:00";
                }
                bookActivity.binding.dayText0.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText1.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText2.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText3.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText4.setTextColor(Color.parseColor("#ffffff"));
                bookActivity.binding.dayText5.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText6.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.daySelected0.setVisibility(4);
                bookActivity.binding.daySelected1.setVisibility(4);
                bookActivity.binding.daySelected2.setVisibility(4);
                bookActivity.binding.daySelected3.setVisibility(4);
                bookActivity.binding.daySelected4.setVisibility(0);
                bookActivity.binding.daySelected5.setVisibility(4);
                bookActivity.binding.daySelected6.setVisibility(4);
                bookActivity.binding.countLabel.setVisibility(8);
                bookActivity.binding.countText.setVisibility(8);
                bookActivity.binding.countUnit.setVisibility(8);
                bookActivity.binding.closedNotice.setVisibility(8);
                if (!Objects.equals(bookActivity.closedStart, "")) {
                    String closedStart = bookActivity.closedStart;
                    String closedEnd = bookActivity.closedEnd;
                    // Closure check against the fifth bookDates entry, the same as the slot-9
                    // path.
                    String date = (String) bookActivity.bookDates.get(4);
                    if (date.compareTo(closedStart) >= 0 && date.compareTo(closedEnd) <= 0) {
                        Toast.makeText(bookActivity, "선택한 날짜는 예약이 불가합니다.\n매장 문의 부탁 드립니다.", 0).show();
                        bookActivity.binding.slotContainer.removeAllViews();
                        bookActivity.slotViews.clear();
                        RecyclerViewUtils.refreshAdapter(bookActivity.binding.slotListView);
                        return;
                    }
                }
                if (Objects.equals(bookActivity.binding.dayStatus4.getText(), "휴업")) {
                    // Action code 14 is passed for a closed day 4 from this path.
                    bookActivity.runOnUiThread(new BookingActionRunnable(bookActivity, 14));
                    return;
                }
                bookActivity.selectedIndex = 4;
                // Commits index 4 and loads its schedule.
                bookActivity.loadDaySchedule(4, bookActivity.startTime, bookActivity.endTime);
            }
        }
    }

    /**
     * Selects day 5 for slot 16, repeating onSlot5Tapped but passing action code 12 on a closed
     * day.
     */
    private final void onSlot5TextTapped(View view) {
        BookActivity bookActivity = this.activity;
        if (bookActivity.binding.slidingPanel.getPanelState() == PanelState.COLLAPSED) {
            long uptimeMillis = SystemClock.uptimeMillis();
            long elapsed = uptimeMillis - AchimentMissionApplication.timestamp;
            // Writes the shared mark before testing the gap, the same as every other day tab.
            AchimentMissionApplication.timestamp = uptimeMillis;
            if (elapsed > 400L) {
                ArrayList applyList = bookActivity.applyList;
                int size = applyList.size();
                for (int i = 0; i < size; i++) {
                    bookActivity.releaseSlot(((AdvancedScheduleParcel) applyList.get(i)).getAdvancedIdx());
                }
                bookActivity.binding.countText.setText("0");
                applyList.clear();
                bookActivity.binding.nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                RecyclerView.Adapter adapter = bookActivity.binding.timeList.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                bookActivity.isToday = false;
                ArrayList dayStates = bookActivity.dayStates;
                // Index 5 requires at least six dayStates entries.
                bookActivity.selectedDayState = (ShopBookDayState) dayStates.get(5);
                bookActivity.startTime = ((ShopBookDayState) dayStates.get(5)).getStarttime();
                bookActivity.endTime = ((ShopBookDayState) dayStates.get(5)).getEndtime();
                bookActivity.selectedDate = ((ShopBookDayState) dayStates.get(5)).getDt().getYmd();
                if (Objects.equals(bookActivity.endTime, "00:00")) {
                    bookActivity.endTime = "24:00";
                }
                bookActivity.binding.dayText0.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText1.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText2.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText3.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText4.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.dayText5.setTextColor(Color.parseColor("#ffffff"));
                bookActivity.binding.dayText6.setTextColor(Color.parseColor("#1e1e1e"));
                bookActivity.binding.daySelected0.setVisibility(4);
                bookActivity.binding.daySelected1.setVisibility(4);
                bookActivity.binding.daySelected2.setVisibility(4);
                bookActivity.binding.daySelected3.setVisibility(4);
                bookActivity.binding.daySelected4.setVisibility(4);
                bookActivity.binding.daySelected5.setVisibility(0);
                bookActivity.binding.daySelected6.setVisibility(4);
                bookActivity.binding.countLabel.setVisibility(8);
                bookActivity.binding.countText.setVisibility(8);
                bookActivity.binding.countUnit.setVisibility(8);
                bookActivity.binding.closedNotice.setVisibility(8);
                if (!Objects.equals(bookActivity.closedStart, "")) {
                    String closedStart = bookActivity.closedStart;
                    String closedEnd = bookActivity.closedEnd;
                    // Closure check against the sixth bookDates entry, the same as the slot-10
                    // path.
                    String date = (String) bookActivity.bookDates.get(5);
                    if (date.compareTo(closedStart) >= 0 && date.compareTo(closedEnd) <= 0) {
                        Toast.makeText(bookActivity, "선택한 날짜는 예약이 불가합니다.\n매장 문의 부탁 드립니다.", 0).show();
                        bookActivity.binding.slotContainer.removeAllViews();
                        bookActivity.slotViews.clear();
                        RecyclerViewUtils.refreshAdapter(bookActivity.binding.slotListView);
                        return;
                    }
                }
                if (Objects.equals(bookActivity.binding.dayStatus5.getText(), "휴업")) {
                    // Action code 12 goes to BookingActionRunnable and the load is skipped.
                    bookActivity.runOnUiThread(new BookingActionRunnable(bookActivity, 12));
                    return;
                }
                bookActivity.selectedIndex = 5;
                // Commits index 5 and requests that day's schedule, the final step of the shared
                // flow.
                bookActivity.loadDaySchedule(5, bookActivity.startTime, bookActivity.endTime);
            }
        }
    }
}
