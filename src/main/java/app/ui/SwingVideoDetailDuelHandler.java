package app.ui;

import android.os.Handler;
import android.os.Message;

import com.evrilin.achievementmissionlogin.SwingVideoDetailDuelActivity;

/**
 * Action 0 mirrors playback progress onto the seek bar; other actions set the progress from
 * message.what.
 */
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
            // Queues the next tick, so updates keep looping.
            activity.syncHandler2.sendEmptyMessage(0);
            if (!activity.isDraggingSeekBar) {
               activity.seekBar.setProgress(activity.frontVideo.getCurrentPosition());
               // The fixed "00:0" prefix reads correctly only under 10 seconds; 12 s shows
               // "00:012".
               activity.seekBarCurrentTime.setText("00:0" + activity.frontVideo.getCurrentPosition() / 1000);
            }
            break;
         default:
            int progress = message.what;
            this.activity.seekBar.setProgress(progress);
      }

   }
}
