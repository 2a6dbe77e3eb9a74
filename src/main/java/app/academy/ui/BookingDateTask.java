/*
 * Applies one of five updates to the lesson booking screen when run, chosen by action: checking a
 * tapped date (0), appending one hour row to the time list (1), recoloring a week label (2), and
 * marking a day label as closed with one of two words (3 and any other value). The task keeps no
 * state of its own. Every branch reads and writes fields of the passed BookLessonActivity, such as
 * its binding, dateList, blockedDates and label lists, so the activity must have set these before
 * the task runs. The int stored as hour is an index into the activity's lists for every action
 * except 1, where it is an hour of the day. Because it changes views, Android requires run to
 * execute on the main thread.
 */
package app.academy.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.BookLessonActivity;

import app.binding.book.BookLessonBinding;
import kotlin.jvm.internal.Intrinsics;
import viewbinding.InflateSelectTimeBinding;

/**
 * Implementing Runnable lets an instance be passed wherever a Runnable is accepted. All inputs are
 * fixed at construction in final fields, so one instance always performs the same update each time
 * it runs.
 */
public final class BookingDateTask implements Runnable {
    /**
     * Selects the branch in run: 0, 1, 2 and 3 have their own cases, and every other value takes
     * the default.
     */
    public final int action;
    /**
     * Every branch reads or writes this activity's binding, lists and date fields, and the task
     * holds the reference for as long as it lives.
     */
    public final BookLessonActivity activity;
    /**
     * For action 1 this is the hour shown on the new row, where 24 and above mean hours after
     * midnight. For every other action it is a position in dateList, weekLayouts, monthLabels or
     * dayLabels.
     */
    public final int hour;

    /**
     * The arguments come as activity, then the int stored in hour, then action, which is not the
     * field order. Swapping the two ints at a call site quietly selects a different branch.
     */
    public BookingDateTask(BookLessonActivity bookLessonActivity, int i, int action) {
        this.action = action;
        this.activity = bookLessonActivity;
        this.hour = i;
    }

