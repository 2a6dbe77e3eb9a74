/*
 * Runnable for the single-video swing screen. Action 0 hides the overlays during playback, action
 * 1 shows the network-error toast and rebinds the shot detail, and any other code only shows the
 * toast.
 */
package app.ui;

import android.widget.Toast;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.SwingVideoDetailActivity;

public final class SwingVideoDetailRunnable implements Runnable {
   public final int action;
   public final SwingVideoDetailActivity activity;

   public SwingVideoDetailRunnable(SwingVideoDetailActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   public final void run() {
      SwingVideoDetailActivity activity;
      int action = this.action;
      // Codes other than 0 and 1 show only the network-error toast.
      if (action != 0) {
         if (action != 1) {
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
         } else {
            activity = this.activity;
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
            // Called after the toast, with true, to rebind the activity's shot detail.
            SwingVideoDetailActivity.bindShotDetail(activity, true);
         }
      } else {
         activity = this.activity;
         // Clears the shade, play button, date, drawing tools and save area only once the video
         // reports playing.
         if (activity.videoView.isPlaying()) {
            activity.shadeView.setVisibility(8);
            activity.playButton.setVisibility(8);
            activity.dateView.setVisibility(8);
            activity.drawToolLayout.setVisibility(8);
            activity.saveLayout.setVisibility(8);
         }
      }
   }
}
