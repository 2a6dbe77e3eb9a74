/*
 * Lists my lockers through MyListActivity's load-once flow. onCreate binds the layout and calls
 * loadList with mode "tr_lockerlist" under request 9031. The base class hands a successful reply's
 * resultData to showList, and any failure posts failureTask. showList replaces lockerGroups with
 * the reply's "data" object, and LockerListUpdater rebuilds displayList, which the adapter shares,
 * for the chosen position.
 */
package com.evrilin.achievementmissionlogin.academy;

import android.os.Bundle;

import app.academy.ui.LockerClickListener;
import app.academy.ui.LockerListUpdater;
import app.binding.locker.LockerLayoutBinding;
import app.ui.AcademyItemAdapter;
import app.ui.FilterEvent;

import com.evrilin.achievementmissionlogin.R;
import com.google.gson.Gson;
import com.evrilin.achievementmissionlogin.academy.vo.LockerGroups;

import org.json.JSONObject;

import java.util.ArrayList;

/** My lockers: all, in use or ended. */
public final class LockerActivity extends MyListActivity {
    public static int Companion;

    public LockerLayoutBinding binding;
    public LockerGroups lockerGroups = new LockerGroups();
    /**
     * Final and handed to the adapter, so the updaters must edit this same list for the adapter to
     * see the change.
     */
    public final ArrayList displayList = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = LockerLayoutBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        findViewById(R.id.btnBack).setOnClickListener(new LockerClickListener(this, 0));
        this.binding.tabTitle.setOnClickListener(new LockerClickListener(this, 1));
        loadList(this.binding.recyclerView, new AcademyItemAdapter(this.displayList, this), "tr_lockerlist", 9031);
    }

    @Override
    public final void onItemSelected(FilterEvent item) {
        // A null filter event is ignored; otherwise the chosen position goes to the updater.
        if (item != null) {
            runOnUiThread(new LockerListUpdater(this, item.position));
        }
    }

    @Override
    public final void showList(JSONObject resultData) throws Exception {
        // Runs on the network thread; a reply without a "data" object throws, and the base class
        // then posts failureTask.
        this.lockerGroups = new Gson().fromJson(resultData.getJSONObject("data").toString(), LockerGroups.class);
        // Posted because showList runs off the UI thread and the updater touches views.
        runOnUiThread(new LockerListUpdater(this, 0));
    }

    @Override
    public final Runnable failureTask() {
        return new LockerListUpdater(this, 6);
    }
}
