/*
 * Shows one of my passes. onCreate reads "itemIdx" and "isPackage", wires the click listeners,
 * then requestItemDetail sends request 9008. Its reply is parsed into ItemInfo, sets cancelable,
 * and is shown by ViewUpdateTask kind 1. loadEmployeeProfile sends request 9025 with the shopIdx
 * and employeeId fields, so those must already hold the pass's values; the first pro in its reply
 * goes to ViewUpdateTask kind 0. Coming back from the payment screen with result 1 reloads the
 * detail. Replies whose resultCode is not "E000" are ignored.
 */
package com.evrilin.achievementmissionlogin.academy;

import okhttp3.Request;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import api.ApiClient;
import app.academy.ui.ItemDetailClickListener;
import app.academy.ui.ViewUpdateTask;
import app.account.UserSession;
import app.binding.book.ItemDetailBinding;
import listener.ResultListener;
import session.RequestParams;

import com.evrilin.achievementmissionlogin.R;
import com.google.gson.Gson;
import com.evrilin.achievementmissionlogin.academy.vo.EmployeeProfile;
import com.evrilin.achievementmissionlogin.academy.vo.ItemInfo;

import kotlin.jvm.internal.Ref.ObjectRef;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Detail of one of my passes: shop, kind, validity, remaining count or time, pause, the pro of a
 * lesson pass, and links to its payment and to booking. Opened with "itemIdx" and "isPackage".
 */
public final class ItemDetailActivity extends Activity implements ResultListener {
    public static int companionMarker;

    public ItemDetailBinding binding;
    public ApiClient apiClient;
    public String itemIdx = "";
    /**
     * "1" for a package pass, "0" otherwise. It stays "0" when the extra is absent.
     */
    public String packageFlag = "0";
    public String payIdx = "";
    public String shopIdx = "";
    public String employeeId = "";
    public String startDate = "";
    /**
     * True only when the pass was paid through the "APP" channel and its used count is "0"; it is
     * recomputed on every detail reply.
     */
    public boolean cancelable;
    public boolean isExpanded;
    /**
     * onActivityResult reloads the detail only for this code together with resultCode 1, which is
     * Activity.RESULT_FIRST_USER rather than RESULT_OK.
     */
    public final int payRequestCode = 1001;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ItemDetailBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        Intent intent = getIntent();
        if (intent != null) {
            this.itemIdx = String.valueOf(intent.getStringExtra("itemIdx"));
            // The extra is read as a plain Object, so only a Boolean true maps to "1". A boolean
            // false maps to "0", and a missing extra keeps the default.
            Object isPackage = intent.getExtras() == null ? null : intent.getExtras().get("isPackage");
            if (isPackage != null) {
                this.packageFlag = Boolean.TRUE.equals(isPackage) ? "1" : "0";
            }
        }
        findViewById(R.id.btnBack).setOnClickListener(new ItemDetailClickListener(this, 0));
        this.binding.paymentDetailRow.setOnClickListener(new ItemDetailClickListener(this, 1));
        this.binding.collapsedView.setOnClickListener(new ItemDetailClickListener(this, 2));
        this.binding.arrowImage.setOnClickListener(new ItemDetailClickListener(this, 2));
        this.apiClient = new ApiClient(2);
        this.apiClient.listener = this;
        // The detail loads straight away; the views are filled only once the reply arrives.
        requestItemDetail();
    }

    public final void requestItemDetail() {
        try {
            UserSession builder = new UserSession(0);
            builder.put("mode", "tr_useritemdetail");
            builder.put("itemid", this.itemIdx);
            builder.put("validatetime", "1");
            RequestParams params = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.range-service.example:4466/range");
            requestBuilder.post(params);
            // Id 9008 routes the reply to the ItemInfo branch of onResponse.
            this.apiClient.request(9008, requestBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Loads the profile of the pass's pro; the reply is shown by task 0. */
    public final void loadEmployeeProfile() {
        try {
            UserSession builder = new UserSession(0);
            builder.put("mode", "tr_lessonshopproinfo");
            builder.put("shopidx", this.shopIdx);
            builder.put("employeeid", this.employeeId);
            RequestParams params = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.range-service.example:4466/range");
            requestBuilder.post(params);
            // Id 9025 routes the reply to the pro-profile branch of onResponse.
            this.apiClient.request(9025, requestBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.payRequestCode && resultCode == 1) {
            requestItemDetail();
        }
    }

    @Override
    public final void onResponse(int requestId, String body) {
        try {
            JSONObject json = new JSONObject(body);
            // Any other code ends here for both requests, so the views keep their earlier content.
            if (!json.getString("resultCode").equals("E000")) {
                return;
            }
            if (requestId == 9008) {
                ItemInfo info = new Gson().fromJson(json.getJSONObject("resultData").getJSONObject("data").toString(), ItemInfo.class);
                // The constants come first, so null fields give false instead of throwing. Payment
                // channel "APP" with used count "0" gives true; a used count of "1" gives false.
                this.cancelable = "APP".equals(info.getPayChannel()) && "0".equals(info.getUsedCount());
                ObjectRef infoRef = new ObjectRef();
                // ViewUpdateTask kind 1 takes the info wrapped in an ObjectRef holder.
                infoRef.element = info;
                runOnUiThread(new ViewUpdateTask(this, 1, infoRef));
            } else if (requestId == 9025) {
                JSONArray pros = json.getJSONObject("resultData").getJSONArray("data");
                // An empty array shows nothing; otherwise only the first pro is shown.
                if (pros.length() > 0) {
                    EmployeeProfile profile = new Gson().fromJson(pros.getJSONObject(0).toString(), EmployeeProfile.class);
                    runOnUiThread(new ViewUpdateTask(this, 0, profile));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
