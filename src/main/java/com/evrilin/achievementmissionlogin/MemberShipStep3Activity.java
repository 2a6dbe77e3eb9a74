/*
 * Lets the user pick one or more shot-data items of interest from twelve toggle labels, then saves
 * the picks to shared preferences. onCreate makes this activity the click listener of every label
 * and gives each label a string tag. onClick flips a label's selected look, adds or removes its
 * tag in selectedTags, and recolors the next button. The next button will not continue while the
 * set is empty; otherwise it stores the set and closes the screen. Server replies come in through
 * onResponse and are handed on together with the activity's handler.
 */
package com.evrilin.achievementmissionlogin;

import api.ApiClient;

import listener.ResultListener;

import achievement.response.ResponseHandler;
import analytics.AnalyticsUtil;


import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashSet;

import app.account.UserSession;

import app.ui.ViewActionRunnable;

// 골프실력 선택 페이지
public class MemberShipStep3Activity extends Activity implements View.OnClickListener, ResultListener {
    // 다음 버튼
    public Button nextButton = null;

    // 거리 버튼
    public TextView distanceText = null;
    // 캐리 버튼
    public TextView carryText = null;
    // 볼 속도 버튼
    public TextView ballSpeedText = null;
    // 방향각 버튼
    public TextView directionAngleText = null;
    // 수직각 버튼
    public TextView verticalAngleText = null;
    // 궤적 최고 높이 버튼
    public TextView topHeightText = null;
    // 백 스핀 버튼
    public TextView backSpinText = null;
    // 사이드 스핀 버튼
    public TextView sideSpinText = null;
    // 구질 버튼
    public TextView ballFlightText = null;
    // GIR버튼
    public TextView girText = null;
    // 탄도 버튼
    public TextView densityText = null;
    // 탑뷰 오프셋 버튼
    public TextView offsetText = null;

    // 선택한 데이터 저장
    public final HashSet<String> selectedTags = new HashSet<String>();

    // 핸들러
    public final Handler handler = new Handler(new ResponseHandler(this, 22));

    /**
     * UI새로고침
     */
    @Override
    public final void refreshUi() {
        // runOnUiThread runs the action at once when called on the main thread; from any other
        // thread it queues the action to the main thread.
        this.runOnUiThread(new ViewActionRunnable(this, 15));
    }

    @Override
    public void onClick(View v) {
        // Double-tap guard: a click that comes 400 ms or less after the previous one is dropped.
        // The time is kept in a static field of the application class, so a click on another
        // screen that writes the same field also counts.
        long clickTime = SystemClock.uptimeMillis();
        long timeGap = clickTime - AchimentMissionApplication.timestamp;
        // The timestamp is updated even when the click is then dropped. Taps at 0, 300 and 600 ms
        // therefore drop both later taps, because each is only 300 ms after the tap before it.
        AchimentMissionApplication.timestamp = clickTime;
        if (timeGap <= 400) {
            return;
        }

        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnNext:
                // With nothing selected, the user only sees a toast and stays on this page, so an
                // empty set is never saved.
                if (selectedTags.size() == 0) {
                    Toast.makeText(this, getString(R.string.interest_data), Toast.LENGTH_SHORT).show();
                } else {
                    // 선택한 항목을 저장
                    UserSession userSession = UserSession.getInstance(this);
                    // The session's primary value is used as the preferences file name, and its
                    // secondary value is used as the Context that opens that file.
                    String prefsName = (String) userSession.primary;
                    SharedPreferences.Editor editor = ((Context) userSession.secondary).getSharedPreferences(prefsName, 4).edit();
                    // The picks are stored under "user_favorites_items" in that file. Any code
                    // that reads them back has to use the same file name and key.
                    editor.putStringSet("user_favorites_items", selectedTags);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so finish() can follow without waiting for the write.
                    editor.apply();

                    finish();
                }
                break;
            case R.id.txtDistance:
            case R.id.txtCarry:
            case R.id.txtBallSpeed:
            case R.id.txtDirectionAngle:
            case R.id.txtVerticalAngle:
            case R.id.txtTopHeight:
            case R.id.txtBackSpin:
            case R.id.txtSideSpin:
            case R.id.txtBallFlight:
            case R.id.txtGir:
            case R.id.txtDensity:
            case R.id.txtOffset:
                // The tag is the string given to this label in onCreate, such as "carry", and it
                // is what ends up in the saved set.
                String value = (String) v.getTag();

                TextView btnView = (TextView) v;

                // The label's own selected state decides whether this click adds or removes its
                // tag. selectedTags stays in step with the labels only because every toggle goes
                // through this branch.
                if (!btnView.isSelected()) {
                    btnView.setSelected(true);
                    btnView.setTextColor(Color.parseColor("#1e1e1e"));
                    btnView.setBackgroundResource(R.drawable.dev_storke_black);
                    selectedTags.add(value);
                } else {
                    btnView.setSelected(false);
                    btnView.setTextColor(Color.parseColor("#aaaaaa"));
                    btnView.setBackgroundResource(R.drawable.dev_storke_gray);
                    selectedTags.remove(value);
                }

                // The next button is grey while the set is empty and yellow once at least one item
                // is picked, matching the empty check under btnNext.
                if (selectedTags.size() == 0) {
                    nextButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                } else {
                    nextButton.setBackgroundColor(Color.parseColor("#ffe400"));
                }

                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership_step3);

