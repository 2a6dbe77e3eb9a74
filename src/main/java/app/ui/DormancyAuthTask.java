package app.ui;

import android.widget.Toast;

import com.evrilin.achievementmissionlogin.DormancyPhoneAuthActivity;
import com.evrilin.achievementmissionlogin.R;

import app.util.M6_2;

public final class DormancyAuthTask implements Runnable {
    public final int kind;
    public final DormancyPhoneAuthActivity activity;

    public DormancyAuthTask(DormancyPhoneAuthActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kind 0 ticks a countdown once a second; any other kind shows the network error toast.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DormancyPhoneAuthActivity owner = this.activity;
                try {
                    int remaining = owner.remainingSeconds - 1;
                    owner.remainingSeconds = remaining;
                    // Only positive counts are formatted; at zero the finally block writes "00:00"
                    // instead.
                    if (remaining > 0) {
                        String formattedTime = M6_2.g(remaining);
                        owner.timerTextView.setText(formattedTime);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (owner.remainingSeconds > 0) {
                        owner.timerHandler.postDelayed(owner.timerRunnable, 1000L);
                    } else {
                        owner.btnRequest.setEnabled(true);
                        owner.layoutExpire.setVisibility(0);
                        owner.timerTextView.setText("00:00");
                    }
                }
                return;
            default:
                DormancyPhoneAuthActivity owner2 = this.activity;
                Toast.makeText(owner2.getApplicationContext(), owner2.getString(R.string.txt_network_err), 0).show();
                return;
        }
    }
}
