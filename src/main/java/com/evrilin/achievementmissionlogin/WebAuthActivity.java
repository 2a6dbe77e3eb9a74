/*
 * Runs a web page in a WebView that can call back through three JavaScript bridges, named
 * parentsComplete, webviewClose and certificateComplete. onCreate configures the view much like
 * the other web screens and loads WEB_URL, posting WEB_PARAMS when they are present. The system
 * back key closes the screen at once when closeOnBack is true and otherwise steps back through the
 * WebView history. The toolbar back button always finishes.
 */
package com.evrilin.achievementmissionlogin;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import api.ApiClient;
import app.ui.LinkHandlerClient;
import app.ui.ActivityWebChromeClient;
import app.ui.WebAuthJsInterface;
import app.ui.WebAuthCloseBridge;
import app.ui.WebAuthFlagBridge;

public class WebAuthActivity extends Activity implements View.OnClickListener {
    public WebView webView = null;
    public TextView titleView = null;

    public String url = "";
    public String params = "";
    /**
     * When true, system back finishes at once instead of walking the WebView history; it starts
     * false and is not set anywhere in this class.
     */
    public boolean closeOnBack = false;
    
    public final LinkHandlerClient webViewClient = new LinkHandlerClient(this, 2);
    public final ActivityWebChromeClient webChromeClient = new ActivityWebChromeClient(this, 2);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_web);

        ImageButton btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        titleView = findViewById(R.id.txtTitle);

        webView = findViewById(R.id.webview);
        // Reports the network as available to page scripts, which see it through navigator.onLine.
        webView.setNetworkAvailable(true);

        WebSettings set = webView.getSettings();
        set.setJavaScriptEnabled(true);
        set.setJavaScriptCanOpenWindowsAutomatically(true);
        set.setSupportMultipleWindows(true);
        set.setLoadWithOverviewMode(true);
        set.setUseWideViewPort(true);
        set.setSupportZoom(true);
        set.setBuiltInZoomControls(false);
        set.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        set.setCacheMode(WebSettings.LOAD_NO_CACHE);
        set.setDomStorageEnabled(true);

        set.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webView.addJavascriptInterface(new WebAuthJsInterface(this), "parentsComplete");
        webView.addJavascriptInterface(new WebAuthCloseBridge(this), "webviewClose");
        webView.addJavascriptInterface(new WebAuthFlagBridge(this), "certificateComplete");

        if (this.getIntent() == null) return;
        
        Bundle bundle = this.getIntent().getExtras();
        
        String title = bundle.getString("WEB_TITLE");
        // WEB_TITLE must be present; an empty one leaves the layout's title unchanged.
        if (title.length() > 0) titleView.setText(title);

        this.url = bundle.getString("WEB_URL");
        this.params = bundle.getString("WEB_PARAMS");

        if (params != null && params.length() > 0) {
            // Only the POST path passes the URL through ApiClient.withBase; the GET path below
            // loads WEB_URL exactly as given.
            webView.postUrl(ApiClient.withBase(this.url), this.params.getBytes());
        } else {
            webView.loadUrl(this.url);
        }
    }

    @Override
    public final void onBackPressed() {
        // Both branches that leave the page call finish and then super.onBackPressed; only a
        // WebView with history stays open.
        if (closeOnBack) {
            finish();
            super.onBackPressed();
            return;
        }
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar button is debounced, and it finishes without checking the WebView
        // history.
        long now = SystemClock.uptimeMillis();
        long elapsed = now - AchimentMissionApplication.timestamp;
        AchimentMissionApplication.timestamp = now;
        // ignore a tap that follows the previous one within 400 ms
        if (elapsed <= 400) return;
        switch(v.getId()) {
            case R.id.btnBack: {
                finish();
                break;
            }
        }
    }
}
