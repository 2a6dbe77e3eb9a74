/*
 * Exposes webviewCall to page JavaScript; each call finishes the hosting account-finding activity,
 * then logs the string the page passed.
 */
package app.ui;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.evrilin.achievementmissionlogin.WebFindAccountActivity;

public final class WebCloseBridge {
    public final WebFindAccountActivity activity;

    public WebCloseBridge(WebFindAccountActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void webviewCall(String str) {
        this.activity.finish();
        Log.i("log", "newbrowser : " + str);
    }
}
