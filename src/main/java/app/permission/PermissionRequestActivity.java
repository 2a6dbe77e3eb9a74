/*
 * Takes the pending request in onCreate and shows the system prompt for its permissions. It then
 * reports the outcome to the request's callback, first showing the explanation dialog on a refusal
 * when a description is set.
 */
package app.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

/** Invisible screen that shows the system permission prompt for the pending PermissionRequest. */
public class PermissionRequestActivity extends Activity {
    private PermissionRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = PermissionRequest.pending;
        // Clearing the static slot hands the request to this activity alone; a later onCreate,
        // such as after recreation, finds null and just finishes.
        PermissionRequest.pending = null;
        if (request == null) {
            finish();
            return;
        }
        ActivityCompat.requestPermissions(this, request.permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the prompt is cancelled, counts as a refusal.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            finish();
            request.callback.onGranted();
            return;
        }
        if (request.description == null) {
            finish();
            request.callback.onDenied();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(request.title)
                .setMessage(request.description)
                .setCancelable(false)
                .setPositiveButton(request.confirmText, (dialog, which) -> {
                    finish();
                    request.callback.onDenied();
                })
                .show();
    }
}
