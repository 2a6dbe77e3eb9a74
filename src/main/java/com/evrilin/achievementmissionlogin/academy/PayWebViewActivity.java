/*
 * Opens the payment page in a WebView and ends the purchase flow. onCreate stores this screen in
 * the static context for the bridge and wires the back and pay-done buttons. It enables JavaScript
 * and DOM storage and registers PayWebBridge as "app". It then POSTs a form built from the
 * session's account id and token, the shop and product indices from the extras and the start date.
 * The pay-done handler closes the live ItemShopActivity instance with RESULT_OK along with this
 * screen. onDestroy clears context only while it still points to this screen.
 */
package com.evrilin.achievementmissionlogin.academy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import api.ApiClient;
import app.academy.ui.PayWebBridge;
import app.account.UserSession;
import app.binding.book.WebPageBinding;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.vo.AcademyShopListVO;
import com.evrilin.achievementmissionlogin.academy.vo.ShopItem;

import java.io.Serializable;
import java.net.URLEncoder;

/**
 * Hosts the payment service's page for the chosen pass. The page reports its result through the
 * "app" bridge (PayWebBridge.webviewCall): a paid result hides the page, which uncovers the
 * completion notice, anything else closes the screen. Its confirm ends the purchase: the purchase
 * screen closes as paid, so whoever opened it (BookFinishActivity) reloads my passes. Opened by the
 * checkout with the extras it was given ("shopInfo", "itemInfo", "dateInfo").
 */
public final class PayWebViewActivity extends Activity {
    /** The screen showing the payment page, for the bridge's messages. */
    public static Context context;

    public WebPageBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_web_view);
        // Set before the bridge is registered, so messages from the page can reach this screen.
        context = this;
        WebView webView = (WebView) findViewById(R.id.webView);
        // Assumes the WebView's parent is a RelativeLayout; any other parent makes this cast throw
        // a ClassCastException.
        RelativeLayout root = (RelativeLayout) webView.getParent();
        this.binding = new WebPageBinding(root, null, root, null, null, null, null, null, null, null, webView, null, null, null, null, null, null);
        ((ImageButton) findViewById(R.id.btnBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btnPayDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null when no purchase screen is live, and then only this screen closes.
                ItemShopActivity purchase = ItemShopActivity.instance;
                if (purchase != null) {
                    // The result is set before finish so the purchase screen's caller receives
                    // RESULT_OK.
                    purchase.setResult(RESULT_OK);
                    purchase.finish();
                }
                setResult(RESULT_OK);
                finish();
            }
        });

        WebSettings settings = webView.getSettings();
        // The payment page's scripts and the "app" bridge both need JavaScript.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new PayWebBridge(this), "app");

        Intent intent = getIntent();
        // The instanceof checks below leave a field out when its extra is missing or of another
        // type; for example, no itemInfo means no productidx is sent.
        Serializable shop = intent.getSerializableExtra("shopInfo");
        Serializable item = intent.getSerializableExtra("itemInfo");
        UserSession session = UserSession.getInstance(this);
        try {
            StringBuilder params = new StringBuilder();
            // Each value is URL-encoded as a form field, and String.valueOf sends the text "null"
            // for a missing value.
            params.append("accountid=").append(URLEncoder.encode(String.valueOf(session.getAccountId()), "UTF-8"));
            params.append("&token=").append(URLEncoder.encode(String.valueOf(session.getUserToken()), "UTF-8"));
            if (shop instanceof AcademyShopListVO) {
                params.append("&shopidx=").append(URLEncoder.encode(String.valueOf(((AcademyShopListVO) shop).getShopIdx()), "UTF-8"));
            }
            if (item instanceof ShopItem) {
                params.append("&productidx=").append(URLEncoder.encode(String.valueOf(((ShopItem) item).getProductIdx()), "UTF-8"));
            }
            // The start date is always sent, as "null" when "dateInfo" is absent.
            params.append("&startdate=").append(URLEncoder.encode(String.valueOf(intent.getStringExtra("dateInfo")), "UTF-8"));
            // postUrl sends the encoded fields as the POST body; an encoding failure is only
            // logged, which leaves the page blank.
            webView.postUrl(ApiClient.withBase("https://pay.service.example:4447/app/payment"), params.toString().getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        // Cleared only if it still points to this instance, so closing an older payment screen
        // does not clear a newer one.
        if (context == this) {
            context = null;
        }
        super.onDestroy();
    }
}
