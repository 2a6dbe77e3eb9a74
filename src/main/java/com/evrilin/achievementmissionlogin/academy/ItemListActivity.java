package com.evrilin.achievementmissionlogin.academy;

import okhttp3.Request;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.ApiClient;
import app.academy.ui.ItemListClickListener;
import app.academy.ui.ItemListRefresher;
import app.account.UserSession;
import app.locker.LockerLayoutBinding;
import app.ui.AcademyItemAdapter;
import app.ui.FilterEvent;
import app.ui.OnItemSelectedListener;
import app.ui.ShopFilterDialog;
import listener.ResultListener;
import session.RequestParams;

import com.google.gson.Gson;
import com.evrilin.achievementmissionlogin.academy.vo.ItemListEntry;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * My passes: all, in use or used up, picked in the select dialog. The passes are loaded from the
 * server once; a tapped pass opens its detail.
 */
public final class ItemListActivity extends Activity implements ResultListener, OnItemSelectedListener {
    public static int companionMarker;

    public LockerLayoutBinding binding;
    public ApiClient apiClient;
    public ShopFilterDialog selectDialog;
    public int filterType;
    public final ArrayList<ItemListEntry> itemList = new ArrayList<>();
    public final ArrayList<ItemListEntry> displayList = new ArrayList<>();
    public final ArrayList<ItemListEntry> otherItems = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = LockerLayoutBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.recyclerView.setAdapter(new AcademyItemAdapter(this.displayList, this));
        this.binding.filterText.setOnClickListener(new ItemListClickListener(this, 1));
        this.selectDialog = new ShopFilterDialog(this);
        this.selectDialog.listener = this;

        this.apiClient = new ApiClient(2);
        this.apiClient.listener = this;
        try {
            UserSession builder = new UserSession(0);
            builder.addParam("mode", "tr_useritemlist");
            builder.addParam("accountid", UserSession.getInstance(this).getUserAccountId());
            RequestParams params = builder.buildResult();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.range-service.example:4466/range");
            requestBuilder.post(params);
            this.apiClient.request(9032, requestBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onItemSelected(FilterEvent item) {
        if (item != null) {
            this.filterType = Math.min(item.position, 2);
            runOnUiThread(new ItemListRefresher(this, this.filterType));
        }
    }

    @Override
    public final void onResponse(int requestId, String body) {
        try {
            JSONObject json = new JSONObject(body);
            if (requestId == 9032 && json.getString("resultCode").equals("E000")) {
                JSONArray data = json.getJSONObject("resultData").getJSONArray("data");
                Gson gson = new Gson();
                final ArrayList<ItemListEntry> items = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    items.add(gson.fromJson(data.getJSONObject(i).toString(), ItemListEntry.class));
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        itemList.clear();
                        itemList.addAll(items);
                        new ItemListRefresher(ItemListActivity.this, filterType).run();
                    }
                });
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        runOnUiThread(new ItemListRefresher(this, 5));
    }
}
