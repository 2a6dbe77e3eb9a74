/*
 * Connects seek bar events to three screens chosen by mode. In mode 0 (drawing editor) a touch on
 * the bar clicks the play button if playing, and every progress change posts a seek to auxHandler,
 * plus a delayed follow-up action when not playing. Mode 1 flags dragging on the duel video
 * screen. Other modes set loaded on the fold video screen while the thumb is held and clear it on
 * release.
 */
package app.ui;

import android.app.Activity;
import android.widget.SeekBar;

import com.evrilin.achievementmissionlogin.DrawEditorActivity;
import com.evrilin.achievementmissionlogin.SwingVideoDetailDuelActivity;
import com.evrilin.achievementmissionlogin.SwingVideoDetailFoldActivity;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;
    public final Activity activity;

    public SeekBarListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private final void onProgressUpdate(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private final void onProgressDone(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0:
                // A progress of 250 seeks to 2500 ms. fromUser is not checked, so setProgress
                // calls from ProgressUpdater during playback also post a seek.
                int ms = seekBar.getProgress() * 10;
                final DrawEditorActivity activity = (DrawEditorActivity) this.activity;
                activity.auxHandler.post(new seek.SeekRunnable(activity, ms, 4));
                // While paused, DelayedAction 5 is queued 600 ms after every change, so one drag
                // can queue one per progress step.
                if(!activity.playing)
                    activity.handler.postDelayed(new common.DelayedAction(5), 600);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                final DrawEditorActivity activity = (DrawEditorActivity) this.activity;
                // playBT is clicked only while playing, so a touch during playback goes through
                // the play button's own handler before the drag.
                if(activity.playing) activity.playBT.performClick();
                break;
            case 1:
                ((SwingVideoDetailDuelActivity) this.activity).isDraggingSeekBar = true;
                break;
            default:
                ((SwingVideoDetailFoldActivity) this.activity).loaded = true;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                // Posts a final seek to the release position, queueing DelayedAction 6 instead of
                // 5 when paused.
                int ms = seekBar.getProgress() * 10;
                final DrawEditorActivity activity = (DrawEditorActivity) this.activity;
                activity.auxHandler.post(new seek.SeekRunnable(activity, ms, 4));
                if(!activity.playing)
                    activity.handler.postDelayed(new common.DelayedAction(6), 600);
                break;
            case 1:
                ((SwingVideoDetailDuelActivity) this.activity).isDraggingSeekBar = false;
                break;
            default:
                ((SwingVideoDetailFoldActivity) this.activity).loaded = false;
        }
    }
}
