/* Stand-in for an androidx fragment/activity state internal (the tracker of the activity a fragment joins) under the name the merged code uses: keeps the last activity attached. */
package state;

import android.app.Activity;

public class ActivityTracker {
    public Activity activity;

    public void attach(Activity activity) {
        this.activity = activity;
    }
}
