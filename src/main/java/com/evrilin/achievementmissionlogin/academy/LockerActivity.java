package com.evrilin.achievementmissionlogin.academy;

import okhttp3.Request;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.ApiClient;
import app.academy.ui.LockerClickListener;
import app.academy.ui.LockerListUpdater;
import app.account.UserSession;
import app.binding.locker.LockerLayoutBinding;
import app.ui.AcademyItemAdapter;
import app.ui.FilterEvent;
import app.ui.OnItemSelectedListener;
import app.ui.ShopFilterDialog;
import listener.ResultListener;
import session.RequestParams;

import com.google.gson.Gson;
import com.evrilin.achievementmissionlogin.academy.vo.LockerGroups;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * My lockers: all, in use or ended, picked in the select dialog. The lockers are loaded from the
 * server once.
 */
public final class LockerActivity extends Activity implements ResultListener, OnItemSelectedListener {
    public static int Companion;

    public LockerLayoutBinding binding;
    public ApiClient apiClient;
    public ShopFilterDialog selectDialog;
    public LockerGroups lockerGroups = new LockerGroups();
    public final ArrayList displayList = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = LockerLayoutBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.recyclerView.setAdapter(new AcademyItemAdapter(this.displayList, this));
        this.binding.tabTitle.setOnClickListener(new LockerClickListener(this, 1));
        this.selectDialog = new ShopFilterDialog(this);
        this.selectDialog.listener = this;

        this.apiClient = new ApiClient(2);
        this.apiClient.listener = this;
        try {
            UserSession builder = new UserSession(0);
            builder.addParam("mode", "tr_lockerlist");
            builder.addParam("accountid", UserSession.getInstance(this).getUserAccountId());
            RequestParams params = builder.buildResult();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.range-service.example:4466/range");
            requestBuilder.post(params);
            this.apiClient.request(9031, requestBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onItemSelected(FilterEvent item) {
        if (item != null) {
            runOnUiThread(new LockerListUpdater(this, item.position));
        }
    }

    @Override
    public final void onResponse(int requestId, String body) {
        try {
            JSONObject json = new JSONObject(body);
            if (requestId == 9031 && json.getString("resultCode").equals("E000")) {
                this.lockerGroups = new Gson().fromJson(json.getJSONObject("resultData").getJSONObject("data").toString(), LockerGroups.class);
                runOnUiThread(new LockerListUpdater(this, 0));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        runOnUiThread(new LockerListUpdater(this, 6));
    }
}
