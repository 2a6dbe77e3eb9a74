/*
 * Runs deferred work for a club list fragment, chosen by mode. Mode 0 calls loadClubList("1",
 * "20") only while the fragment's list, refresh layout and activity still exist. Any other mode
 * shows a short network-error toast.
 */
package app.ui;

import android.widget.Toast;

import com.evrilin.achievementmissionlogin.R;

public final class RetryRunnable implements Runnable {
   public final int mode;
   public final ClubListFragment owner;

   public RetryRunnable(ClubListFragment owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   public final void run() {
      switch (this.mode) {
         case 0:
            if (this.owner.recyclerView != null && this.owner.refreshLayout != null && this.owner.getActivity() != null) {
               this.owner.loadClubList("1", "20");
            }
            break;
         default:
            Toast.makeText(this.owner.getActivity(), this.owner.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
      }

   }
}
