package timer;

import com.evrilin.achievementmissionlogin.AccountInfoSubNumberActivity;

import app.util.AppUtils;

/**
 * Countdown thread; kind 1 is the SMS code timeout of the sub-number screen: once a second it
 * takes one off the screen's timeoutSeconds and shows the rest as "mm:ss", and at zero it stops
 * the screen's timer. An interrupt (the screen's stopTimer) ends it early.
 */
public final class TimerThread extends Thread {
    public final int kind;
    public final Object target;

    public TimerThread(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // kind is not checked; target must be the sub-number screen or this cast fails.
        final AccountInfoSubNumberActivity activity = (AccountInfoSubNumberActivity) this.target;
        try {
            while (activity.timeoutSeconds > 0) {
                // Copied because the posted runnable runs after the decrement below; 180 shows as
                // "03:00".
                final int remaining = activity.timeoutSeconds;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.timeText.setText(AppUtils.formatMinutesSeconds(remaining));
                    }
                });
                // The value is shown before the wait, so a start of 180 shows 180 first and
                // reaches zero after 180 seconds.
                Thread.sleep(1000L);
                activity.timeoutSeconds--;
            }
            // A start of zero or less skips the loop and stops the timer at once.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.timeText.setText(AppUtils.formatMinutesSeconds(0));
                    activity.stopTimer();
                }
            });
        } catch (InterruptedException e) {
            // stopTimer interrupted the countdown.
        }
    }
}
