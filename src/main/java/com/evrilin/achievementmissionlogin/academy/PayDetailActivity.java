/*
 * Loads one payment's details and shows them. onCreate reads the extras and posts a
 * "tr_paymentdetail" request with the account id and payId as request 9030. onResponse parses
 * resultData.data into a PaymentVo with Gson and posts a ViewUpdateTask to fill the view. Only
 * payId is sent; shopId, itemId, startDate and cancelable are kept in public fields for other code
 * working on this activity. Error codes and parse failures are only logged, so the screen stays as
 * it was inflated.
 */
package com.evrilin.achievementmissionlogin.academy;

import okhttp3.Request;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import api.ApiClient;
import app.academy.ui.ViewUpdateTask;
import app.account.UserSession;
import databinding.PayDetailBinding;
import listener.ResultListener;
import session.RequestParams;

import com.google.gson.Gson;
import com.evrilin.achievementmissionlogin.academy.vo.PaymentVo;

import org.json.JSONObject;

/**
 * Payment details of a pass: payment id, date, type, card company and number, price, discount
 * and paid amount, or the cancellation. Opened from the pass detail with "payId", "shopId",
 * "cancelable", "itemId" and "startDate".
 */
public final class PayDetailActivity extends Activity implements ResultListener {
    public PayDetailBinding binding;
    public ApiClient apiClient;
    public String payId = "";
    public String shopId = "";
    public String itemId = "";
    public String startDate = "";
    public boolean cancelable;
    public String paidAmount = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = PayDetailBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        Intent intent = getIntent();
        if (intent != null) {
            // String.valueOf turns a missing extra into the text "null", not "", so the request
            // would carry "null" as payid.
            this.payId = String.valueOf(intent.getStringExtra("payId"));
            this.shopId = String.valueOf(intent.getStringExtra("shopId"));
            this.itemId = String.valueOf(intent.getStringExtra("itemId"));
            this.startDate = String.valueOf(intent.getStringExtra("startDate"));
            // Defaults to false when the extra is absent.
            this.cancelable = intent.getBooleanExtra("cancelable", false);
        }
        this.apiClient = new ApiClient(2);
        // Set before the request is sent so the reply reaches onResponse.
        this.apiClient.listener = this;
        try {
            UserSession builder = new UserSession(0);
            builder.put("mode", "tr_paymentdetail");
            builder.put("accountid", UserSession.getInstance(this).getAccountId());
            builder.put("payid", this.payId);
            RequestParams params = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.range-service.example:4466/range");
            requestBuilder.post(params);
            // The id 9030 comes back with the reply and onResponse checks it before parsing.
            this.apiClient.request(9030, requestBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResponse(int requestId, String body) {
        try {
            JSONObject json = new JSONObject(body);
            // Any other request id or result code is dropped without a message.
            if (requestId == 9030 && json.getString("resultCode").equals("E000")) {
                PaymentVo payment = new Gson().fromJson(json.getJSONObject("resultData").getJSONObject("data").toString(), PaymentVo.class);
                // onResponse runs off the UI thread, so the view update is posted.
                runOnUiThread(new ViewUpdateTask(this, 4, payment));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
