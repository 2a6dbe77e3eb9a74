/*
 * Exposes two JavaScript-callable methods to a WebView. One copies a string to the system
 * clipboard as plain text, and the other shows a string as a short toast.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.evrilin.achievementmissionlogin.WebLessonActivity;

public final class WebClipboardBridge2 {
    public final WebLessonActivity context;
    public final WebLessonActivity toastContext;

    public WebClipboardBridge2(WebLessonActivity context, WebLessonActivity toastContext) {
        this.context = context;
        this.toastContext = toastContext;
    }

    @JavascriptInterface
    public void copyToClipboard(String str) {
        // Any failure here, such as a missing clipboard service, is swallowed so the script call
        // returns normally.
        try {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", str));
        } catch (Exception ignored) {
        }
    }

    @JavascriptInterface
    public void showToast(String str) {
        Toast.makeText(toastContext, str, Toast.LENGTH_SHORT).show();
    }
}
