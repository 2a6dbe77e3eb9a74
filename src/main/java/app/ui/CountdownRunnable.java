/*
 * Runs one tick of a per-second countdown on the phone sign-up screen, or shows a network-error
 * toast, depending on mode. In mode 0 it lowers the activity's remainingSeconds, shows the new
 * time, and reposts activity.layoutCallback through activity.handler after 1000 ms until the count
 * reaches zero; it then switches the screen to its expired state.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.evrilin.achievementmissionlogin.MemberShipPhoneActivity;
import com.evrilin.achievementmissionlogin.R;

import app.util.AppUtils;

public final class CountdownRunnable implements Runnable {

    public final int mode;
    public final MemberShipPhoneActivity activity;

    public CountdownRunnable(MemberShipPhoneActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Mode 0 is the countdown tick; every other mode shows the txt_network_err string as a
        // short toast.
        switch (mode) {
            default:
                Context context = this.activity;
                Toast.makeText(context.getApplicationContext(), context.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                break;
            case 0:
                MemberShipPhoneActivity activity = this.activity;
                try {
                    // The decrement comes first. A value of 1 becomes 0 here, so the try block
                    // skips the text update and the finally block writes "00:00" without
                    // rescheduling.
                    --this.activity.remainingSeconds;
                    if (this.activity.remainingSeconds > 0) {
                        String timeText = AppUtils.formatMinutesSeconds(this.activity.remainingSeconds);
                        this.activity.expireTimeText.setText(timeText);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // This also runs when formatting or setText throws, so the loop keeps its
                    // one-second cadence. A count at or below zero stops the reposting.
                    if (this.activity.remainingSeconds > 0) {
                        activity.handler.postDelayed(activity.layoutCallback, 1000);
                    } else {
                        activity.responseButton.setEnabled(true);
                        activity.responseButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                        activity.checkAuthTimeText.setVisibility(View.VISIBLE);
                        activity.expireTimeText.setText("00:00");
                    }
                }
                break;
        }
    }
}
