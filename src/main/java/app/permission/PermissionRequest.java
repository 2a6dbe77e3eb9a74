package app.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.evrilin.achievementmissionlogin.AchimentMissionApplication;

/**
 * Asks for runtime permissions from any screen. The caller fills the fields and calls request():
 * when every permission is already held the callback hears onGranted at once; otherwise the
 * system prompt is shown by PermissionRequestActivity, and a refusal shows title, description and
 * confirmText in a dialog before the callback hears onDenied.
 */
public class PermissionRequest {
    public PermissionResultCallback callback;
    public String title;
    public String description;
    public String confirmText;
    public String[] permissions;

    // The request PermissionRequestActivity is answering; one prompt is open at a time.
    static PermissionRequest pending;

    /**
     * callback and permissions must be set first. An empty permissions array counts as granted.
     */
    public void request() {
        // The application context lets any screen call this. Because it is not an Activity, the
        // start needs FLAG_ACTIVITY_NEW_TASK.
        Context context = AchimentMissionApplication.instance;
        boolean granted = true;
        for (String permission : permissions) {
            // The loop only clears the flag. One missing permission sends the whole set to the
            // prompt.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        // Set before the activity starts so its onCreate finds this request. A second request made
        // before then replaces it.
        pending = this;
        Intent intent = new Intent(context, PermissionRequestActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
