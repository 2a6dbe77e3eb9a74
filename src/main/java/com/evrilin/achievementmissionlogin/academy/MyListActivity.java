package com.evrilin.achievementmissionlogin.academy;

import okhttp3.Request;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import app.account.UserSession;
import app.ui.OnItemSelectedListener;
import app.ui.ShopFilterDialog;
import listener.ResultListener;
import session.RequestParams;

import org.json.JSONObject;

/**
 * A list of my things loaded from the server once and filtered (all, in use, ended) in the select
 * dialog, as the pass list (ItemListActivity) and the locker screen (LockerActivity) share it.
 */
public abstract class MyListActivity extends Activity implements ResultListener, OnItemSelectedListener {
    public ApiClient apiClient;
    public ShopFilterDialog selectDialog;

    /** Shows the list with its adapter and asks the server for it with the given mode. */
    public final void loadList(RecyclerView list, RecyclerView.Adapter adapter, String mode, int requestId) {
        // The list and its adapter are attached before the request, so the screen shows an empty
        // list until the reply.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        this.selectDialog = new ShopFilterDialog(this);
        // Both listeners are set before the request is sent, so the reply and the filter choice
        // reach this screen.
        this.selectDialog.listener = this;
        this.apiClient = new ApiClient(2);
        this.apiClient.listener = this;
        try {
            UserSession builder = new UserSession(0);
            builder.put("mode", mode);
            builder.put("accountid", UserSession.getInstance(this).getAccountId());
            RequestParams params = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.range-service.example:4466/range");
            requestBuilder.post(params);
            this.apiClient.request(requestId, requestBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Keeps and shows the list (resultData of the reply); runs on the network thread. */
    public abstract void showList(JSONObject resultData) throws Exception;

    /** Tells that the list could not be loaded. */
    public abstract Runnable failureTask();

    @Override
    public final void onResponse(int requestId, String body) {
        try {
            JSONObject json = new JSONObject(body);
            // Only E000 returns early. Any other code, an unparsable body, or an exception from
            // showList falls through to failureTask.
            if (json.getString("resultCode").equals("E000")) {
                showList(json.getJSONObject("resultData"));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        runOnUiThread(failureTask());
    }
}
