/*
 * Reacts to the outcome of a permission prompt shown by a PermissionActivity. After a grant, when
 * the activity's permissionHelper holds an activity, it checks again what is still missing:
 * notifications and phone state from API 33, phone state alone below that. It asks for the missing
 * ones with request code 99 and keeps the activity open. Otherwise it records that the user was
 * notified, if a helper is set, and finishes the activity. After a denial it shows a long toast
 * and ends the app's task and process.
 */
package app.ui;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.widget.Toast;

import com.evrilin.achievementmissionlogin.PermissionActivity;
import com.evrilin.achievementmissionlogin.R;

import app.account.UserSession;
import app.permission.PermissionResultCallback;

public final class PermissionCallback implements PermissionResultCallback {

    public final PermissionActivity activity;

    public PermissionCallback(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override
    public void onGranted() {
        PermissionActivity activity = this.activity;

        // With no helper, neither the check nor the notified flag runs, and the activity simply
        // finishes.
        EventDispatcher listener = activity.permissionHelper;
        if (listener != null) {
            PermissionActivity perm = (PermissionActivity)listener.value;
            if (perm != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    // A result other than 0 (PERMISSION_GRANTED) means the permission is missing,
                    // and missing either one sends both in the request.
                    if (ContextCompat.checkSelfPermission(perm, "android.permission.POST_NOTIFICATIONS") != 0 ||
 ContextCompat.checkSelfPermission((PermissionActivity)listener.value, "android.permission.READ_PHONE_STATE") != 0) {
                        ActivityCompat.requestPermissions((PermissionActivity)listener.value, new String[] {"android.permission.POST_NOTIFICATIONS", "android.permission.READ_PHONE_STATE"}, 99);
                        return;
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(perm, "android.permission.READ_PHONE_STATE") != 0) {
                        ActivityCompat.requestPermissions((PermissionActivity)listener.value, new String[] {"android.permission.READ_PHONE_STATE"}, 99);
                        return;
                    }
                }
            }
            // Everything is already granted: as after a grant (onRequestPermissionsResult 99).
            UserSession.getInstance(activity).markPermissionNotified();
        }

        activity.finish();
    }

    @Override
    public void onDenied() {
        PermissionActivity activity = this.activity;
        Context context = (Context) activity;
        String message = activity.getString(R.string.permission_src_appclose);
        Toast.makeText(context, message, 1).show();

        // The task is moved back and removed before the process is killed, so no task of the app
        // stays in the recents list.
        activity.moveTaskToBack(true);
        activity.finishAndRemoveTask();
        Process.killProcess(Process.myPid());
    }

}
