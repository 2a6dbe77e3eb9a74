/*
 * Updates the seek bar and time label of the swing video screen from handler messages, with kind
 * fixed for each instance. Kind 0 is a timer tick. Any other kind takes the progress value from
 * the message's what field.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import java.util.Locale;

import com.evrilin.achievementmissionlogin.SwingVideoDetailFoldActivity;

public final class VideoProgressHandler extends Handler {
    public final SwingVideoDetailFoldActivity videoActivity;
    public final int kind;

    public VideoProgressHandler(SwingVideoDetailFoldActivity activity, int kind) {
        this.videoActivity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (kind) {
            case 0:
                // Timer tick: schedule the next tick and refresh progress and time label.
                super.handleMessage(msg);
                SwingVideoDetailFoldActivity activity = this.videoActivity;
                // The next tick is queued before the loaded check, so it is queued whether or not
                // the view gets refreshed.
                activity.timerHandler.sendEmptyMessage(0);
                if(!activity.loaded) {
                    activity.seekBar.setProgress(activity.videoView.getCurrentPosition());
                    // The position is in milliseconds: 125430 ms gives 125 s, which is shown as
                    // 02:05.
                    int seconds = activity.videoView.getCurrentPosition() / 1000;
                    activity.currentTimeView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
                }

                return;

            default:
                // The message's "what" carries the progress value.
                final int what = msg.what;
                videoActivity.seekBar.setProgress(what);
                break;

        }
        return;
    }

}
