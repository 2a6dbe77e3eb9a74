package app.academy.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * End-time picker callback of a bay booking row: the picked time, on the day of the chosen start,
 * becomes the selected end when it is after the start and not past the booking's end; otherwise
 * the row is left as it was and the out-of-window notice is shown.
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
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.startDate);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        Date end = this.adapter.activity.currentBooking.getEndDate();
        if (calendar.getTime().compareTo(this.startDate) > 0 && calendar.getTime().compareTo(end) <= 0) {
            this.adapter.activity.currentBooking.setSelectedEndDate(calendar.getTime());
            this.adapter.notifyDataSetChanged();
            return;
        }
        this.adapter.activity.runOnUiThread(new BookingAdapterUiTask(this.adapter, 1));
    }
}
