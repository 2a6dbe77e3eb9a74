package task;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.BookActivity;

import java.util.Locale;

import app.academy.ui.ViewClickHandler;
import viewbinding.InflateSelectTimeBinding;

/**
 * Runs on the UI thread of the booking screen. Id 1 adds the hour button of one hour to the day's
 * time selector: hours past midnight (24 and up) are shown as the next day's hour. A tap on the
 * button loads the bays free from that hour.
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
        InflateSelectTimeBinding button = InflateSelectTimeBinding.bind(this.activity.getLayoutInflater()
                .inflate(R.layout.inflate_select_time, this.activity.binding.timeListLayout, false));
        button.timeText.setBackgroundResource(R.drawable.dev_radius_e5e6e9_ffffff);
        // Hours from 24 up wrap to the next day: 24 shows "00:00", 25 shows "01:00".
        button.timeText.setText(String.format(Locale.getDefault(), "%02d:00", this.hour % 24));
        button.root.setOnClickListener(new ViewClickHandler(this.activity, 1, button));
        this.activity.binding.timeListLayout.addView(button.root);
        // The button is also kept in slotViews, besides being in the layout.
        this.activity.slotViews.add(button.root);
    }
}
