/*
 * Runnable that performs one of two actions on a DistanceGraphActivity, chosen by kind. Kind 0
 * scrolls the club scroll view to the activity's stored offset. Any other kind shows a short
 * network-error toast.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.evrilin.achievementmissionlogin.DistanceGraphActivity;
import com.evrilin.achievementmissionlogin.R;

public final class DistanceGraphTask implements Runnable {

    public final int kind;
    public final DistanceGraphActivity activity;


    public DistanceGraphTask(DistanceGraphActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.activity.layoutClub.getLeft();
                // Scrolls horizontally to scrollOffset and keeps the vertical position at 0.
                this.activity.scrollClub.smoothScrollTo(this.activity.scrollOffset, 0);
                return;

            default:
                Context context = this.activity;
                Toast.makeText(context.getApplicationContext(), context.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
