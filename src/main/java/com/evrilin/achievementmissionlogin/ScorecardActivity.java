/*
 * Shows the scorecard of one round. onCreate reads the round's date, name and ids from the
 * launching intent, gives the date and name to a ScorecardAdapter with an empty item list, and
 * then sends the scorecard request tagged 2005. The reply is not parsed here. onResponse puts the
 * request id into a Message from messageHandler and passes the body and the message to
 * AnalyticsUtil.sendData. The handler itself is built on ResponseHandler variant 26. refreshUi
 * posts ViewActionRunnable variant 20 to the UI thread.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;

import achievement.response.ResponseHandler;
import analytics.AnalyticsUtil;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import app.account.UserSession;
import app.ui.ScorecardAdapter;
import app.ui.ScorecardClickListener;
import app.ui.ViewActionRunnable;
import listener.ResultListener;
import session.RequestParams;

import java.util.ArrayList;

/**
 * Scorecard of one screen-golf round: one card per player with par, score and putts of the holes.
 * Opened from a row of the round list with the round's date, name and ids.
 */
public final class ScorecardActivity extends Activity implements ResultListener {
    public ApiClient apiClient;
    public ScorecardAdapter scoreAdapter;
    /**
     * These fields default to empty strings. getStringExtra returns null for a missing extra, so
     * after onCreate any of them may be null.
     */
    public String roundDt = "";
    public String roundName = "";
    public String roundId = "";
    public String ccid = "";
    public String outCourseId = "";
    public String inCourseId = "";

    public final Handler messageHandler = new Handler(new ResponseHandler(this, 26));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scorecard);
        Intent intent = getIntent();
        // Without an intent, the empty defaults are what requestScorecard sends.
        if (intent != null) {
            this.roundDt = intent.getStringExtra("roundDt");
            this.roundName = intent.getStringExtra("roundName");
            this.roundId = intent.getStringExtra("roundId");
            this.ccid = intent.getStringExtra("ccid");
            this.outCourseId = intent.getStringExtra("outCourseId");
            this.inCourseId = intent.getStringExtra("inCourseId");
        }
        ((ImageButton) findViewById(R.id.btnBack)).setOnClickListener(new ScorecardClickListener(this, 0));
        ((ImageButton) findViewById(R.id.btnTip)).setOnClickListener(new ScorecardClickListener(this, 1));

        this.scoreAdapter = new ScorecardAdapter();
        this.scoreAdapter.activity = this;
        // The adapter starts with an empty list and is shown before the reply arrives.
        this.scoreAdapter.items = new ArrayList();
        this.scoreAdapter.date = this.roundDt;
        this.scoreAdapter.roundName = this.roundName;
        RecyclerView listView = (RecyclerView) findViewById(R.id.scoreList);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(this.scoreAdapter);

        // The client is created after the list is wired, so the adapter exists whenever a reply
        // comes.
        this.apiClient = new ApiClient(2);
        this.apiClient.listener = this;
        requestScorecard();
    }

    public final void requestScorecard() {
        try {
            UserSession builder = new UserSession(0);
            // Posts mode tr_roundscorecard with the trainer id of the stored session and the
            // round, course-club and out/in course ids read in onCreate.
            builder.put("mode", "tr_roundscorecard");
            builder.put("trainerid", UserSession.getInstance(this).getUserTrainerId());
            builder.put("roundid", this.roundId);
            builder.put("ccid", this.ccid);
            builder.put("outcourseid", this.outCourseId);
            builder.put("incourseid", this.inCourseId);
            RequestParams params = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.practice-range.example:4466/range");
            requestBuilder.post(params);
            this.apiClient.request(2005, requestBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void refreshUi() {
        // Queued with runOnUiThread, so it may be called from the thread that delivers the reply.
        runOnUiThread(new ViewActionRunnable(this, 20));
    }

    @Override
    public final void onResponse(int what, String contentBody) {
        // The message's what field carries the request id, here 2005, alongside the raw body
        // handed to sendData.
        Handler handler = this.messageHandler;
        Message message = handler.obtainMessage();
        message.what = what;
        AnalyticsUtil.sendData("data", contentBody, message, handler, message);
    }
}
