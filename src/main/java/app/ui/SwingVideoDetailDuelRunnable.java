/*
 * Runnable for the dual-video swing screen, picked by action code. Action 0 is a 50 ms loop that
 * seeks both videos to the seek bar while it is dragged. Action 1 hides the overlay once playback
 * has started, and any other code shows the network-error toast.
 */
package app.ui;

import android.widget.Toast;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.SwingVideoDetailDuelActivity;

public final class SwingVideoDetailDuelRunnable implements Runnable {
   public final int action;
   public final SwingVideoDetailDuelActivity activity;

   public SwingVideoDetailDuelRunnable(SwingVideoDetailDuelActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   public final void run() {
      SwingVideoDetailDuelActivity activity;
      switch (this.action) {
         case 0:
            activity = this.activity;
            // While the seek bar is dragged, both videos follow its position.
            if (activity.isDraggingSeekBar) {
               activity.frontVideo.seekTo(activity.seekBar.getProgress());
               activity.backVideo.seekTo(activity.seekBar.getProgress());
            }

            // Reposts itself, so the loop runs every 50 ms until it is removed from syncHandler.
            activity.syncHandler.postDelayed(this, 50L);
            break;
         case 1:
            activity = this.activity;
            // The overlay is hidden only once the front video reports playing, and the B and F
            // labels are shown in its place.
            if (activity.frontVideo.isPlaying()) {
               activity.shadeView.setVisibility(8);
               activity.labelB.setVisibility(0);
               activity.labelF.setVisibility(0);
               activity.playButton.setVisibility(8);
               activity.dateView.setVisibility(8);
            }
            break;
         default:
            activity = this.activity;
            // Uses the application context, so the toast does not depend on the activity's window.
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
      }

   }
}
