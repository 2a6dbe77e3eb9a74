/*
 * Lists my passes with a filter. onCreate hands the inherited loadList the list view, an adapter
 * over displayList, mode "tr_useritemlist" and request id 9032. showList, overridden here, parses
 * every entry of the result's data into itemList on the UI thread. ItemListRefresher then rebuilds
 * what is shown for the current filterType. Choosing a filter stores the new type and runs the
 * refresher again, and failureTask supplies refresher kind 5.
 */
package com.evrilin.achievementmissionlogin.academy;

import android.os.Bundle;

import app.academy.ui.ItemListClickListener;
import app.academy.ui.ItemListRefresher;
import app.binding.locker.LockerLayoutBinding;
import app.ui.AcademyItemAdapter;
import app.ui.FilterEvent;

import com.evrilin.achievementmissionlogin.R;
import com.google.gson.Gson;
import com.evrilin.achievementmissionlogin.academy.vo.ItemListEntry;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** My passes: all, in use or used up; a tapped pass opens its detail. */
public final class ItemListActivity extends MyListActivity {
    public static int companionMarker;

    public LockerLayoutBinding binding;
    /**
     * Filter index from 0 to 2, capped in onItemSelected. It is reapplied after each reload.
     */
    public int filterType;
    /**
     * Every fetched pass; displayList is the part the adapter shows.
     */
    public final ArrayList<ItemListEntry> itemList = new ArrayList<>();
    public final ArrayList<ItemListEntry> displayList = new ArrayList<>();
    public final ArrayList<ItemListEntry> otherItems = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = LockerLayoutBinding.inflateItemList(getLayoutInflater());
        setContentView(this.binding.getRoot());
        findViewById(R.id.btnBack).setOnClickListener(new ItemListClickListener(this, 0));
        this.binding.filterText.setOnClickListener(new ItemListClickListener(this, 1));
        loadList(this.binding.recyclerView, new AcademyItemAdapter(this.displayList, this), "tr_useritemlist", 9032);
    }

    @Override
    public final void onItemSelected(FilterEvent item) {
        if (item != null) {
            // Positions above 2 are capped, so position 4 becomes filter 2.
            this.filterType = Math.min(item.position, 2);
            runOnUiThread(new ItemListRefresher(this, this.filterType));
        }
    }

    @Override
    public final void showList(JSONObject resultData) throws Exception {
        JSONArray data = resultData.getJSONArray("data");
        Gson gson = new Gson();
        final ArrayList<ItemListEntry> items = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            items.add(gson.fromJson(data.getJSONObject(i).toString(), ItemListEntry.class));
        }
        // Swapped on the UI thread, where the adapter and refresher read the lists.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                itemList.clear();
                itemList.addAll(items);
                // Uses the stored filter, so a reload keeps the choice the user made.
                new ItemListRefresher(ItemListActivity.this, filterType).run();
            }
        });
    }

    @Override
    public final Runnable failureTask() {
        return new ItemListRefresher(this, 5);
    }
}
