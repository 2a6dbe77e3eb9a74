/*
 * Handles the result of a storage permission request for a video. On grant it posts follow-up work
 * to the host activity's UI thread; on denial it shows a long toast. The type set at construction
 * picks which of two variants runs in each case.
 */
package app.ui;

import android.widget.Toast;

import app.permission.PermissionResultCallback;

public final class PermissionCallback2 implements PermissionResultCallback {
    public final ActivityHolder host;
    /**
     * 0 selects the variant whose denial toast speaks of saving a video; any other value selects
     * the sharing variant.
     */
    public final int type;
    public final String[] permissions;

    public PermissionCallback2(ActivityHolder activityHolder, String[] strArr, int i) {
        this.type = i;
        this.host = activityHolder;
        this.permissions = strArr;
    }

    @Override
    public final void onGranted() {
        // The granted work runs as an ActionRunnable on the activity's UI thread; the codes 9 and 10
        // choose what that runnable does.
        switch (this.type) {
            case 0:
                this.host.activity.runOnUiThread(new ActionRunnable(this, 9));
                return;
            default:
                this.host.activity.runOnUiThread(new ActionRunnable(this, 10));
                return;
        }
    }

    @Override
    public final void onDenied() {
        switch (this.type) {
            case 0:
                // A duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(this.host.activity, "동영상을 저장하려면 저장소 권한이 필요합니다.", 1).show();
                return;
            default:
                Toast.makeText(this.host.activity, "동영상을 공유하려면 저장소 권한이 필요합니다.", 1).show();
                return;
        }
    }
}
