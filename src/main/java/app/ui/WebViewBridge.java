/*
 * Exposes one method to page script in a WebActivity's WebView; calling it closes the activity and
 * logs the message.
 */
package app.ui;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.evrilin.achievementmissionlogin.WebActivity;

public final class WebViewBridge {

  public final WebActivity activity;

  public WebViewBridge(WebActivity activity) {
    this.activity = activity;
  }

  @JavascriptInterface
  public void webviewCall(String message) {
    activity.finish();
    Log.i("log", "newbrowser : " + message);
  }

}
