/*
 * Hosts a WebView that opens the page named by the WEB_URL extra, by POST when WEB_PARAMS is
 * non-empty and by GET otherwise, and shows WEB_TITLE in the title bar. onCreate sets the initial
 * zoom, exposes three JavaScript bridges, enables JavaScript, DOM storage, pop-up windows and
 * cookies, and turns caching off. Back navigation walks the WebView history before finishing.
 * Static helpers resolve a video folder and store the total and free space of the app's external
 * files storage in the activity's fields.
 */
package com.evrilin.achievementmissionlogin;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.File;

import app.ui.LinkHandlerClient;
import app.ui.ActivityWebChromeClient;
import app.ui.WebViewBridge;
import app.ui.VideoJsBridge;
import app.ui.WebBridge;

public class WebActivity extends Activity implements View.OnClickListener 
{
	public WebView webView = null;
	public TextView titleView = null;
    public static final int DEFAULT_FLAG;
	public File videoDir;
    public long totalMemory;
    public long availableMemory;
    public final long minFreeSpace = 200000000L;
    public String currentUrl = "";
    public String pendingTitle;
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
        // The widths become Doubles before dividing so integer division does not truncate the
        // ratio; a 540 px view on a 1080 px display gives 540 / 1080 * 100 = 50, an initial scale
        // of 50 percent.
        t2 = Double.valueOf(new Double(t2) / new Double(t) * 100).intValue();
        webView.setInitialScale(t2);
        // Page scripts reach these bridges through the global names android, app and webviewVideo.
        webView.addJavascriptInterface(new WebBridge(this, this), "android");

        webView.addJavascriptInterface(new WebViewBridge(this), "app");

		VideoJsBridge videoJsBridge = new VideoJsBridge(this);
		webView.addJavascriptInterface(videoJsBridge, "webviewVideo");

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
	    // LOAD_NO_CACHE sends every load to the network instead of the HTTP cache.
	    set.setCacheMode(WebSettings.LOAD_NO_CACHE);
        set.setDomStorageEnabled(true);

		webView.setWebChromeClient(new ActivityWebChromeClient(this, 1));
		webView.setWebViewClient(new LinkHandlerClient(this, 1));
		webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // A page loaded over HTTPS is not allowed to load HTTP sub-resources.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		// Third-party cookies are enabled only for this WebView, while cookie acceptance in
		// general is set on the app-wide CookieManager.
		cookieManager.setAcceptThirdPartyCookies(webView, true);

		if (this.getIntent() == null) return;

        Bundle bundle = this.getIntent().getExtras();
        // WEB_TITLE has to be present because length() is called on it; an empty title leaves the
        // layout's text in place.
        String title = bundle.getString("WEB_TITLE");
        if (title.length() > 0) {
            titleView.setText(title);
        }
        String url = bundle.getString("WEB_URL");
        String postData = bundle.getString("WEB_PARAMS");
		if (postData != null && postData.length() > 0) {
			// getBytes uses the platform default charset, and postUrl sends the bytes as a
			// form-encoded body.
			webView.postUrl(url, postData.getBytes());
		} else {
			webView.loadUrl(url);
		}
    }
    /**
     * Returns a folder path ending in a slash: under the public Movies directory when external
     * storage is mounted, and under the system root directory otherwise. A missing folder is
     * created, and the path is returned whatever mkdirs reports.
     */
    public static String getVideoDirectory(WebActivity activity) {
        String state = Environment.getExternalStorageState();
        String path;
        File dir;
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath() + "/friendsAcademyVideo/";
            dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } else {
            path = Environment.getRootDirectory().getAbsolutePath() + "/friendsAcademyVideo/";
            dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return path;
    }
    /**
     * Stores block size times block count for the filesystem holding the app's external files
     * directory; for example, 4096-byte blocks times 1,000,000 blocks gives 4,096,000,000 bytes.
     * If storage is not mounted or the directory is null, totalMemory keeps its old value.
     */
    public static void updateTotalMemory(WebActivity activity) {
        String t = Environment.getExternalStorageState();
        if (t.equals("mounted")) {
            t = null;
            File dir = activity.getExternalFilesDir((String)t);
            if(dir != null){
                StatFs fc = new StatFs(dir.getPath());
                long l = fc.getBlockSizeLong();
                long l2 = fc.getBlockCountLong();
                activity.totalMemory = l * l2;
                Log.i("log", "_exStAllMemory : " + activity.totalMemory);
            }
        }
    }
    /**
     * Works like updateTotalMemory but counts only available blocks, so on the same filesystem
     * availableMemory never exceeds totalMemory.
     */
    public static void updateAvailableMemory(WebActivity activity) {
        String t = Environment.getExternalStorageState();
        if (t.equals("mounted")) {
            t = null;
            File dir = activity.getExternalFilesDir((String)t);
            if(dir != null) {
                StatFs fc = new StatFs(dir.getPath());
                long l = fc.getBlockSizeLong();
                long l2 = fc.getAvailableBlocksLong();
                activity.availableMemory = l * l2;
                Log.i("log", "_exStAvailableMemory : " + activity.availableMemory);
            }
        }
    }
	@Override
	public void onClick(View v) {
        switch(v.getId()) {
        	case R.id.btnBack:
			// A page showing this fixed title closes without walking its history; any other page
			// goes back one step when it can and otherwise finishes. This button has no 400 ms tap
			// guard.
			if (titleView.getText().toString().equals("플러스 친구"))
			{
		        	finish();
		        	break;
        		}
			if (webView.canGoBack()) 
			{
		            webView.goBack();
		        } else 
		        {
		        	finish();
		        }
		        break;
        }
    }
	@Override
	public final void onBackPressed() 
	{
        // System back also walks the WebView history first, but it has no special case for the
        // title.
        if (webView.canGoBack()) 
        {
            webView.goBack();
        } else 
        {
        	finish();
            super.onBackPressed();
        }
    }
    static {
    	DEFAULT_FLAG = 0;
    }
}
