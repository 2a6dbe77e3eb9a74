/*
 * Receives a storage-permission result for a video action on a VideoJsBridge. Mode 0 and any other
 * mode pick different follow-up runnables and different denial messages.
 */
package app.ui;

import android.widget.Toast;

import app.permission.PermissionResultCallback;

public final class VideoSaveCallback implements PermissionResultCallback {

    public final int mode;
    public final VideoJsBridge activity;
    public final String[] paths;

    public VideoSaveCallback(VideoJsBridge activity, String[] paths, int mode) {
        this.mode = mode;
        this.activity = activity;
        // The array reference is stored as given, not copied.
        this.paths = paths;
    }

    @Override
    public final void onGranted() {
        switch (mode) {
            case 0:
                // Posts the follow-up to the activity's UI thread; mode 0 uses ActionRunnable mode
                // 7, other modes use mode 8, and each is given this callback.
                activity.activity.runOnUiThread(new ActionRunnable(this, 7));
                break;
            default:
                activity.activity.runOnUiThread(new ActionRunnable(this, 8));
                break;
        }
    }

    @Override
    public final void onDenied() {
        switch (mode) {
            case 0:
                // Denial only shows a long toast; no follow-up runnable is posted.
                Toast.makeText(activity.activity, "동영상을 저장하려면 저장소 권한이 필요합니다.", Toast.LENGTH_LONG).show();
                break;
            default:
                Toast.makeText(activity.activity, "동영상을 공유하려면 저장소 권한이 필요합니다.", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
