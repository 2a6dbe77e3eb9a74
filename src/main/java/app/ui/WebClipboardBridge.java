/*
 * Exposes two methods to JavaScript running in a WebView. One puts the given text on the system
 * clipboard as plain text, and the other shows the given message as a short toast. The two
 * contexts are held separately, so the clipboard and the toast may use different activities.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.evrilin.achievementmissionlogin.ContractActivity;

/**
 * 웹뷰에서 클립보드 접근을 위한 JavaScript 인터페이스
 */
public final class WebClipboardBridge {

    public final ContractActivity clipboardContext;
    public final ContractActivity toastContext;

    public WebClipboardBridge(ContractActivity clipboardContext, ContractActivity toastContext) {
        this.clipboardContext = clipboardContext;
        this.toastContext = toastContext;
    }

    @JavascriptInterface
    public void copyToClipboard(String text) {
        // Any failure getting the clipboard service or writing to it is printed and not reported
        // back to the page.
        try {
            ClipboardManager clipboard =
                    (ClipboardManager) clipboardContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", text);
            clipboard.setPrimaryClip(clip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void showToast(String message) {
        // The message from the page is shown exactly as given.
        Toast.makeText(toastContext, message, Toast.LENGTH_SHORT).show();
    }
}
