/*
 * Shows one shot's numbers beside a golf grade and reports the chosen grade for that shot to the
 * server. onCreate fills the shot fields from the intent, turns the stored grade preference into a
 * localized label, and sends that grade at once through sendGolfGrade. Tapping the select row
 * opens a ShopFilterDialog whose listener is this activity. onItemSelected then maps the picked
 * label back to a grade key, resends it and updates both grade labels. Server replies reach
 * onResponse and pass, together with a Message from messageHandler, to AnalyticsUtil.sendData.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;


import task.UiRunnable;

import achievement.response.ResponseHandler;
import analytics.AnalyticsUtil;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;


import app.account.UserSession;
import session.RequestParams;

import app.ui.FilterEvent;
import app.ui.OnItemSelectedListener;
import app.ui.ShopFilterDialog;
import app.ui.StringRecord;


public class ClubCompareActivity extends Activity implements ResultListener, View.OnClickListener, OnItemSelectedListener {

    /**
     * The client reports back to this activity as its listener. sendGolfGrade tags its call with
     * request code 2003.
     */
    public ApiClient requestManager = null;

    public TextView bigPlayerTypeText = null;
    public TextView bigPlayerTypeSubText = null;
    public TextView playerTypeText = null;
    public TextView playerDistanceText = null;
    public TextView playerSpeedText = null;
    public TextView playerVerticalAngleText = null;
    public TextView playerBackspinText = null;

    public TextView nicknameText = null;
    public TextView distanceText = null;
    public TextView speedText = null;
    public TextView verticalAngleText = null;
    public TextView backspinText = null;

    public ShopFilterDialog gradeSelectDialog = null;

    /**
     * Record id from the "recordid" extra, sent with every grade report.
     */
    public String recordId = "";

    /**
     * Shot data from the "data" extra. When the extra is absent this stays null and the value
     * texts keep their layout content.
     */
    public StringRecord shotRecord = null;

    public UserSession userInfo = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clubcompare);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "Otherplayer", null);

        requestManager = new ApiClient(2);
        requestManager.listener = this;

        userInfo = UserSession.getInstance(this);

        ImageButton backButton = (ImageButton)findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);

        LinearLayout selectLayout = (LinearLayout)findViewById(R.id.layoutSelect);
        selectLayout.setOnClickListener(this);

        TextView playerGradeText = (TextView)findViewById(R.id.txtPlayerGrade);

        ImageView arrowImage = (ImageView) findViewById(R.id.imgPlayerSelect);

        bigPlayerTypeText = (TextView) findViewById(R.id.txtBigPlayerType);
        bigPlayerTypeSubText = (TextView) findViewById(R.id.txtBigPlayerTypeSub);
        if(AchimentMissionApplication.languageCode.equals("zh")) {
            bigPlayerTypeSubText.setVisibility(View.GONE);
        }
        playerTypeText = (TextView) findViewById(R.id.txtPlayerType);
        playerDistanceText = (TextView) findViewById(R.id.txtPlayerDistance);
        playerSpeedText = (TextView) findViewById(R.id.txtPlayerSpeed);
        playerVerticalAngleText = (TextView) findViewById(R.id.txtPlayerVerticalAngle);
        playerBackspinText = (TextView) findViewById(R.id.txtPlayerBackspin);

        nicknameText = (TextView) findViewById(R.id.txtNickname);
        distanceText = (TextView) findViewById(R.id.txtDistance);
        speedText = (TextView) findViewById(R.id.txtSpeed);
        verticalAngleText = (TextView) findViewById(R.id.txtVerticalAngle);
        backspinText = (TextView) findViewById(R.id.txtBackspin);

        gradeSelectDialog = new ShopFilterDialog(this);
        gradeSelectDialog.listener = this;

        nicknameText.setText(UserSession.getInstance(this).getUserNickname());

        if(getIntent() != null) {
            Intent intent = getIntent();
            recordId = intent.getStringExtra("recordid");

            // On API 33 and above, the typed getSerializableExtra overload checks the class. Older
            // releases use the untyped form and rely on the cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                shotRecord = (StringRecord) intent.getSerializableExtra("data", StringRecord.class);
            } else {
                shotRecord = (StringRecord) intent.getSerializableExtra("data");
            }

            if(shotRecord != null) {
                // Metric users see the fifth and first fields with m and m/s. Others see the sixth
                // and second fields with yd and mph. The angle and spin use the third and fourth
                // fields in both systems.
                if(userInfo.isMetric()) {
                    distanceText.setText(shotRecord.fifth + "m");
                    speedText.setText(shotRecord.first + "m/s");
                } else {
                    distanceText.setText(shotRecord.sixth + "yd");
                    speedText.setText(shotRecord.second + "mph");
                }

                verticalAngleText.setText(shotRecord.third + "˚");
                backspinText.setText(shotRecord.fourth + "rpm");
            }
        }

        // Grade sent to the server; unknown stored grades fall back to "bogie"
        String value = "bogie";
        // Reads the grade from the preferences file named by userInfo.primary, through the Context
        // held in userInfo.secondary. A missing key returns an empty string, which is then treated
        // as bogie.
        String prefsName = (String) userInfo.primary;
        String golfGrade = ((Context) userInfo.secondary).getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).getString("user_golf_grade", "");
        if(golfGrade.length() == 0) {
            golfGrade = "bogie";
        }

        // A known grade key sets both the label and the value sent. An unknown key such as "xyz"
        // keeps the bogie label and sends "bogie". For "pro" the label depends on gender: "M" gets
        // pro and any other value gets pro_2.
        String display = getString(R.string.bogie);
        if(golfGrade.equals("beginner")) {
            display = getString(R.string.beginner);
            value = golfGrade;
        } else if(golfGrade.equals("hbogie")) {
            display = getString(R.string.hbogie);
            value = golfGrade;
        } else if(golfGrade.equals("dbogie")) {
            display = getString(R.string.dbogie);
            value = golfGrade;
        } else if(golfGrade.equals("bogie")) {
            display = getString(R.string.bogie);
            value = golfGrade;
        } else if(golfGrade.equals("single")) {
            display = getString(R.string.single);
            value = golfGrade;
        } else if(golfGrade.equals("pro")) {
            if(userInfo.getUserGender().equals("M")) {
                display = getString(R.string.pro);
            } else {
                display = getString(R.string.pro_2);
            }
            value = golfGrade;
        }
        bigPlayerTypeText.setText(display);
        playerTypeText.setText(display);

        // The grade is sent every time the screen opens, not only when the user changes it.
        sendGolfGrade(value);
    }

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.uptimeMillis();
        long elapsedTime = currentTime - AchimentMissionApplication.timestamp;
        // The timestamp is shared with the other screens that use it, so a tap here within 400 ms
        // of the last tap on another screen is also ignored.
        AchimentMissionApplication.timestamp = currentTime;
        // Ignore taps that follow the previous one within 400 ms
        if(elapsedTime <= 400) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnBack:
                ClubCompareActivity.this.finish();
                break;
            case R.id.layoutSelect:
                // The pick comes back through onItemSelected, because onCreate set this activity
                // as the dialog's listener.
                gradeSelectDialog.loadItems(2);
                gradeSelectDialog.category = 2;
                gradeSelectDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public final void refreshUi() {
        runOnUiThread(new UiRunnable(ClubCompareActivity.this, 27));
    }

    /**
     * Builds the form parameters with a UserSession used as a builder, posts them to the range
     * endpoint and tags the call with request code 2003. Any exception while building or sending
     * is printed and swallowed, so callers see no error.
     */
    public final void sendGolfGrade(String string) {
        try {
            UserSession userSession = UserSession.getInstance(this);
            UserSession paramsBuilder = new UserSession(0);
            paramsBuilder.put("mode", "tr_levelrecord");
            paramsBuilder.put("trainerid", userSession.getUserTrainerId());
            paramsBuilder.put("recordid", recordId);
            paramsBuilder.put("golfgrade", string);
            RequestParams params = paramsBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.golf-range.example:4466/range");
            requestBuilder.post(params);
            final Request response = requestBuilder.build();
            requestManager.request(2003, response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onResponse(int what, String contentBody) {
        Handler handler = this.messageHandler;
        Message message = handler.obtainMessage();
        message.what = what;
        AnalyticsUtil.sendData("data", contentBody, message, handler, message);
    }

    @Override
    public final void onItemSelected(FilterEvent str) {
        if(str != null) {
            String gradeStr = str.label;
            if(gradeStr.equals(getString(R.string.beginner))) {
                sendGolfGrade("beginner");
            } else if(gradeStr.equals(getString(R.string.dbogie))) {
                sendGolfGrade("dbogie");
            } else if(gradeStr.equals(getString(R.string.hbogie))) {
                sendGolfGrade("hbogie");
            } else if(gradeStr.equals(getString(R.string.bogie))) {
                sendGolfGrade("bogie");
            } else if(gradeStr.equals(getString(R.string.single))) {
                sendGolfGrade("single");
            } else if(gradeStr.equals(getString(R.string.pro)) || gradeStr.equals(getString(R.string.pro_2))) {
                sendGolfGrade("pro");
            }

            bigPlayerTypeText.setText(gradeStr);
            playerTypeText.setText(gradeStr);
            Toast.makeText(this, getString(R.string.setting_confirm), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * As a field initializer, this handler exists before onCreate and binds to the looper of the
     * thread that constructs the activity.
     */
    public final Handler messageHandler = new Handler(new ResponseHandler(this, 6));
}
