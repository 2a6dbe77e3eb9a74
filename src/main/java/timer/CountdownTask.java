package timer;

import com.evrilin.achievementmissionlogin.LoginQRActivity;

import app.ui.CountdownUpdater;

/**
 * Counts down the life of the QR code shown on the QR login screen held in target, one second a
 * step, from the screen's qrRefreshSeconds. Each step is shown through a CountdownUpdater on the UI
 * thread; the last one (type 0) ends the countdown. An interrupt stops it without that last step.
 */
public final class CountdownTask extends Thread {
    public final Object target;

    public CountdownTask(LoginQRActivity target) {
        this.target = target;
    }

    @Override
    public final void run() {
        LoginQRActivity activity = (LoginQRActivity) this.target;
        // Each start counts again from the full life of the code.
        activity.remainingSeconds = activity.qrRefreshSeconds;
        try {
            // The loop stops at 1, leaving the last second to the type 0 step; starting at 15
            // gives fourteen type 1 steps (14 down to 1), then 0.
            while (activity.remainingSeconds > 1) {
                Thread.sleep(1000L);
                activity.remainingSeconds--;
                activity.runOnUiThread(new CountdownUpdater(this, 1));
            }
            Thread.sleep(1000L);
            // Set rather than decremented, so a start value of 1 or less still ends at 0.
            activity.remainingSeconds = 0;
            activity.runOnUiThread(new CountdownUpdater(this, 0));
        } catch (InterruptedException e) {
            // a new QR code or the end of the screen stopped this countdown
        }
    }
}
