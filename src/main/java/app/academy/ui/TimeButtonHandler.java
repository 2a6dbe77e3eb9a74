/*
 * Handles clicks on a row's time buttons: mode 0 opens a time picker for the current booking's
 * selected start time, and any other mode opens one for its selected end time. Both act only while
 * the row's checkbox is checked. The picked time goes to TimeSetListener or EndTimeSetListener,
 * each built with the row's adapter.
 */
package app.academy.ui;

import android.view.View;
import android.widget.CheckBox;

import app.timepicker.MinuteIntervalTimePickerDialog;

import com.evrilin.achievementmissionlogin.academy.BookActivity;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function1 so it can serve as a one-argument click callback; the argument is cast to
 * View and must not be null, and every path returns Unit.
 */
public final class TimeButtonHandler implements Function1 {
    public final int mode;
    public final PayItemViewHolder holder;

    public TimeButtonHandler(PayItemViewHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Start picker opens only when a start date is already selected. It gets the start's hour
        // and minute, the fixed value 5, and the minute again as the last argument: a start of
        // 14:35 passes 14, 35, 5, the flag, 35.
        if (mode == 0) {
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "it");
            PayItemViewHolder viewHolder = this.holder;
            if (((CheckBox) viewHolder.binding.checkBox).isChecked()) {
                BookingAdapter2 adapter = viewHolder.adapter;
                Date startDate = adapter.activity
                        .currentBooking.getSelectedStartDate();
                if (startDate != null) {
                    TimeSetListener listener = new TimeSetListener(adapter, 0);
                    BookActivity activity = adapter.activity;
                    // The boolean argument is true only when getUsrOnTime() equals "1" exactly;
                    // null or any other text gives false.
                    new MinuteIntervalTimePickerDialog(
                            activity,
                            listener,
                            Integer.parseInt(BookActivity.formatDate(activity, startDate, "HH")),
                            Integer.parseInt(BookActivity.formatDate(activity, startDate, "mm")),
                            5,
                            Intrinsics.areEqual(activity.getBookingDetailVO().getUsrOnTime(), "1"),
                            Integer.parseInt(BookActivity.formatDate(activity, startDate, "mm"))).show();
                }
            }

            return Unit.INSTANCE;
        } else {
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "it");
            PayItemViewHolder viewHolder = this.holder;
            // The end picker needs both a selected start and end date and opens at the end's hour
            // and minute. Its fifth argument comes from getTimeUnitMin(), which throws
            // NumberFormatException if that text is not a whole number.
            if (((CheckBox) viewHolder.binding.checkBox).isChecked()) {
                BookingAdapter2 adapter = viewHolder.adapter;
                Date startDate = adapter.activity.currentBooking.getSelectedStartDate();
                BookActivity activity = adapter.activity;
                if (startDate != null) {
                    Date endDate = activity.currentBooking.getSelectedEndDate();
                    if (endDate != null) {
                        // The start date is handed to EndTimeSetListener along with the adapter.
                        EndTimeSetListener listener = new EndTimeSetListener(adapter, startDate);
                        new MinuteIntervalTimePickerDialog(
                                activity,
                                listener,
                                Integer.parseInt(BookActivity.formatDate(activity, endDate, "HH")),
                                Integer.parseInt(BookActivity.formatDate(activity, endDate, "mm")),
                                Integer.parseInt(activity.getBookingDetailVO().getTimeUnitMin()),
                                Intrinsics.areEqual(activity.getBookingDetailVO().getUsrOnTime(), "1"),
                                Integer.parseInt(BookActivity.formatDate(activity, endDate, "mm"))).show();
                        return Unit.INSTANCE;
                    }
                }
                // When either date is missing, BookingAdapterUiTask with code 0 runs on the UI
                // thread instead of a picker opening; with the checkbox unchecked nothing happens
                // at all.
                activity.runOnUiThread(new BookingAdapterUiTask(adapter, 0));
            }
            return Unit.INSTANCE;
        }
    }
}
