/*
 * Runs one of three UI updates on the drawing editor, chosen by mode. Modes 0 and 1 set the erase
 * and reset buttons to their off images. Any other mode is a repeating 100 ms tick that moves the
 * seek bar to the player's current position.
 */
package app.ui;

import com.evrilin.achievementmissionlogin.DrawEditorActivity;
import com.evrilin.achievementmissionlogin.R;

public final class ProgressUpdater implements Runnable {

    public final int mode;
    public final DrawEditorActivity activity;

    public ProgressUpdater(DrawEditorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.activity.eraseButton.setImageResource(R.drawable.draw_all_off);
                break;
            case 1:
                this.activity.resetButton.setImageResource(R.drawable.draw_1_off);
                break;
            default:
                {
                    try {
                        if (this.activity.player != null && this.activity.playing) {
                            // Progress is counted in 10 ms units, so a position of 2500 ms gives
                            // 250. SeekBarListener multiplies by 10 to turn progress back into
                            // milliseconds.
                            activity.seekBar.setProgress(this.activity.player.getCurrentPosition() / 10);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The tick reposts activity.playRunnable even when the player is null,
                        // paused or throws. It stops only once destroyed is true.
                        if (activity.destroyed == false) {
                            activity.handler.postDelayed(activity.playRunnable, 100L);
                        }
                    }
                    break;
                }
        }
    }
}
