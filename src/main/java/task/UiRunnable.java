/*
 * Shows the network error toast for the screen whose failed request queued this task. The kind
 * picks which screen class target is cast to, and that cast fails with ClassCastException if the
 * two do not match. Each case reads the message from the screen's own resources and shows it
 * through the application context.
 */
package task;

import android.content.Context;
import android.widget.Toast;

import com.evrilin.achievementmissionlogin.AgreeContractExistActivity;
import com.evrilin.achievementmissionlogin.AgreeContractNewActivity;
import com.evrilin.achievementmissionlogin.ClubCompareActivity;
import com.evrilin.achievementmissionlogin.ClubMeasureDetailActivity;
import com.evrilin.achievementmissionlogin.ClubStatisticsGraphActivity;
import com.evrilin.achievementmissionlogin.R;

/**
 * Posted to the UI thread when a screen's request failed; the kind names the screen, and each
 * shows the network error message.
 */
public final class UiRunnable implements Runnable {
    /**
     * 25 to 28 pick the two contract screens, club compare and club measure detail; any other
     * value is taken as the statistics graph screen.
     */
    public final int kind;
    /**
     * Must be an instance of the screen that kind selects.
     */
    public final Object target;

    public UiRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case returns on its own, so no case falls through into the next toast.
        switch (this.kind) {
            case 25: {
                final AgreeContractExistActivity thisObj = (AgreeContractExistActivity) this.target;
                Context context = thisObj.getApplicationContext();
                // The application context lets the toast outlive the activity if it closes while
                // the message is up.
                Toast.makeText(context, thisObj.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
            case 26: {
                final AgreeContractNewActivity thisObj = (AgreeContractNewActivity) this.target;
                Context context = thisObj.getApplicationContext();
                Toast.makeText(context, thisObj.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
            case 27: {
                final ClubCompareActivity thisObj = (ClubCompareActivity) this.target;
                Context context = thisObj.getApplicationContext();
                Toast.makeText(context, thisObj.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
            case 28: {
                final ClubMeasureDetailActivity thisObj = (ClubMeasureDetailActivity) this.target;
                Context context = thisObj.getApplicationContext();
                Toast.makeText(context, thisObj.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
            // Catches every kind not listed above, including unknown ones, so a wrong kind ends in
            // a cast failure rather than in no toast.
            default: {
                final ClubStatisticsGraphActivity thisObj = (ClubStatisticsGraphActivity) this.target;
                Context context = thisObj.getApplicationContext();
                Toast.makeText(context, thisObj.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
