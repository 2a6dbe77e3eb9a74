/*
 * Gives a WebView a JavaScript-callable method that closes the owning WebAuthActivity; the string
 * passed in is ignored.
 */
package app.ui;

import android.webkit.JavascriptInterface;

import com.evrilin.achievementmissionlogin.WebAuthActivity;

/** WebAuth용 JavaScript 인터페이스입니다. */
public final class WebAuthCloseBridge {
	public final WebAuthActivity activity;

	public WebAuthCloseBridge(WebAuthActivity activity) {
		this.activity = activity;
	}

	@JavascriptInterface
	public void webviewCall(String action) {
		this.activity.finish();
	}
}
