package receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.SwingVideoDetailActivity;

import app.ui.SwingVideoFragment;

/**
 * Broadcast receiver of several screens; kind picks the owner: 3 closes the main screen on the
 * app-wide exit broadcast (its appExit extra set), 4 and 5 tell the swing video screens that a
 * download they queued with DownloadManager has finished.
 */
public final class AppBroadcastReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public AppBroadcastReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Kinds 3 and 4 have their own cases; 5 and every other value go to the fragment branch.
        switch (this.kind) {
            case 3: {
                MainActivity activity = (MainActivity) this.target;
                // The extra defaults to false, so a broadcast without it leaves the main screen
                // open.
                if (intent.getBooleanExtra("appExit", false)) {
                    activity.finish();
                }
                return;
            }
            case 4: {
                SwingVideoDetailActivity activity = (SwingVideoDetailActivity) this.target;
                // Shown with the application context rather than the activity itself.
                Toast.makeText(activity.getApplicationContext(), "다운로드 완료되었습니다.", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                SwingVideoFragment fragment = (SwingVideoFragment) this.target;
                // A fragment that is no longer attached has no activity, and then the toast is
                // skipped.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    Toast.makeText(activity.getApplicationContext(), "다운로드 완료되었습니다.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
