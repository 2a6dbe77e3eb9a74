/*
 * Shows a permission notice screen whose OK button, when tapped, requests any runtime permissions
 * not yet granted. Taps are debounced against a timestamp stored statically on the application
 * class. On OK the code records in UserSession that the notice was shown, picks a permission set
 * by SDK level, gathers the ungranted ones into pendingPermissions, and either requests them with
 * code 1005 or finishes at once. onRequestPermissionsResult finishes the activity only for request
 * code 99.
 */
package com.evrilin.achievementmissionlogin;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;



import java.util.ArrayList;

import app.account.UserSession;

import app.ui.EventDispatcher;

import app.ui.slidingpanel.ViewClickHandler;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public class PermissionActivity extends Activity implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;

    /**
     * This list holds permission names that are not yet granted. It is not cleared in onClick, so
     * entries from an earlier tap stay in it.
     */
    public final ArrayList pendingPermissions = new ArrayList();
    /**
     * Replaced in onCreate by a new dispatcher whose value is set to this activity.
     */
    public EventDispatcher permissionHelper = new EventDispatcher(4);

    @Override
    public void onClick(View view) {
        // Example: if the last tap was at 1000 ms and this one is at 1300 ms, the delay is 300,
        // which is 400 or less, so the tap is dropped. The timestamp still becomes 1300, so a
        // quick series of taps stays ignored until a gap longer than 400 ms.
        long currentTimeMillis = SystemClock.uptimeMillis();
        long lastProcessedTimestamp = AchimentMissionApplication.timestamp;
        long delay = currentTimeMillis - lastProcessedTimestamp;
        AchimentMissionApplication.timestamp = currentTimeMillis;

        if (delay <= 400) {
            // Event is too soon, ignore it
            return;
        }

        switch (view.getId()) {
            case R.id.btnOk:
                // The notice is marked as shown before any request is made, whatever the user
                // grants afterwards.
                UserSession.getInstance(this).markPermissionNotified();

                String[] permissions;
                // From API 33, storage permissions are replaced by the media-images permission,
                // and the notification permission is added.
                if (Build.VERSION.SDK_INT >= 33) {
                    ArrayList<String> permissionList = new ArrayList<>();
                    permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                    permissionList.add(Manifest.permission.CAMERA);
                    permissionList.add(Manifest.permission.POST_NOTIFICATIONS);
                    permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
                    // API 34 also asks for partial (user-selected) photo access.
                    if (Build.VERSION.SDK_INT >= 34) {
                        permissionList.add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
                    }
                    permissions = permissionList.toArray(new String[0]);
                } else {
                    permissions = new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    };
                }

                for (String str : permissions) {
                    // Zero is PackageManager.PERMISSION_GRANTED, so any other value marks the
                    // permission as missing.
                    if (ContextCompat.checkSelfPermission(this, str) != 0) {
                        pendingPermissions.add(str);
                    }
                }

                if (pendingPermissions.size() != 0) {
                    // The system returns the outcome through onRequestPermissionsResult with
                    // request code 1005.
                    ActivityCompat.requestPermissions(this, (String[]) pendingPermissions.toArray(new String[pendingPermissions.size()]), 1005);
                    return;
                } else {
                    // If nothing is missing, the screen closes without asking the system.
                    finish();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_permission);

        Button button = findViewById(R.id.btnOk);
        if (button != null) {
            // The button is routed through ViewClickHandler with code 6 rather than to this
            // listener directly. The null check skips wiring if the layout has no such view.
            button.setOnClickListener(new ViewClickHandler(this, 6));
        }

        permissionHelper = new EventDispatcher(4);
        permissionHelper.value = this;
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Only code 99 marks the notice and closes the screen. Any other code, including the 1005
        // used in onClick, falls through with no effect.
        if (i == 99) {
            UserSession.getInstance(this).markPermissionNotified();
            finish();
        }
    }
}
