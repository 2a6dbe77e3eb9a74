/*
 * Checkout of a pass. onCreate fills the shop, pass, date and price from the intent extras and
 * shows a second period only for itemType "5". A reply to request 6008 with certified "1" opens
 * the payment page. Any other outcome of that reply runs ShopPayRunnable kind 1 or 0. Confirming
 * alert action 1016 opens WebAuthActivity for certification with the session's user id, account id
 * and token. openPayment passes all of this screen's extras on to PayWebViewActivity, and a
 * RESULT_OK from it closes this screen.
 */
package com.evrilin.achievementmissionlogin.academy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import api.ApiClient;
import app.academy.ui.ShopPayClickListener2;
import app.academy.ui.ShopPayRunnable;
import app.account.UserSession;
import app.binding.book.ItemShopPayBinding;
import app.ui.AlertPopupDialog;
import app.ui.ConfirmDialogListener;
import app.ui.PayConfirmDialog;
import app.util.DateFormatter;
import listener.ResultListener;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.WebAuthActivity;
import com.evrilin.achievementmissionlogin.academy.vo.AcademyShopListVO;
import com.evrilin.achievementmissionlogin.academy.vo.ShopItem;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Checkout of a pass: the chosen shop, pass and start date, the refund-policy notice and the
 * required agreement. Paying needs a certified account; the payment page opens in
 * PayWebViewActivity. Opened with "shopInfo", "itemInfo", "dateInfo", "viewDateInfo" and
 * "viewDateInfo2" (a package's other part's period, shown below the first).
 */
public final class ItemShopPayActivity extends Activity implements ResultListener, ConfirmDialogListener {
    public static ItemShopPayActivity Companion;

    public ItemShopPayBinding binding;
    public ApiClient apiClient;
    public AlertPopupDialog alertDialog;
    public PayConfirmDialog confirmDialog;
    public boolean agreeChecked;
    public boolean detailOpened;
    public final int webAuthRequestCode = 4001;
    public final int payRequestCode = 1003;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ItemShopPayBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        Intent intent = getIntent();
        // Either extra may be missing; each label then falls back to an empty string.
        AcademyShopListVO shop = (AcademyShopListVO) intent.getSerializableExtra("shopInfo");
        ShopItem item = (ShopItem) intent.getSerializableExtra("itemInfo");
        this.binding.shopText.setText(shop == null ? "" : shop.getShopNm());
        this.binding.itemText.setText(item == null ? "" : item.getProductName());
        this.binding.dateText.setText(intent.getStringExtra("viewDateInfo"));
        // The null-safe equals also covers a missing itemType; otherwise dateText2 keeps its
        // layout visibility.
        if (item != null && "5".equals(item.getItemType())) {
            this.binding.dateText2.setText(intent.getStringExtra("viewDateInfo2"));
            this.binding.dateText2.setVisibility(View.VISIBLE);
        }
        // The formatted price gets the won sign "원" appended; without a pass the label is empty.
        this.binding.priceText.setText(item == null ? "" : DateFormatter.formatPrice(item.getPrice()) + "원");
        findViewById(R.id.btnBack).setOnClickListener(new ShopPayClickListener2(this, 0));
        this.binding.refundText.setOnClickListener(new ShopPayClickListener2(this, 3));
        this.binding.dropdownImage.setOnClickListener(new ShopPayClickListener2(this, 4));
        this.binding.checkImage.setOnClickListener(new ShopPayClickListener2(this, 1));
        this.binding.payButton.setOnClickListener(new ShopPayClickListener2(this, 2));

        this.alertDialog = new AlertPopupDialog((Context) this);
        // The alert reports back through onConfirm, onCancel and onDismiss below.
        this.alertDialog.actionListener = this;
        this.confirmDialog = new PayConfirmDialog(this);
        // The pay dialog is given this screen so it can call back into it.
        this.confirmDialog.shopPayActivity = this;
        this.apiClient = new ApiClient(2);
        this.apiClient.listener = this;
    }

    public final AlertPopupDialog getAlertDialog() {
        AlertPopupDialog dialog = this.alertDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            throw null;
        }
        return dialog;
    }

    public final PayConfirmDialog getConfirmDialog() {
        PayConfirmDialog dialog = this.confirmDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmDialog");
            throw null;
        }
        return dialog;
    }

    /** Confirm of the pay dialog; the refund-policy notice (1020) only closes. */
    public final void A(int payType) {
        getConfirmDialog().dismiss();
    }

    /** Opens the payment page with what the previous screens chose; a paid purchase closes this screen too. */
    public final void openPayment() {
        Intent intent = new Intent(this, PayWebViewActivity.class);
        // Copies every extra this screen was opened with (shop, pass, dates) into the payment
        // intent.
        intent.putExtras(getIntent());
        startActivityForResult(intent, this.payRequestCode);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed payment closes checkout; a cancelled payment page returns here.
        if (requestCode == this.payRequestCode && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public final void onConfirm(int actionId) {
        // Every action closes the alert; only 1016 goes on to certification.
        getAlertDialog().dismiss();
        if (actionId == 1016) {
            UserSession session = UserSession.getInstance(this);
            Intent intent = new Intent(this, WebAuthActivity.class);
            intent.putExtra("WEB_TITLE", getString(R.string.certi_my));
            intent.putExtra("WEB_URL", "https://www.sample.example:4447/app/certificate");
            // The session values are joined into one query string: user_id, account_id and token.
            intent.putExtra("WEB_PARAMS", "user_id=" + session.getUserId() + "&account_id=" + session.getAccountId() + "&token=" + session.getUserToken());
            startActivityForResult(intent, this.webAuthRequestCode);
        }
    }

    @Override
    public final void onCancel(int actionId) {
        getAlertDialog().dismiss();
    }

    @Override
    public final void onDismiss(int actionId) {
    }

    @Override
    public final void onResponse(int requestId, String body) {
        try {
            JSONObject json = new JSONObject(body);
            // Only a successful 6008 reply decides here, based on the "certified" flag.
            if (requestId == 6008 && json.getString("resultCode").equals("E000")) {
                if ("1".equals(json.getJSONObject("resultData").getString("certified"))) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            openPayment();
                        }
                    });
                } else {
                    // Not certified: runs ShopPayRunnable kind 1 instead of opening payment.
                    runOnUiThread(new ShopPayRunnable(this, 1));
                }
                // Returning here skips the fallback below.
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for any other request id, a non-"E000" reply or a parse error, and runs
        // ShopPayRunnable kind 0.
        runOnUiThread(new ShopPayRunnable(this, 0));
    }
}
