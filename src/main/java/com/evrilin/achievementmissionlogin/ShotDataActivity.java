/*
 * Shows averaged shot data for one record as nine title/value text pairs plus a RecyclerView list.
 * onCreate labels the titles with metric or imperial units from UserSession and picks the toggle
 * label from the requested orientation. It then posts a form request carrying a mode and the
 * intent's recordId through ApiClient. Results return through the ResultListener callbacks:
 * onResponse hands the JSON and a Message for messageHandler to AnalyticsUtil.sendData, and
 * refreshUi runs an ActionRunnable on the main thread. The toggle text flips the requested
 * orientation between portrait and landscape.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;



import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import network.UrlEncoder;
import app.account.UserSession;
import session.RequestParams;

import app.ui.AcademyItemAdapter;
import app.ui.ActionRunnable;
import app.ui.ResponseHandler;
import analytics.AnalyticsUtil;


public class ShotDataActivity extends Activity implements View.OnClickListener, ResultListener {
    public ApiClient presenter = null;

    /**
     * avgValue1 to avgValue9 pair by number with avgTitle1 to avgTitle9, whose text carries each
     * label and its unit.
     */
    public TextView avgValue1 = null;
    public TextView avgValue2 = null;
    public TextView avgValue3 = null;
    public TextView avgValue4 = null;
    public TextView avgValue5 = null;
    public TextView avgValue6 = null;
    public TextView avgValue7 = null;
    public TextView avgValue8 = null;
    public TextView avgValue9 = null;

    public TextView avgTitle1 = null;
    public TextView avgTitle2 = null;
    public TextView avgTitle3 = null;
    public TextView avgTitle4 = null;
    public TextView avgTitle5 = null;
    public TextView avgTitle6 = null;
    public TextView avgTitle7 = null;
    public TextView avgTitle8 = null;
    public TextView avgTitle9 = null;


    public TextView titleText = null;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager = null;
    public AcademyItemAdapter shotDataAdapter;

    public TextView changeWindowText = null;
    /**
     * True when onCreate found the requested orientation to be landscape; it also selects the
     * vertical_view toggle label.
     */
    public boolean isVerticalView = false;

    /**
     * Built when the activity is constructed, so it is bound to that thread's looper, the main
     * thread; onResponse takes its Messages from this handler.
     */
    public final Handler messageHandler = new Handler(new ResponseHandler(this, 7));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shot_data);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Records this activity as the "ShotData" screen for analytics.
        mFirebaseAnalytics.setCurrentScreen(this, "ShotData", null);

        presenter = new ApiClient(2);
        // Results of presenter.request come back through this activity's onResponse and refreshUi.
        presenter.listener = this;

        avgValue1 = findViewById(R.id.txtVerticalAvg1);
        avgValue2 = findViewById(R.id.txtVerticalAvg2);
        avgValue3 = findViewById(R.id.txtVerticalAvg3);
        avgValue4 = findViewById(R.id.txtVerticalAvg4);
        avgValue5 = findViewById(R.id.txtVerticalAvg5);
        avgValue6 = findViewById(R.id.txtVerticalAvg6);
        avgValue7 = findViewById(R.id.txtVerticalAvg7);
        avgValue8 = findViewById(R.id.txtVerticalAvg8);
        avgValue9 = findViewById(R.id.txtVerticalAvg9);

        titleText = (TextView) findViewById(R.id.shotDataTitle);

        avgTitle1 = findViewById(R.id.txtVerticalAvgTitle1);
        avgTitle2 = findViewById(R.id.txtVerticalAvgTitle2);
        avgTitle3 = findViewById(R.id.txtVerticalAvgTitle3);
        avgTitle4 = findViewById(R.id.txtVerticalAvgTitle4);
        avgTitle5 = findViewById(R.id.txtVerticalAvgTitle5);
        avgTitle6 = findViewById(R.id.txtVerticalAvgTitle6);
        avgTitle7 = findViewById(R.id.txtVerticalAvgTitle7);
        avgTitle8 = findViewById(R.id.txtVerticalAvgTitle8);
        avgTitle9 = findViewById(R.id.txtVerticalAvgTitle9);

        UserSession userSession = UserSession.getInstance(this);
        // Units follow the user's preference: metric uses m and m/s, otherwise yd, mph and ft are
        // used. Quality has no unit, and angles and spins are the same in both. Each title puts
        // its unit on a second line.
        if (userSession.isMetric()){
            avgTitle1.setText(getString(R.string.shot_quality) + "\n");
            avgTitle2.setText(getString(R.string.shot_distance) + "\n(m)");
            avgTitle3.setText(getString(R.string.shot_carry) + "\n(m)");
            avgTitle4.setText(getString(R.string.ball_speed) + "\n(m/s)");
            avgTitle5.setText(getString(R.string.apex) + "\n(m)");
            avgTitle6.setText(getString(R.string.ud_angle) + "\n(˚)");
            avgTitle7.setText(getString(R.string.rl_angle) + "\n(˚)");
            avgTitle8.setText(getString(R.string.back_spin) + "\n(rpm)");
            avgTitle9.setText(getString(R.string.side_spin) + "\n(rpm)");

        } else {
            avgTitle1.setText(getString(R.string.shot_quality) + "\n");
            avgTitle2.setText(getString(R.string.shot_distance) + "\n(yd)");
            avgTitle3.setText(getString(R.string.shot_carry) + "\n(yd)");
            avgTitle4.setText(getString(R.string.ball_speed) + "\n(mph)");
            avgTitle5.setText(getString(R.string.apex) + "\n(ft)");
            avgTitle6.setText(getString(R.string.ud_angle) + "\n(˚)");
            avgTitle7.setText(getString(R.string.rl_angle) + "\n(˚)");
            avgTitle8.setText(getString(R.string.back_spin) + "\n(rpm)");
            avgTitle9.setText(getString(R.string.side_spin) + "\n(rpm)");
        }

        ((ImageButton) findViewById(R.id.btnBack)).setOnClickListener(this);

        changeWindowText = (TextView) findViewById(R.id.txtChangeWindow);
        changeWindowText.setOnClickListener(this);

        // Reads the orientation that was requested, for example by the toggle in onClick, not the
        // current device rotation; landscape sets isVerticalView and the vertical_view label.
        if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            avgTitle5.setVisibility(View.VISIBLE);
            avgTitle6.setVisibility(View.VISIBLE);
            avgTitle7.setVisibility(View.VISIBLE);
            avgTitle8.setVisibility(View.VISIBLE);
            avgTitle9.setVisibility(View.VISIBLE);
            avgValue5.setVisibility(View.VISIBLE);
            avgValue6.setVisibility(View.VISIBLE);
            avgValue7.setVisibility(View.VISIBLE);
            avgValue8.setVisibility(View.VISIBLE);
            avgValue9.setVisibility(View.VISIBLE);
            isVerticalView = true;
            changeWindowText.setText(getString(R.string.vertical_view));
        } else {
            avgTitle5.setVisibility(View.VISIBLE);
            avgTitle6.setVisibility(View.VISIBLE);
            avgTitle7.setVisibility(View.VISIBLE);
            avgTitle8.setVisibility(View.VISIBLE);
            avgTitle9.setVisibility(View.VISIBLE);
            avgValue5.setVisibility(View.VISIBLE);
            avgValue6.setVisibility(View.VISIBLE);
            avgValue7.setVisibility(View.VISIBLE);
            avgValue8.setVisibility(View.VISIBLE);
            avgValue9.setVisibility(View.VISIBLE);
            isVerticalView = false;
            changeWindowText.setText(getString(R.string.horizontal_view));
        }

        if (isVerticalView) {
            shotDataAdapter = new AcademyItemAdapter(this);
        } else {
            shotDataAdapter = new AcademyItemAdapter(this);
        }

        // Orientation 1 is the vertical layout direction, not reversed.
        layoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView = findViewById(R.id.shotDataList);
        recyclerView.setAdapter(shotDataAdapter);
        recyclerView.setLayoutManager(layoutManager);

        // Keys and values go into two index-aligned parallel lists, each encoded with the same
        // UrlEncoder arguments, before RequestParams turns them into the POST body. The pairs are
        // mode=tr_clublistbydatedetail and recordid=the intent's recordId.
        if (getIntent() != null) {
            // recordId is read as a string extra; when the extra is absent it is null and is
            // passed to UrlEncoder as is.
            String recordId = getIntent().getStringExtra("recordId");

            // Any exception while encoding or building the request is caught and printed, and then
            // no request is sent for this screen.
            try {
                ArrayList<String> kArr = new ArrayList<String>();
                ArrayList<String> vArr = new ArrayList<String>();

                String currendModeKey = UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91);
                String currendModeValue = UrlEncoder.encode("tr_clublistbydatedetail", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91);
                kArr.add(currendModeKey);
                vArr.add(currendModeValue);
                kArr.add(UrlEncoder.encode("recordid", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                vArr.add(UrlEncoder.encode(recordId, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                RequestParams params = new RequestParams(kArr, vArr);

                Request.Builder httpRequestBuilder = new Request.Builder();
                httpRequestBuilder.url("https://api.golf-range.example:4466/range");
                httpRequestBuilder.post(params);
                Request request = httpRequestBuilder.build();

                presenter.request(0x7d2, request);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public final void onResponse(int respCode, String jsonStr) {
        // obtainMessage ties the Message to messageHandler and carries the response code as
        // message.what. The message and handler go to AnalyticsUtil.sendData together with the
        // JSON.
        Handler handler = messageHandler;
        Message message = handler.obtainMessage();
        message.what = respCode;
        AnalyticsUtil.sendData("data", jsonStr, message, handler, message);
    }

    @Override
    public void onClick(View view) {
        // Same 400 ms debounce as the bookmark screen, through the shared static timestamp, which
        // is updated even when a click is dropped.
        long currentMillis = SystemClock.uptimeMillis();
        long res = currentMillis - AchimentMissionApplication.timestamp;
        AchimentMissionApplication.timestamp = currentMillis;

        if (res <= 400L) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.txtChangeWindow:
                // Anything other than a landscape request, including the unspecified default,
                // switches to landscape; landscape switches to portrait.
                if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
        }
    }

    @Override
    public final void refreshUi() {
        // runOnUiThread runs the ActionRunnable at once when already on the main thread and posts
        // it otherwise.
        runOnUiThread(new ActionRunnable(this, 1));
    }

}
