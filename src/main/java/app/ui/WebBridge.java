/*
 * Gives page JavaScript two calls into the app: one copies a string to the system clipboard as
 * plain text labelled text, and the other shows a short toast on the toastHost activity.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.evrilin.achievementmissionlogin.WebActivity;

public final class WebBridge {

    public final WebActivity webActivity;
    public final WebActivity toastHost;

    public WebBridge(WebActivity webActivity, WebActivity toastHost) {
        this.webActivity = webActivity;
        this.toastHost = toastHost;
    }

    @JavascriptInterface
    public void copyToClipboard(String text) {
        // Any failure while getting the clipboard or setting the clip is swallowed, so the page
        // gets no sign that the copy failed.
        try {
            Object obj = webActivity.getSystemService("clipboard");
            ((ClipboardManager) obj).setPrimaryClip(ClipData.newPlainText("text", text));
        } catch (Exception e) {
            // ignore
        }
    }

    @JavascriptInterface
    public void showToast(String message) {
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(toastHost, message, 0).show();
    }
}
