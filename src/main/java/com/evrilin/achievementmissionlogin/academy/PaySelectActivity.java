/*
 * Lets the user choose which owned pass pays for the held times. onCreate reads the shop, date and
 * applyList extras, binds payList to items through AcademyItemAdapter and requests
 * "tr_usableitemlist" for the account and shop as 9034. onResponse keeps only entries whose
 * itemType is "1", then on the UI thread swaps them into items, resets selectedIndex and runs
 * PaySelectTask 1. An error code, another request id or a parse failure posts PaySelectTask 0. The
 * back and select buttons are handled by PaySelectClickListener.
 */
package com.evrilin.achievementmissionlogin.academy;

import okhttp3.Request;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.ApiClient;
import app.academy.ui.PaySelectClickListener;
import app.academy.ui.PaySelectTask;
import app.account.UserSession;
import app.binding.ActivityPayListBinding;
import app.ui.AcademyItemAdapter;
import listener.ResultListener;
import session.RequestParams;

import com.evrilin.achievementmissionlogin.R;
import com.google.gson.Gson;
import com.evrilin.achievementmissionlogin.academy.vo.AdvancedScheduleParcel;
import com.evrilin.achievementmissionlogin.academy.vo.ShopItemVO;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Chooses which of my passes at the shop pays for the held reservation times, then goes on to
 * the reservation summary. Opened with "shopIdx", "shopName", "bookDate" and "applyList".
 */
public final class PaySelectActivity extends Activity implements ResultListener {
    public static int initMarker;
    public static int staticMarker;

    public ActivityPayListBinding binding;
    public ApiClient apiClient;
    public String shopIdx = "";
    public String shopName = "";
    public String bookDate = "";
    /**
     * -1 means nothing is chosen; it is reset on every new list because an old index could point
     * past the end or at a different pass.
     */
    public int selectedIndex = -1;
    /**
     * Starts empty, so a missing extra leaves an empty list rather than null.
     */
    public ArrayList<AdvancedScheduleParcel> applyList = new ArrayList<>();
    /**
     * Final and shared with the adapter, so its contents are replaced in place, and only on the UI
     * thread.
     */
    public final ArrayList<ShopItemVO> items = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityPayListBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        Intent intent = getIntent();
        if (intent != null) {
            this.shopIdx = String.valueOf(intent.getStringExtra("shopIdx"));
            this.shopName = String.valueOf(intent.getStringExtra("shopName"));
            this.bookDate = String.valueOf(intent.getStringExtra("bookDate"));
            // getParcelableArrayListExtra returns null when the extra is absent, hence the check
            // below.
            ArrayList<AdvancedScheduleParcel> list = intent.getParcelableArrayListExtra("applyList");
            if (list != null) {
                this.applyList = list;
            }
        }
        this.binding.payList.setLayoutManager(new LinearLayoutManager(this));
        this.binding.payList.setAdapter(new AcademyItemAdapter(this.items, this));
        findViewById(R.id.btnBack).setOnClickListener(new PaySelectClickListener(this, 0));
        this.binding.selectButton.setOnClickListener(new PaySelectClickListener(this, 1));

        this.apiClient = new ApiClient(2);
        // Set before the request so the reply reaches onResponse.
        this.apiClient.listener = this;
        try {
            UserSession builder = new UserSession(0);
            builder.put("mode", "tr_usableitemlist");
            builder.put("accountid", UserSession.getInstance(this).getAccountId());
            builder.put("shopidx", this.shopIdx);
            RequestParams params = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.booking.example:4466/range");
            requestBuilder.post(params);
            this.apiClient.request(9034, requestBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResponse(int requestId, String body) {
        try {
            JSONObject json = new JSONObject(body);
            if (requestId == 9034 && json.getString("resultCode").equals("E000")) {
                // getJSONArray throws when "data" is missing, which ends in the catch and the
                // failure task.
                JSONArray data = json.getJSONObject("resultData").getJSONArray("data");
                Gson gson = new Gson();
                final ArrayList<ShopItemVO> list = new ArrayList<>();
                // With itemTypes "1", "3", "1" in the reply, list holds two passes in reply order;
                // optString gives "" for a missing itemType, so such entries are dropped too.
                for (int i = 0; i < data.length(); i++) {
                    // Its next step books bays: only bay passes (itemType 1) pay for them.
                    if (data.getJSONObject(i).optString("itemType").equals("1")) {
                        // The single object is turned back into text so Gson can map it onto
                        // ShopItemVO.
                        list.add(gson.fromJson(data.getJSONObject(i).toString(), ShopItemVO.class));
                    }
                }
                // Built in a local list off the UI thread, so the adapter's list changes only on
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        items.clear();
                        items.addAll(list);
                        selectedIndex = -1;
                        // Called with run directly because this code is already on the UI thread.
                        new PaySelectTask(PaySelectActivity.this, 1).run();
                    }
                });
                // Returning skips the failure task below.
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on an error code, another request id or any exception while parsing.
        runOnUiThread(new PaySelectTask(this, 0));
    }
}
