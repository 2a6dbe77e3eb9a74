/*
 * Opens the WEB_URL page in a WebView, by POST when WEB_PARAMS is non-empty, and keeps that
 * address in findAccountUrl as a home page. Setup mirrors the other web screens, with android and
 * app JavaScript bridges and a SimpleWebViewClient. When history exists, both the toolbar back
 * button and the system back key send the view back to findAccountUrl and clear the history
 * instead of stepping back one page. With no history, both finish the activity.
 */
package com.evrilin.achievementmissionlogin;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ui.ActivityWebChromeClient;
import app.ui.SimpleWebViewClient;
import app.ui.WebCloseBridge;
import app.ui.WebUtilityBridge;

public class WebFindAccountActivity extends Activity implements View.OnClickListener
{
	public WebView webView = null;
	public TextView titleView = null;
	
    /**
     * Starting URL taken from WEB_URL; back navigation reloads it with GET even when the first
     * load was a POST.
     */
    public String findAccountUrl;

	@Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_web);
        ImageButton btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        
        titleView = findViewById(R.id.txtTitle);
        webView = findViewById(R.id.webview);
    	// 윈도우매니저의 기본 디스플레이 객체를 얻어온다
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        int t = wm.getDefaultDisplay().getWidth();
        int t2 = webView.getRight() - webView.getLeft();
        // Dividing as Doubles keeps the fraction: a 720 px view on a 1440 px display gives a scale
        // of 50.
        t2 = Double.valueOf(new Double(t2) / new Double(t) * 100).intValue();
        webView.setInitialScale(t2);
        webView.addJavascriptInterface(new WebUtilityBridge(this, this), "android");
        webView.addJavascriptInterface(new WebCloseBridge(this), "app");
        WebSettings set = webView.getSettings();
        set.setJavaScriptEnabled(true);
        set.setJavaScriptCanOpenWindowsAutomatically(true);
        set.setBlockNetworkImage(false);
        set.setLoadsImagesAutomatically(true);
        set.setSupportMultipleWindows(true);
        set.setLoadWithOverviewMode(true);
        set.setUseWideViewPort(true);
        set.setSupportZoom(true);
        set.setBuiltInZoomControls(false);
        set.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        set.setCacheMode(WebSettings.LOAD_NO_CACHE);
        set.setDomStorageEnabled(true);

        webView.setWebChromeClient(new ActivityWebChromeClient(this, 3));
        webView.setWebViewClient(new SimpleWebViewClient(1));
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Cookies are accepted through the app-wide CookieManager, and third-party ones are
        // enabled only for this view.
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        if (this.getIntent() == null) return;

        Bundle bundle = this.getIntent().getExtras();
        String title = bundle.getString("WEB_TITLE");
        if (title.length() > 0) {
            titleView.setText(title);
        }
        this.findAccountUrl = bundle.getString("WEB_URL");
        String postData = bundle.getString("WEB_PARAMS");

        if (postData != null && postData.length() > 0) {
            // When posting, the ActivityWebChromeClient set above is replaced by a plain
            // WebChromeClient, so it stays active only for GET loads.
            webView.setWebChromeClient(new WebChromeClient());
            webView.postUrl(findAccountUrl, postData.getBytes());
        } else {
            webView.loadUrl(findAccountUrl);
        }
    }
    
	@Override
	public void onClick(View v) {
        switch(v.getId()) {
	        case R.id.btnBack:
            {
                // loadUrl follows goBack at once, so the page that ends up loaded is
                // findAccountUrl, and clearHistory then drops the back and forward entries.
                if (webView.canGoBack()) {
                    webView.goBack();
                    webView.loadUrl(findAccountUrl);
                    webView.clearHistory();
                } else {
                    finish();
                }
                break;
            }
        }
    }
	
	@Override
	public final void onBackPressed() {
        // Same reset as the toolbar back button; the activity finishes only when there is no
        // history.
        if (webView.canGoBack()) {
            webView.goBack();
            webView.loadUrl(findAccountUrl);
            webView.clearHistory();
        } else {
            finish();
            super.onBackPressed();
        }
    }
}