        // 파이어베이스
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "GolfgradeSelect", null);

        // The activity registers itself as the client's listener, so any reply the client delivers
        // arrives in onResponse.
        ApiClient requestHelper = new ApiClient(2);
        requestHelper.listener = this;

        // 뒤로가기
        ImageButton backButton = (ImageButton) findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);

        // 다음 버튼
        nextButton = (Button) findViewById(R.id.btnNext);
        nextButton.setOnClickListener(this);

        // 거리
        distanceText = (TextView) findViewById(R.id.txtDistance);
        distanceText.setOnClickListener(this);
        // Each tag string is the value saved for its label, so renaming a tag changes what is
        // stored in preferences.
        distanceText.setTag("distance");

        // 캐리
        carryText = (TextView) findViewById(R.id.txtCarry);
        carryText.setOnClickListener(this);
        carryText.setTag("carry");

        // 볼 속도
        ballSpeedText = (TextView) findViewById(R.id.txtBallSpeed);
        ballSpeedText.setOnClickListener(this);
        ballSpeedText.setTag("ball_speed");

        // 방향각
        directionAngleText = (TextView) findViewById(R.id.txtDirectionAngle);
        directionAngleText.setOnClickListener(this);
        directionAngleText.setTag("direction_angle");

        // 수직각
        verticalAngleText = (TextView) findViewById(R.id.txtVerticalAngle);
        verticalAngleText.setOnClickListener(this);
        verticalAngleText.setTag("vertical_angle");

        // 궤적 최고 높이
        topHeightText = (TextView) findViewById(R.id.txtTopHeight);
        topHeightText.setOnClickListener(this);
        topHeightText.setTag("top_height");

        // 백 스핀
        backSpinText = (TextView) findViewById(R.id.txtBackSpin);
        backSpinText.setOnClickListener(this);
        backSpinText.setTag("back_spin");

        // 사이드 스핀
        sideSpinText = (TextView) findViewById(R.id.txtSideSpin);
        sideSpinText.setOnClickListener(this);
        sideSpinText.setTag("side_spin");

        // 구질
        ballFlightText = (TextView) findViewById(R.id.txtBallFlight);
        ballFlightText.setOnClickListener(this);
        ballFlightText.setTag("ball_flight");

        // Gir
        girText = (TextView) findViewById(R.id.txtGir);
        girText.setOnClickListener(this);
        girText.setTag("gir");

        // 탄도
        densityText = (TextView) findViewById(R.id.txtDensity);
        densityText.setOnClickListener(this);
        densityText.setTag("density");

        // Top Offset
        offsetText = (TextView) findViewById(R.id.txtOffset);
        offsetText.setOnClickListener(this);
        offsetText.setTag("top_offset");
    }

    @Override
    public final void onResponse(int requestId, String responseData) {
        final Handler handler = this.handler;
        Message message = handler.obtainMessage();
        // The request id is put in message.what so the receiving side of the handler can tell
        // which request a reply belongs to.
        message.what = requestId;
        AnalyticsUtil.sendData("data", responseData, message, handler, message);
    }
}
