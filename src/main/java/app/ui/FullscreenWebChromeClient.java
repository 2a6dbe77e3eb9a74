/*
 * Gives WebLessonActivity pages full-screen video, popup windows and native alert and confirm
 * dialogs. onShowCustomView puts the page's custom view in a black, touch-consuming container on
 * top of the host's decor view, turns on full screen, and saves the orientation and callback.
 * onHideCustomView undoes those steps in order. customView, customContainer, customViewCallback
 * and savedOrientation are set while a custom view is shown, and a non-null customView marks that
 * state. Popups get a fresh WebView with a new client of this class.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evrilin.achievementmissionlogin.WebLessonActivity;


public final class FullscreenWebChromeClient extends WebChromeClient {
    /**
     * Supplies the window and decor view for full screen and orientation. It must be non-null
     * before any custom view callback.
     */
    public Activity hostActivity = null;
    public final WebLessonActivity lessonActivity;
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public TouchBlockingFrameLayout customContainer;
    public final FrameLayout.LayoutParams fullscreenParams;
    /**
     * The requested orientation captured on show and restored on hide.
     */
    public int savedOrientation;

    public FullscreenWebChromeClient(WebLessonActivity webLessonActivity, Activity activity) {
        this.fullscreenParams = new FrameLayout.LayoutParams(-1, -1);
        this.lessonActivity = webLessonActivity;
        this.hostActivity = activity;
    }

    /**
     * Flag 1024 is FLAG_FULLSCREEN (0x400). 0xFFFFFBFF is its complement, so the AND mask clears
     * only that bit.
     */
    public final void setFullscreen(boolean enabled) {
        Window window = this.hostActivity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (enabled) {
            layoutParams.flags |= 1024;
        } else {
            layoutParams.flags &= 0xFFFFFBFF;
            View view = this.customView;
            if (view != null) {
                // Resets the custom view's system UI flags to 0. Because this reads customView,
                // full screen must be cleared before that field is nulled.
                view.setSystemUiVisibility(0);
            }
        }
        // The attributes must be written back for the flag change to take effect.
        window.setAttributes(layoutParams);
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message message) {
        view.removeAllViews();
        WebView webView = new WebView(view.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Mode 1 is MIXED_CONTENT_NEVER_ALLOW.
        webView.getSettings().setMixedContentMode(1);
        WebLessonActivity webLessonActivity = this.lessonActivity;
        // The popup's client gets lessonActivity as both arguments, so full-screen video in the
        // popup attaches to the lesson activity, not to this.hostActivity.
        webView.setWebChromeClient((WebChromeClient)new FullscreenWebChromeClient((WebLessonActivity)webLessonActivity, (Activity)webLessonActivity));
        webView.setWebViewClient(new LinkHandlerClient(webLessonActivity, 3));
        webView.setLayoutParams((ViewGroup.LayoutParams)new LinearLayout.LayoutParams(-1, -1));
        view.addView((View)webView);
        ((WebView.WebViewTransport)message.obj).setWebView(webView);
        message.sendToTarget();
        return true;
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult jsResult) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.lessonActivity);
        AlertDialog.Builder params = builder;
        params.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new JsResultClickListener(jsResult, 12));
        // The dialog can't be cancelled, so the page always resumes through OK, whose type 12
        // confirms.
        params.setCancelable(false);
        builder.create().show();
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult jsResult) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.lessonActivity);
        builder.setMessage(message);
        // Positive type 14 confirms and negative type 13 cancels. Dismissing the dialog in any
        // other way also cancels the result.
        builder.setPositiveButton(android.R.string.ok, new JsResultClickListener(jsResult, 14));
        builder.setNegativeButton(android.R.string.cancel, new JsResultClickListener(jsResult, 13));
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                jsResult.cancel();
            }
        });
        builder.create().show();
        return true;
    }

    @Override
    public final void onHideCustomView() {
        // No custom view means nothing is shown, so extra hide calls do nothing.
        if (this.customView == null) {
            return;
        }
        // Must run before customView is cleared, since setFullscreen(false) resets that view's
        // system UI.
        this.setFullscreen(false);
        Activity activity = this.hostActivity;
        ((FrameLayout)activity.getWindow().getDecorView()).removeView((View)this.customContainer);
        this.customContainer = null;
        this.customView = null;
        // Tells the WebView its custom view is gone, using the callback saved by onShowCustomView.
        this.customViewCallback.onCustomViewHidden();
        activity.setRequestedOrientation(this.savedOrientation);
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        // While a custom view is shown, a second request is refused at once by reporting it
        // hidden.
        if (this.customView != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        Activity activity = this.hostActivity;
        this.savedOrientation = activity.getRequestedOrientation();
        FrameLayout frameLayout = (FrameLayout)activity.getWindow().getDecorView();
        // Fills the decor view with a black backdrop and swallows touches that the video view does
        // not handle.
        this.customContainer = new TouchBlockingFrameLayout(activity);
        this.customContainer.setBackgroundColor(activity.getColor(android.R.color.black));
        this.customContainer.addView(view, (ViewGroup.LayoutParams)this.fullscreenParams);
        // fullscreenParams is match_parent in both directions and is shared by the inner view and
        // the container.
        frameLayout.addView((View)this.customContainer, (ViewGroup.LayoutParams)this.fullscreenParams);
        this.customView = view;
        this.setFullscreen(true);
        this.customViewCallback = customViewCallback;
        super.onShowCustomView(view, customViewCallback);
    }

    @Override
    public final void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback customViewCallback) {
        this.onShowCustomView(view, customViewCallback);
    }
}
