/*
 * Gives page JavaScript two helpers: copying text to the system clipboard through host, and
 * showing a short toast through activity.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.evrilin.achievementmissionlogin.WebFindAccountActivity;

public final class WebUtilityBridge {
    public final WebFindAccountActivity host;
    public final WebFindAccountActivity activity;

    public WebUtilityBridge(WebFindAccountActivity host, WebFindAccountActivity activity) {
        this.host = host;
        this.activity = activity;
    }

    @JavascriptInterface
    public void copyToClipboard(String str) {
        // The clipboard is read from the host activity's system services; any exception while
        // setting the clip is swallowed, so the page gets no error.
        try {
            ((ClipboardManager) this.host.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("text", str));
        } catch (Exception e) {
            // clipboard not available; ignored
        }
    }

    @JavascriptInterface
    public void showToast(String str) {
        // A duration of 0 is Toast.LENGTH_SHORT; the page's string is shown as given.
        Toast.makeText(this.activity, str, 0).show();
    }
}
