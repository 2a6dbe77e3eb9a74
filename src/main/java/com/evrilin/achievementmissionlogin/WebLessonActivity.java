/*
 * Hosts a single WebView that loads a page named by the launching intent, either by GET or by
 * POSTing form parameters, and exposes three Java objects to that page's JavaScript. onCreate sets
 * up the settings, the chrome and link clients and the cookie policy before it starts loading. The
 * back key steps back through the WebView history before it leaves the activity. Static helpers
 * take the activity and work out a video folder path and external storage byte counts, which they
 * store in its fields.
 */
package com.evrilin.achievementmissionlogin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.File;

import app.ui.FullscreenWebChromeClient;
import app.ui.LinkHandlerClient;
import app.ui.WebClipboardBridge2;
import app.ui.WebLessonBridge;
import app.ui.ActivityHolder;

public class WebLessonActivity extends Activity implements View.OnClickListener {

    public WebView webView = null;

    public static final int DEFAULT_MODE = 0;

    public String title = "";

    public String _extSt;
    public File staticPath;
    public final long minFreeSpace = 200000000L;
    /**
     * Free bytes on the app's external files volume, written by updateAvailableMemory; it stays 0
     * until that method runs with storage mounted.
     */
    public long availableMemory;
    /**
     * Capacity in bytes of the same volume, written by updateTotalMemory; it stays 0 until that
     * method runs with storage mounted.
     */
    public long totalMemory;

    /**
     * Returns an absolute path ending in a slash. The path is under the shared Movies folder when
     * external storage is mounted and under the system root directory otherwise. It tries to
     * create the folder first, but the mkdirs result is not checked, so the path is returned even
     * if the folder could not be made.
     */
    public static String getVideoDirectory(WebLessonActivity webLessonActivity) {
        String path;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                .getAbsolutePath() + "/friendsAcademyVideo/";
        } else {
            path = Environment.getRootDirectory().getAbsolutePath() + "/friendsAcademyVideo/";
        }
        File d = new File(path);
        if (!d.exists()) {
            d.mkdirs();
        }
        return path;
    }

    /**
     * Multiplies free blocks by block size: for example, 1,000,000 free blocks of 4096 bytes gives
     * 4,096,000,000. When storage is not mounted or getExternalFilesDir returns null, the field
     * keeps its previous value.
     */
    public static void updateAvailableMemory(WebLessonActivity webLessonActivity) {
        File dir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = webLessonActivity.getExternalFilesDir(null);
            if (dir != null) {
                StatFs sf = new StatFs(dir.getPath());
                webLessonActivity.availableMemory = sf.getAvailableBlocksLong() *
                    sf.getBlockSizeLong();
                Log.i("log", "_exStAvailableMemory : " + webLessonActivity.availableMemory);
            }
        }
    }

    /**
     * Same steps as updateAvailableMemory, but it multiplies the total block count, so the result
     * is the volume's capacity rather than its free space.
     */
    public static void updateTotalMemory(WebLessonActivity webLessonActivity) {
        File dir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = webLessonActivity.getExternalFilesDir(null);
            if (dir != null) {
                StatFs sf = new StatFs(dir.getPath());
                webLessonActivity.totalMemory = sf.getBlockCountLong() *
                    sf.getBlockSizeLong();
                Log.i("log", "_exStAllMemory : " + webLessonActivity.totalMemory);
            }
        }

    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_lesson);

        AchimentMissionApplication app = AchimentMissionApplication.instance;

        webView = (WebView) findViewById(R.id.webview);
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int displayWidth = display.getWidth();

        //오른쪽 끝 X 좌표
        int right = webView.getRight();
        //왼쪽 끝 X 좌표
        int left = webView.getLeft();
        double webViewWidth = 0;

        // The initial scale is the WebView's width as a percent of the display width, truncated to
        // an int: a view 540 px wide on a 1080 px display gives 50.0, so setInitialScale(50).
        webViewWidth = new Double(right - left).doubleValue();
        double persent = (webViewWidth / new Double(displayWidth).doubleValue()) * 100;
        //웹뷰의 퍼센트 대비 설정
        webView.setInitialScale(new Double(persent).intValue());

        // Page JavaScript reaches these bridge objects as window.android, window.app and
        // window.webviewVideo, so renaming an interface breaks the page's calls into it.
        WebClipboardBridge2 bridge2 = new WebClipboardBridge2(this, this);
        webView.addJavascriptInterface(bridge2, "android");
        WebLessonBridge test1 = new WebLessonBridge((this));
        webView.addJavascriptInterface(test1, "app");
        ActivityHolder webtest2 = new ActivityHolder((this));
        webView.addJavascriptInterface(webtest2, "webviewVideo");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//자바스크립트 사용 여부
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//새창
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportMultipleWindows(true);//새창을 이용할 수 있다.
        webSettings.setLoadWithOverviewMode(true);//윈도우 크기에 웹페이지를 적절하게 맞춰줄 것인가
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);//웹 사용자가 임의로 웹사이트를 확대하거나 축소할수 있다.
        webSettings.setBuiltInZoomControls(false);

        //웹뷰 레이아웃 구성방식을 WebSettings.LayoutAlgorithm.SINGLE_COLUMN("한칼럼으로 구성된 레이아웃")으로 하는 경우
        //자동으로 웹 페이지 width 는 디바이스 width에 맞춰 컨텐츠를 구성한다. 이때 좌우 스크롤이 발생하지 않는다.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 캐시를 사용하지 않도록 한다.

        webSettings.setDomStorageEnabled(true); // WebView 내에서 자바스크립트의 Storage 객체에 접근 허용


        webView.setWebChromeClient(new FullscreenWebChromeClient(this, this));

        webView.setWebViewClient(new LinkHandlerClient(this, 3));
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // HTTPS pages may not load HTTP subresources, and cookies are accepted, including
        // third-party ones set inside this WebView.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        // WEB_URL is the target. When WEB_PARAMS is present and non-empty, it is sent as the POST
        // body, encoded with the platform default charset; otherwise the URL is loaded with GET.
        if(this.getIntent() != null) {
            Bundle bundle = this.getIntent().getExtras();

            bundle.getString("WEB_TITLE");
            String url = bundle.getString("WEB_URL");
            String webParams = bundle.getString("WEB_PARAMS");
            if(webParams != null && webParams.length() > 0) {
                webView.postUrl(url, webParams.getBytes());
            } else {
                webView.loadUrl(url);
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public final void onBackPressed() {
        // 1. Web History에 이동할 페이지가 있으면(뒤로가기 버튼에 대한 이벤트) Web History 이동
        if (webView.canGoBack()) {
            webView.goBack();
        }
        // 2. Web History에 더이상 페이지가 없다면
        else {
            finish();
            super.onBackPressed();
        }
    }
}
