/*
 * Handler for the dual-video swing screen. Action 0 moves the seek bar and the time label along
 * with playback, and any other action sets the seek bar from the message's what value.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import java.util.Locale;

import com.evrilin.achievementmissionlogin.SwingVideoDetailDuelActivity;

public final class SwingVideoDetailDuelHandler extends Handler {
   public final int action;
   public final SwingVideoDetailDuelActivity activity;

   public SwingVideoDetailDuelHandler(SwingVideoDetailDuelActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   public final void handleMessage(Message message) {
      switch (this.action) {
         case 0:
            super.handleMessage(message);
            SwingVideoDetailDuelActivity activity = this.activity;
            // Sends an empty message 0 to the activity's second sync handler on every tick.
            activity.syncHandler2.sendEmptyMessage(0);
            // Skipped while the user drags the bar, so playback does not override the thumb.
            if (!activity.isDraggingSeekBar) {
               activity.seekBar.setProgress(activity.frontVideo.getCurrentPosition());
               // Milliseconds become mm:ss: 125400 ms is 125 s, shown as "02:05". Minutes are not
               // capped at 59.
               int seconds = activity.frontVideo.getCurrentPosition() / 1000;
               activity.seekBarCurrentTime.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            }
            break;
         default:
            // The progress value travels in message.what.
            int progress = message.what;
            this.activity.seekBar.setProgress(progress);
      }

   }
}
