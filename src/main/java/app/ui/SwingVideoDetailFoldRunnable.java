/*
 * Runnable for the folded two-video swing screen, picked by action code. Action 0 is a 50 ms loop
 * that keeps both videos at the seek bar position once they are loaded. Action 1 swaps the overlay
 * for the direction labels during playback, and any other code shows the network-error toast.
 */
package app.ui;

import android.widget.Toast;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.SwingVideoDetailFoldActivity;

public final class SwingVideoDetailFoldRunnable implements Runnable {
   public final int action;
   public final SwingVideoDetailFoldActivity activity;

   public SwingVideoDetailFoldRunnable(SwingVideoDetailFoldActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   public final void run() {
      SwingVideoDetailFoldActivity activity;
      switch (this.action) {
         case 0:
            activity = this.activity;
            // Unlike the dual screen, the seek happens whenever the loaded flag is set, not only
            // while the bar is dragged.
            if (activity.loaded) {
               activity.videoView.seekTo(activity.seekBar.getProgress());
               activity.videoView2.seekTo(activity.seekBar.getProgress());
            }

            // Reposts on uiHandler, so the loop continues until that callback is removed.
            activity.uiHandler.postDelayed(this, 50L);
            return;
         case 1:
            activity = this.activity;
            // Hides the shade, play button and date and shows the backward and forward labels, but
            // only while the first video plays.
            if (activity.videoView.isPlaying()) {
               activity.shadeView.setVisibility(8);
               activity.backwardLabel.setVisibility(0);
               activity.forwardLabel.setVisibility(0);
               activity.playButton.setVisibility(8);
               activity.dateView.setVisibility(8);
            }
            return;
         default:
            activity = this.activity;
            // Toast shown through the application context.
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
      }
   }
}
