/*
 * Exposes webviewCall to JavaScript running in the lesson WebView. A call from the page closes the
 * lesson activity and logs the string the page passed.
 */
package app.ui;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.evrilin.achievementmissionlogin.WebLessonActivity;

public final class WebLessonBridge {
    public final WebLessonActivity activity;

    public WebLessonBridge(WebLessonActivity webLessonActivity) {
        this.activity = webLessonActivity;
    }

    @JavascriptInterface
    public void webviewCall(String str) {
        this.activity.finish();
        Log.i("log", "newbrowser : " + str);
    }
}
