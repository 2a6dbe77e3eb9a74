/*
 * Receives commands from web page script through a JavaScript-callable method and turns the two
 * video commands into runtime storage permission requests for the lesson activity. The command
 * string is split on '#', and its first token picks the action. The whole token array goes to a
 * PermissionCallback2 together with a mode number: 0 for "down.video" and 1 for "share.video".
 * Which permissions are requested depends on the device API level.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.webkit.JavascriptInterface;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.WebLessonActivity;

import app.permission.PermissionRequest;

public final class ActivityHolder {
    public final WebLessonActivity activity;

    public ActivityHolder(WebLessonActivity activity) {
        this.activity = activity;
    }

    /**
     * Callable from JavaScript in a WebView that registers this object, and such calls arrive on a
     * WebView background thread rather than the main thread. Any first token other than the two
     * below is ignored, so "open#1" does nothing. By contrast, "share.video#a#b" splits into three
     * tokens, and the callback receives all of them.
     */
    @JavascriptInterface
    public void webviewCall(String str) {
        String[] split = str.split("#");
        if (split[0].equals("down.video")) {
            Context context = activity;
            PermissionCallback2 callback = new PermissionCallback2(this, split,0);
            // API 33 and later request the granular media permission; older releases fall back to
            // the two external storage permissions.
            if (Build.VERSION.SDK_INT >= 33) {
                PermissionRequest request = new PermissionRequest();
                request.callback = callback;
                request.title = context.getString(R.string.permission_setting_title);
                request.description = context.getString(R.string.permission_description_storage);
                request.confirmText = context.getString(R.string.global_1_confirm);
                request.permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                request.request();
            } else {
                PermissionRequest request1 = new PermissionRequest();
                request1.callback = callback;
                request1.title = context.getString(R.string.permission_setting_title);
                request1.description = context.getString(R.string.permission_description_storage);
                request1.confirmText = context.getString(R.string.global_1_confirm);
                request1.permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                request1.request();
            }
        } else if (split[0].equals("share.video")) {
            Context context2 = activity;
            PermissionCallback2 callback2 = new PermissionCallback2(this, split,1);
            if (Build.VERSION.SDK_INT >= 33) {
                PermissionRequest request2 = new PermissionRequest();
                request2.callback = callback2;
                request2.title = context2.getString(R.string.permission_setting_title);
                request2.description = context2.getString(R.string.permission_description_storage);
                request2.confirmText = context2.getString(R.string.global_1_confirm);
                request2.permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                request2.request();
                // Returning here keeps the pre-33 request below from also being sent for the same
                // command.
                return;
            }
            PermissionRequest request3 = new PermissionRequest();
            request3.callback = callback2;
            request3.title = context2.getString(R.string.permission_setting_title);
            request3.description = context2.getString(R.string.permission_description_storage);
            request3.confirmText = context2.getString(R.string.global_1_confirm);
            request3.permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            request3.request();
        }
    }
}
