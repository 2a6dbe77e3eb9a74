/*
 * Lets the user pick one pass that a shop sells. onCreate binds the panel layout and wires back,
 * select and five tab indicators to PayItemSelectClickListener, each with its own action number.
 * It then requests "tr_shopproductlist" for shopIdx as 9014. On success the parsed ShopItemList is
 * stored on the UI thread and a tab click is replayed, so the list fills without a tap.
 * displayItems is shared with itemAdapter, while itemType, itemInfo and selectionLocked are public
 * state that the listeners read and change; request failures are only logged.
 */
package com.evrilin.achievementmissionlogin.academy;

import okhttp3.Request;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import app.academy.ui.PayItemSelectClickListener;
import app.account.UserSession;
import app.binding.book.SlidingPanelBinding;
import app.ui.AcademyItemAdapter;
import listener.ResultListener;
import session.RequestParams;

import com.evrilin.achievementmissionlogin.R;
import com.google.gson.Gson;
import com.evrilin.achievementmissionlogin.academy.vo.ShopItem;
import com.evrilin.achievementmissionlogin.academy.vo.ShopItemList;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The passes a shop sells in the app, by tab: regular, time, daily, lesson and package passes.
 * The picked pass goes back to the caller under "itemInfo". Opened with "shopIdx".
 */
public final class PayItemSelectActivity extends Activity implements ResultListener {
    public static int ACTIVITY_CODE;

    public SlidingPanelBinding binding;
    public ApiClient apiClient;
    public String shopIdx = "";
    public ShopItemList shopItemList;
    public ShopItem itemInfo;
    public String itemType = "1";
    public boolean selectionLocked;
    /**
     * Handed to itemAdapter by reference, so tab changes must refill this same list for the
     * adapter to show them.
     */
    public final ArrayList displayItems = new ArrayList();
    public AcademyItemAdapter itemAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the request is built; a missing extra becomes the text "null" and is sent as
        // shopidx.
        this.shopIdx = String.valueOf(getIntent().getStringExtra("shopIdx"));
        setContentView(R.layout.activity_pay_item_select);
        // Binds the views of the content root, so it must come after setContentView has inflated
        // the layout.
        this.binding = SlidingPanelBinding.bindPayItemSelect(findViewById(android.R.id.content));
        this.itemAdapter = new AcademyItemAdapter(this.displayItems, this);
        // The binding's field is cast here, so the layout must hold a RecyclerView under that
        // binding.
        RecyclerView recyclerView = (RecyclerView) this.binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.itemAdapter);
        findViewById(R.id.btnBack).setOnClickListener(new PayItemSelectClickListener(this, 0));
        this.binding.selectButton.setOnClickListener(new PayItemSelectClickListener(this, 1));
        this.binding.commuterTabIndicator.setOnClickListener(new PayItemSelectClickListener(this, 2));
        this.binding.timeTabIndicator.setOnClickListener(new PayItemSelectClickListener(this, 3));
        this.binding.dayTabIndicator.setOnClickListener(new PayItemSelectClickListener(this, 4));
        this.binding.lessonTabIndicator.setOnClickListener(new PayItemSelectClickListener(this, 5));
        this.binding.packageTabIndicator.setOnClickListener(new PayItemSelectClickListener(this, 6));
        this.apiClient = new ApiClient(2);
        this.apiClient.listener = this;
        try {
            UserSession builder = new UserSession(0);
            builder.put("mode", "tr_shopproductlist");
            builder.put("shopidx", this.shopIdx);
            builder.put("flag", "1");
            RequestParams params = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.range-service.example:4466/range");
            requestBuilder.post(params);
            // The id 9014 comes back to onResponse, which accepts only that id with a success
            // code.
            this.apiClient.request(9014, requestBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResponse(int requestId, String body) {
        try {
            JSONObject json = new JSONObject(body);
            if (requestId == 9014 && json.getString("resultCode").equals("E000")) {
                // Parsed on the network thread and kept final so the posted Runnable can capture
                // it.
                final ShopItemList groups = new Gson().fromJson(json.getJSONObject("resultData").getJSONObject("data").toString(), ShopItemList.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Assigned on the UI thread just before the replayed click, so the tab
                        // handler finds the new list; a null View is passed, so that tab action
                        // must not use its View argument.
                        shopItemList = groups;
                        // Opens on the regular-pass tab.
                        new PayItemSelectClickListener(PayItemSelectActivity.this, 2).onClick(null);
                    }
                });
                return;
            }
        } catch (Exception e) {
            // Error codes and parse failures leave shopItemList null and the list empty, with
            // nothing shown to the user.
            e.printStackTrace();
        }
    }
}
