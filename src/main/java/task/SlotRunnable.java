package task;

import android.widget.TextView;

import com.evrilin.achievementmissionlogin.academy.BookActivity;

import java.util.Locale;

/**
 * Runs on the UI thread of the booking screen. Id 1 adds the row of one hour to the day's time
 * table: hours past midnight (24 and up) are shown as the next day's hour.
 */
public final class SlotRunnable implements Runnable {
    public final BookActivity activity;
    public final int hour;
    public final int dayIndex;
    public final int id;

    public SlotRunnable(BookActivity activity, int hour, int dayIndex, int id) {
        this.activity = activity;
        this.hour = hour;
        this.dayIndex = dayIndex;
        this.id = id;
    }

    @Override
    public final void run() {
        if (this.id != 1) {
            return;
        }
        TextView row = new TextView(this.activity);
        row.setText(String.format(Locale.getDefault(), "%02d:00", this.hour % 24));
        row.setTag(this.hour);
        this.activity.binding.slotContainer.addView(row);
        this.activity.slotViews.add(row);
    }
}
