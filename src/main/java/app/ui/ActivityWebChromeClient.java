/*
 * Handles popup windows and JavaScript alert and confirm dialogs for several web activities,
 * choosing the behaviour by the type code. Type 0 serves ContractActivity, 1 serves WebActivity, 2
 * serves WebAuthActivity, and every other value serves WebFindAccountActivity. The activity field
 * is cast to that class, so a mismatched pairing throws ClassCastException. Popups are new
 * WebViews added inside the calling view and handed back through the WebViewTransport carried in
 * the message. Each dialog answers the page's JsResult through a JsResultClickListener whose type
 * code picks confirm or cancel.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.evrilin.achievementmissionlogin.ContractActivity;
import com.evrilin.achievementmissionlogin.WebActivity;
import com.evrilin.achievementmissionlogin.WebAuthActivity;
import com.evrilin.achievementmissionlogin.WebFindAccountActivity;


public final class ActivityWebChromeClient extends WebChromeClient {
    /**
     * Read by every callback: 0, 1 and 2 have their own branches, and 0 runs the code after each
     * switch.
     */
    public final int type;
    public final Activity activity;

    public ActivityWebChromeClient(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message message) {
        switch (this.type) {
            default: {
                // Clears the parent's children first, so only the newest popup view stays inside
                // it.
                view.removeAllViews();
                WebView webView = new WebView(view.getContext());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setSupportMultipleWindows(true);
                webView.getSettings().setLoadsImagesAutomatically(true);
                webView.getSettings().setDomStorageEnabled(true);
                // Mode 1 blocks mixed content in the popup.
                webView.getSettings().setMixedContentMode(1);
                // The child uses type 3, which also reaches the default branch, so nested popups
                // get this same setup.
                webView.setWebChromeClient((WebChromeClient)new ActivityWebChromeClient((WebFindAccountActivity)this.activity, 3));
                webView.setWebViewClient(new SimpleWebViewClient(1));
                webView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                view.addView(webView);
                ((WebView.WebViewTransport)message.obj).setWebView(webView);
                message.sendToTarget();
                return true;
            }
            case 2: {
                view.removeAllViews();
                WebView webView = new WebView(view.getContext());
                webView.getSettings().setJavaScriptEnabled(true);
                // Type 2 reuses this instance, so popups opened from the popup go through the same
                // branch again.
                webView.setWebChromeClient((WebChromeClient)this);
                webView.setWebViewClient(new WebViewClient());
                webView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                view.addView(webView);
                ((WebView.WebViewTransport)message.obj).setWebView(webView);
                message.sendToTarget();
                return true;
            }
            case 1: {
                view.removeAllViews();
                WebView webView = new WebView(view.getContext());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setSupportMultipleWindows(true);
                webView.getSettings().setLoadsImagesAutomatically(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setMixedContentMode(1);
                WebActivity webActivity = (WebActivity)this.activity;
                // The child keeps type 1, so its own popups and dialogs follow the WebActivity
                // branch.
                webView.setWebChromeClient((WebChromeClient)new ActivityWebChromeClient(webActivity, 1));
                webView.setWebViewClient(new LinkHandlerClient(webActivity, 1));
                webView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                view.addView(webView);
                ((WebView.WebViewTransport)message.obj).setWebView(webView);
                message.sendToTarget();
                return true;
            }
            case 0: 
        }
        // Type 0 builds a WebView with default settings and does not clear the parent first. Its
        // WebViewClient is set only after the message has been sent.
        WebView webView = new WebView((ContractActivity)this.activity);
        view.addView(webView);
        ((WebView.WebViewTransport)message.obj).setWebView(webView);
        message.sendToTarget();
        webView.setWebViewClient(new LinkHandlerClient(this, 0));
        return true;
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult jsResult) {
        switch (this.type) {
            default: {
                AlertDialog.Builder builder = new AlertDialog.Builder((WebFindAccountActivity)this.activity);
                AlertDialog.Builder params = builder;
                params.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, new JsResultClickListener(jsResult, 9));
                // The dialog can't be cancelled, so the only way out is the OK button, which
                // always resolves the result.
                params.setCancelable(false);
                builder.create().show();
                return true;
            }
            case 2: {
                // Only the type 2 alert has a title.
                new AlertDialog.Builder((WebAuthActivity)this.activity).setTitle((CharSequence)"\uc548\ub0b4").setMessage((CharSequence)message).setPositiveButton(android.R.string.ok, new JsResultClickListener(jsResult, 6)).setCancelable(false).create().show();
                return true;
            }
            case 1: {
                AlertDialog.Builder builder = new AlertDialog.Builder((WebActivity)this.activity);
                AlertDialog.Builder params = builder;
                params.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, new JsResultClickListener(jsResult, 3));
                params.setCancelable(false);
                builder.create().show();
                return true;
            }
            case 0: 
        }
        AlertDialog.Builder builder = new AlertDialog.Builder((ContractActivity)this.activity);
        AlertDialog.Builder params = builder;
        params.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new JsResultClickListener(jsResult, 0));
        params.setCancelable(false);
        builder.create().show();
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult jsResult) {
        switch (this.type) {
            default: {
                AlertDialog.Builder builder = new AlertDialog.Builder((WebFindAccountActivity)this.activity);
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, new JsResultClickListener(jsResult, 11));
                builder.setNegativeButton(android.R.string.cancel, new JsResultClickListener(jsResult, 10));
                // Back press can't dismiss the dialog, so one of the two buttons always settles
                // the result.
                builder.setCancelable(false);
                builder.create().show();
                return true;
            }
            case 2: {
                AlertDialog.Builder builder = new AlertDialog.Builder((WebAuthActivity)this.activity);
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, new JsResultClickListener(jsResult, 8));
                builder.setNegativeButton(android.R.string.cancel, new JsResultClickListener(jsResult, 7));
                builder.setCancelable(false);
                builder.create().show();
                return true;
            }
            case 1: {
                AlertDialog.Builder builder = new AlertDialog.Builder((WebActivity)this.activity);
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, new JsResultClickListener(jsResult, 5));
                builder.setNegativeButton(android.R.string.cancel, new JsResultClickListener(jsResult, 4));
                builder.setCancelable(false);
                builder.create().show();
                return true;
            }
            case 0: 
        }
        AlertDialog.Builder builder = new AlertDialog.Builder((ContractActivity)this.activity);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new JsResultClickListener(jsResult, 2));
        builder.setNegativeButton(android.R.string.cancel, new JsResultClickListener(jsResult, 1));
        builder.setCancelable(false);
        builder.create().show();
        return true;
    }
}
