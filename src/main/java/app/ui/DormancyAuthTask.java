/*
 * Drives the phone-auth screen's one-second countdown, or shows a network-error toast, depending
 * on kind. In both cases it works directly on the owning activity's fields.
 */
package app.ui;

import android.widget.Toast;

import com.evrilin.achievementmissionlogin.DormancyPhoneAuthActivity;
import com.evrilin.achievementmissionlogin.R;

import app.util.AppUtils;

public final class DormancyAuthTask implements Runnable {
    public final int kind;
    public final DormancyPhoneAuthActivity activity;

    public DormancyAuthTask(DormancyPhoneAuthActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Case 0 runs once per second by posting the activity's timerRunnable again, which is
     * presumably this task, until remainSeconds reaches zero; any other kind only shows the toast.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DormancyPhoneAuthActivity owner = this.activity;
                try {
                    int remaining = owner.remainSeconds - 1;
                    owner.remainSeconds = remaining;
                    // At 1 second left the decrement gives 0, so this is skipped and the finally
                    // block writes "00:00" instead of formatting.
                    if (remaining > 0) {
                        String formattedTime = AppUtils.formatMinutesSeconds(remaining);
                        owner.remainTimeView.setText(formattedTime);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The rescheduling sits in finally, so the countdown goes on even if
                    // formatting or setText throws. At zero, the auth button is enabled again and
                    // the time-over view becomes visible (0 is View.VISIBLE).
                    if (owner.remainSeconds > 0) {
                        owner.handler.postDelayed(owner.timerRunnable, 1000L);
                    } else {
                        owner.requestAuthButton.setEnabled(true);
                        owner.timeOverView.setVisibility(0);
                        owner.remainTimeView.setText("00:00");
                    }
                }
                return;
            default:
                DormancyPhoneAuthActivity owner2 = this.activity;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(owner2.getApplicationContext(), owner2.getString(R.string.txt_network_err), 0).show();
                return;
        }
    }
}
