package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient of the screens that show pages in their own WebView; kind picks the screen: 0 is
 * the contract page, 1 the account search page and its popups. Pages load inside the WebView; on
 * the account search an "intent:" link (a verification app) opens that app, or its store page when
 * it is not installed.
 */
public final class SimpleWebViewClient extends WebViewClient {
    public final int kind;

    public SimpleWebViewClient(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (this.kind) {
            case 0:
                // False lets the WebView load every link of the contract page itself.
                return false;
            default: {
                String url = request.getUrl().toString();
                if (!url.startsWith("intent:")) {
                    return false;
                }
                try {
                    // Clearing the component and selector and adding BROWSABLE means the link
                    // names no component and matches only activities that accept browser links.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // The lookup uses the intent's package: an installed app is started, otherwise
                    // its store page opens.
                    if (view.getContext().getPackageManager().getLaunchIntentForPackage(intent.getPackage()) != null) {
                        view.getContext().startActivity(intent);
                    } else {
                        Intent market = new Intent(Intent.ACTION_VIEW);
                        market.setData(Uri.parse("market://details?id=" + intent.getPackage()));
                        view.getContext().startActivity(market);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // True in every branch, including a failure, so the WebView never tries to load
                // the "intent:" URL itself.
                return true;
            }
        }
    }
}
