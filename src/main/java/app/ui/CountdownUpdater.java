/*
 * Updates the countdown text of the LoginQRActivity held as the task's target. Type 0 shows zero
 * and calls onCountdownFinished. Any other type shows remainingSeconds followed by a fixed suffix.
 * It changes views, so it must run on the UI thread.
 */
package app.ui;

import com.evrilin.achievementmissionlogin.LoginQRActivity;

import timer.CountdownTask;

public final class CountdownUpdater implements Runnable {
    public final int type;
    public final CountdownTask owner;

    public CountdownUpdater(CountdownTask owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                ((LoginQRActivity)this.owner.target).countValue.setText((CharSequence)(((LoginQRActivity)this.owner.target).remainingSeconds + "\ucd08"));
                return;
            }
            case 0: 
        }
        ((LoginQRActivity)this.owner.target).countValue.setText((CharSequence)"0\ucd08");
        ((LoginQRActivity)this.owner.target).onCountdownFinished();
    }
}
