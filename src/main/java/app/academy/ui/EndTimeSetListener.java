package app.academy.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.evrilin.achievementmissionlogin.academy.BookActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * End-time picker callback of a bay booking row: the picked time, on the day of the chosen start,
 * becomes the selected end when it is after the start and not past the booking's end; otherwise
 * the row is left as it was and the out-of-window notice is shown. An end that leaves the booking
 * shorter than the shop's minimum booking time is refused with BookingActionRunnable 16.
 */
public final class EndTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final BookingAdapter2 adapter;
    public final Date startDate;

    public EndTimeSetListener(BookingAdapter2 adapter, Date startDate) {
        this.adapter = adapter;
        this.startDate = startDate;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Only hour and minute are replaced, so the day, seconds and milliseconds come from the
        // start. A start at 10:00:30 with a pick of 11:00 gives 11:00:30.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.startDate);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        Date end = this.adapter.activity.currentBooking.getEndDate();
        // The end must be strictly after the start and no later than the booking end, which is
        // allowed. A pick earlier than the start on that day never passes.
        if (calendar.getTime().compareTo(this.startDate) > 0 && calendar.getTime().compareTo(end) <= 0) {
            BookActivity activity = this.adapter.activity;
            // A booking shorter than the shop's minimum booking time keeps its end and gets that notice.
            long minimum = TimeUnit.MINUTES.toMillis(Long.parseLong(activity.getBookingDetailVO().getMinBookingTime_App()));
            // The minimum is in whole minutes, and Long.parseLong rejects anything else. "60" is
            // 3,600,000 ms, so a 10:00 start with a 10:30 end (1,800,000 ms) is refused.
            if (calendar.getTimeInMillis() - this.startDate.getTime() < minimum) {
                activity.runOnUiThread(new BookingActionRunnable(activity, 16));
                return;
            }
            this.adapter.activity.currentBooking.setSelectedEndDate(calendar.getTime());
            this.adapter.notifyDataSetChanged();
            return;
        }
        this.adapter.activity.runOnUiThread(new BookingAdapterUiTask(this.adapter, 1));
    }
}