    @Override
    public final void run() {
        // The field is read once into a local, but each binding use below still reads
        // activity.binding again and checks it separately.
        BookLessonActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // A date counts as closed only when blockedDates maps its dateList string to
                // exactly "1". Intrinsics.areEqual compares with equals and accepts null, so a
                // missing entry or any other value falls through to the next test.
                if (Intrinsics.areEqual(activity.blockedDates.get(activity.dateList.get(this.hour)), "1")) {
                    // Length 0 is Toast.LENGTH_SHORT. The message says bookings are not possible
                    // on closed days.
                    Toast.makeText(activity, "휴무일에는 예약이 불가능합니다.", 0).show();
                    BookLessonBinding bookLessonBinding = activity.binding;
                    // Every binding access in this class follows this pattern: if the activity's
                    // lateinit binding is still null, the Kotlin helper throws
                    // UninitializedPropertyAccessException naming "binding", so the throw null
                    // after it never runs.
                    if (bookLessonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Removing every child of selectTimeScroll stops rows from an earlier date
                    // from staying on screen beside the empty-state message.
                    bookLessonBinding.selectTimeScroll.removeAllViews();
                    BookLessonBinding bookLessonBinding2 = activity.binding;
                    if (bookLessonBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Visibility 0 is View.VISIBLE, and the 8 used below is View.GONE.
                    bookLessonBinding2.emptyTime.setVisibility(0);
                    BookLessonBinding bookLessonBinding3 = activity.binding;
                    if (bookLessonBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding3.emptyTxt.setText("다른 날짜를 선택해주세요");
                    BookLessonBinding bookLessonBinding4 = activity.binding;
                    if (bookLessonBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Every path through action 0 hides the machine title and its empty view, so
                    // no machine area is shown while the date cannot be booked.
                    bookLessonBinding4.selectMachineTitle.setVisibility(8);
                    BookLessonBinding bookLessonBinding5 = activity.binding;
                    if (bookLessonBinding5 != null) {
                        bookLessonBinding5.emptySelectMachineList.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(activity.year + "-" + activity.month + "-" + activity.dayOfMonth, activity.dateList.get(this.hour))) {
                    // Only when minimumDelay is exactly the string "0" does the message send the
                    // user to the store for same-day bookings. Any other value, null included,
                    // goes on to the generic text below.
                    if (Intrinsics.areEqual(activity.minimumDelay, "0")) {
                        Toast.makeText(activity, "선택한 날짜는 예약이 불가합니다.\n매장 문의 부탁 드립니다.", 0).show();
                        BookLessonBinding bookLessonBinding6 = activity.binding;
                        if (bookLessonBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        bookLessonBinding6.selectTimeScroll.removeAllViews();
                        BookLessonBinding bookLessonBinding7 = activity.binding;
                        if (bookLessonBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        bookLessonBinding7.emptyTime.setVisibility(0);
                        BookLessonBinding bookLessonBinding8 = activity.binding;
                        if (bookLessonBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        bookLessonBinding8.selectMachineTitle.setVisibility(8);
                        BookLessonBinding bookLessonBinding9 = activity.binding;
                        if (bookLessonBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        bookLessonBinding9.emptySelectMachineList.setVisibility(8);
                        BookLessonBinding bookLessonBinding10 = activity.binding;
                        if (bookLessonBinding10 != null) {
                            bookLessonBinding10.emptyTxt.setText("당일 예약은 매장에 문의해주세요.");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // This point is reached for a matching date whose minimumDelay is not "0". It
                    // produces the same screen as the final else, so only the "0" case changes
                    // what the user sees.
                    Toast.makeText(activity, "선택한 날짜는 예약이 불가합니다.\n매장 문의 부탁 드립니다.", 0).show();
                    BookLessonBinding bookLessonBinding11 = activity.binding;
                    if (bookLessonBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding11.selectTimeScroll.removeAllViews();
                    BookLessonBinding bookLessonBinding12 = activity.binding;
                    if (bookLessonBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding12.emptyTime.setVisibility(0);
                    BookLessonBinding bookLessonBinding13 = activity.binding;
                    if (bookLessonBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding13.selectMachineTitle.setVisibility(8);
                    BookLessonBinding bookLessonBinding14 = activity.binding;
                    if (bookLessonBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding14.emptySelectMachineList.setVisibility(8);
                    BookLessonBinding bookLessonBinding15 = activity.binding;
                    if (bookLessonBinding15 != null) {
                        bookLessonBinding15.emptyTxt.setText("다른 날짜를 선택해주세요");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // A date that is neither closed nor equal to the activity's date also gets the
                    // not-bookable toast and empty state, so action 0 never adds time rows itself.
                    Toast.makeText(activity, "선택한 날짜는 예약이 불가합니다.\n매장 문의 부탁 드립니다.", 0).show();
                    BookLessonBinding bookLessonBinding16 = activity.binding;
                    if (bookLessonBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding16.selectTimeScroll.removeAllViews();
                    BookLessonBinding bookLessonBinding17 = activity.binding;
                    if (bookLessonBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding17.emptyTime.setVisibility(0);
                    BookLessonBinding bookLessonBinding18 = activity.binding;
                    if (bookLessonBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding18.selectMachineTitle.setVisibility(8);
                    BookLessonBinding bookLessonBinding19 = activity.binding;
                    if (bookLessonBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookLessonBinding19.emptySelectMachineList.setVisibility(8);
                    BookLessonBinding bookLessonBinding20 = activity.binding;
                    if (bookLessonBinding20 != null) {
                        bookLessonBinding20.emptyTxt.setText("다른 날짜를 선택해주세요");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            // Every path of action 0 ends in a return or a throw, so control never falls through
            // into this case. Action 1 adds one row without clearing selectTimeScroll, so repeated
            // runs append rows in the order they execute.
            case 1:
                BookLessonBinding bookLessonBinding21 = activity.binding;
                if (bookLessonBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Switches the machine area to its title and its empty view, and hides both the
                // machine list and the second empty view.
                bookLessonBinding21.selectMachineList.setVisibility(8);
                BookLessonBinding bookLessonBinding22 = activity.binding;
                if (bookLessonBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookLessonBinding22.emptyMachineList2.setVisibility(8);
                BookLessonBinding bookLessonBinding23 = activity.binding;
                if (bookLessonBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookLessonBinding23.selectMachineTitle.setVisibility(0);
                BookLessonBinding bookLessonBinding24 = activity.binding;
                if (bookLessonBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookLessonBinding24.emptySelectMachineList.setVisibility(0);
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                BookLessonBinding bookLessonBinding25 = activity.binding;
                if (bookLessonBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The row is inflated against selectTimeScroll so it gets that parent's layout
                // params, but with attachToRoot false. It is attached only by the addView at the
                // end, after its text and click listener are set.
                InflateSelectTimeBinding itemBinding = InflateSelectTimeBinding.bind(layoutInflater.inflate(R.layout.inflate_select_time, bookLessonBinding25.selectTimeScroll, false));
                TextView textView = (TextView) itemBinding.timeText;
                textView.setBackgroundResource(R.drawable.dev_radius_e5e6e9_ffffff);
                // Formats as HH:00. For example, 7 gives "07:00", 13 gives "13:00", and 25 becomes
                // 25 - 24 = 1 and so "01:00".
                int i = this.hour;
                if (i < 10) {
                    textView.setText("0" + i + ":00");
                } else if (i >= 24) {
                    // Hours past midnight are shown on the next day's clock
                    int i2 = i - 24;
                    if (i2 < 10) {
                        textView.setText("0" + i2 + ":00");
                    } else {
                        textView.setText(i2 + ":00");
                    }
                } else {
                    textView.setText(i + ":00");
                }
                // The row's click listener is a ViewClickHandler built from the activity, the
                // constant 4 and this row's binding, so a tap is handled with access to this row's
                // own views.
                ViewClickHandler clickHandler = new ViewClickHandler(activity, 4, itemBinding);
                View view = (RelativeLayout) itemBinding.root;
                view.setOnClickListener(clickHandler);
                BookLessonBinding bookLessonBinding26 = activity.binding;
                if (bookLessonBinding26 != null) {
                    // The row becomes part of the list only here, after it is fully set up.
                    bookLessonBinding26.selectTimeScroll.addView(view);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Colors the weekLayouts entry at hour #1e1e1e. The element is cast to TextView, so it
            // must be one, and hour must be a valid index.
            case 2:
                ((TextView) activity.weekLayouts.get(this.hour)).setTextColor(Color.parseColor("#1e1e1e"));
                return;
            // Marks the day at hour as closed: the month label shows "휴무", and both it and the day
            // label take the color #999999.
            case 3:
                ((TextView) activity.monthLabels.get(this.hour)).setText("휴무");
                ((TextView) activity.monthLabels.get(this.hour)).setTextColor(Color.parseColor("#999999"));
                ((TextView) activity.dayLabels.get(this.hour)).setTextColor(Color.parseColor("#999999"));
                return;
            // Any action other than 0 to 3 lands here. It does the same as case 3 but writes "휴업",
            // so an unexpected action value marks a day instead of failing.
            default:
                ((TextView) activity.monthLabels.get(this.hour)).setText("휴업");
                ((TextView) activity.monthLabels.get(this.hour)).setTextColor(Color.parseColor("#999999"));
                ((TextView) activity.dayLabels.get(this.hour)).setTextColor(Color.parseColor("#999999"));
                return;
        }
    }
}
