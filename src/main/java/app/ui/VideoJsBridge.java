/*
 * Exposes webviewCall to JavaScript in a WebActivity page; the argument is a '#'-separated command
 * whose first part picks the action. For down.video and share.video it builds a VideoSaveCallback
 * that holds all parts, using kind 0 for download and 1 for share. It then gives that callback to
 * a PermissionRequest that asks for storage access. Which permissions are requested depends on the
 * platform level, and every other command is ignored.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.webkit.JavascriptInterface;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.WebActivity;

import app.permission.PermissionRequest;

public final class VideoJsBridge {

    public final WebActivity activity;

    public VideoJsBridge(WebActivity act) {
        this.activity = act;
    }

    /**
     * The WebView calls this method from JavaScript on a background thread, not on the UI thread.
     */
    @JavascriptInterface
    public void webviewCall(String action) {
        // For example, "down.video#a#b" splits into "down.video", "a" and "b", and the callback
        // keeps all three; a null action throws NullPointerException.
        String[] parts = action.split("#");
        Context act = activity;

        if (parts[0].equals("down.video")) {
            VideoSaveCallback callback = new VideoSaveCallback(this, parts, 0);
            // From API 33 broad storage reads gave way to per-media permissions, so only
            // READ_MEDIA_IMAGES is requested there; older levels ask for external storage read and
            // write.
            if (Build.VERSION.SDK_INT >= 33) {
                PermissionRequest request = new PermissionRequest();
                request.callback = callback;
                request.title = act.getString(R.string.permission_setting_title);
                request.description = act.getString(R.string.permission_description_storage);
                request.confirmText = act.getString(R.string.global_1_confirm);
                request.permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                request.request();
            } else {
                PermissionRequest request = new PermissionRequest();
                request.callback = callback;
                request.title = act.getString(R.string.permission_setting_title);
                request.description = act.getString(R.string.permission_description_storage);
                request.confirmText = act.getString(R.string.global_1_confirm);
                request.permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                request.request();
            }
        } else if (parts[0].equals("share.video")) {
            // Share shows the same permission prompt as download; only the callback's kind, 1,
            // differs.
            VideoSaveCallback callback = new VideoSaveCallback(this, parts, 1);
            if (Build.VERSION.SDK_INT >= 33) {
                PermissionRequest request = new PermissionRequest();
                request.callback = callback;
                request.title = act.getString(R.string.permission_setting_title);
                request.description = act.getString(R.string.permission_description_storage);
                request.confirmText = act.getString(R.string.global_1_confirm);
                request.permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                request.request();
            } else {
                PermissionRequest request = new PermissionRequest();
                request.callback = callback;
                request.title = act.getString(R.string.permission_setting_title);
                request.description = act.getString(R.string.permission_description_storage);
                request.confirmText = act.getString(R.string.global_1_confirm);
                request.permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                request.request();
            }
        }
    }
}
