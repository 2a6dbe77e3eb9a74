/*
 * Gives a WebView a JavaScript-callable method that sets the WebAuthActivity's closeOnBack field
 * to true; the string passed in is ignored.
 */
package app.ui;

import android.webkit.JavascriptInterface;

import com.evrilin.achievementmissionlogin.WebAuthActivity;

/** WebAuth 상태를 변경하기 위한 JavaScript 인터페이스입니다. */
public final class WebAuthFlagBridge {
	public final WebAuthActivity activity;

	public WebAuthFlagBridge(WebAuthActivity activity) {
		this.activity = activity;
	}

	@JavascriptInterface
	public void webviewCall(String action) {
		activity.closeOnBack = true;
	}
}
