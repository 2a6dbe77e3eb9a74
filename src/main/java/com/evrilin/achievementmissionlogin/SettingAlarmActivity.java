/*
 * Lets the user view and change four push-notification switches: notice, event, shop and contents.
 * onCreate binds the switches and gives each one an AlarmSwitchListener with an index from 0 to 3.
 * It then requests the stored settings with kind 6004. Save sends all four values as "1" or "0" in
 * one update with kind 6005. Replies go through onResponse to handler, and refreshUi posts a
 * ViewActionRunnable to the UI thread.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;


import achievement.response.ResponseHandler;
import analytics.AnalyticsUtil;


import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Switch;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.account.UserSession;
import session.RequestParams;

import app.ui.AlarmSwitchListener;
import app.ui.ViewActionRunnable;


/**
 * 계정관리 > 알림 설정. API를 통해서 변경된 값을 통보.
 */
public class SettingAlarmActivity extends Activity implements ResultListener, View.OnClickListener {
	
	public ApiClient apiClient = null;
	
	public Switch notifySwitch = null; 
	public Switch eventSwitch = null;
	public Switch shopSwitch = null;
	public Switch contentsSwitch = null;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_alarm);
		FirebaseAnalytics.getInstance(this).setCurrentScreen(this,"NoticeSetup", null);
		apiClient = new ApiClient(2);
		// This activity receives the results of both requests, the initial load and the save.
		apiClient.listener = this;
		
		// 뒤로가기 버튼
		((ImageButton)findViewById(R.id.btnBack)).setOnClickListener(this);
		// 저장 버튼
		((Button)findViewById(R.id.btnSave)).setOnClickListener(this);
		// 토글스위치
		notifySwitch = (Switch)findViewById(R.id.switchNotify); 
		eventSwitch = (Switch)findViewById(R.id.switchEvent);
		shopSwitch = (Switch)findViewById(R.id.switchShop);
		contentsSwitch = (Switch)findViewById(R.id.switchContents);
		
		notifySwitch.setOnCheckedChangeListener(new AlarmSwitchListener(0));
		eventSwitch.setOnCheckedChangeListener(new AlarmSwitchListener(1));
		shopSwitch.setOnCheckedChangeListener(new AlarmSwitchListener(2));
		contentsSwitch.setOnCheckedChangeListener(new AlarmSwitchListener(3));
		
		// 설정값 요청
		try {
			// trainerid from the session selects whose settings are loaded. A failure while
			// building the request is only printed, and then the switches keep whatever the layout
			// gave them.
			UserSession userSession = UserSession.getInstance(this);
			UserSession builder = new UserSession(0);
			builder.put("mode", "tr_pushconfig");
			builder.put("trainerid", userSession.getUserTrainerId());
			RequestParams params = builder.build();
			Request.Builder httpBuilder = new Request.Builder();
			httpBuilder.url("https://api.service.example:4466/tuprange");
			httpBuilder.post(params);
			Request httpResponse = httpBuilder.build();
			apiClient.request(6004, httpResponse);
			
		} catch (Exception ignore) {
			ignore.printStackTrace();
		}
	}
	
	@Override
	public final void refreshUi() {
		runOnUiThread(new ViewActionRunnable(this, 22));
	}
	
	/**
	 * Created when the activity is constructed, before onCreate, so it already exists when the
	 * first reply arrives.
	 */
	public final Handler handler = new Handler(new ResponseHandler(this, 29));
	
	@Override
	public final void onResponse(int kind, String response) {
		// Tags a Message from handler with the reply's kind and passes it, the raw response and
		// handler to AnalyticsUtil.sendData.
		Message message = handler.obtainMessage();
		message.what = kind;
		AnalyticsUtil.sendData("data", response, message, handler, message);
	}
	
	@Override
	public void onClick(final View v) {
		// 중복 클릭 방지
		long now = SystemClock.uptimeMillis();
		// This uses the same shared 400 ms window as the other settings screens. The timestamp is
		// updated even for taps that are ignored.
		long elapsed = now - AchimentMissionApplication.timestamp;
		AchimentMissionApplication.timestamp = now;
		if (elapsed > 400L) {
			switch (v.getId()) {
				case R.id.btnBack:
					finish();
					break;
				case R.id.btnSave: {
					// 결과 수집
					String notify = (notifySwitch.isChecked() ? "1" : "0");
					String event = (eventSwitch.isChecked() ? "1" : "0");
					String shop = (shopSwitch.isChecked() ? "1" : "0");
					String contents = (contentsSwitch.isChecked() ? "1" : "0");
					// 변경값 저장 요청
					try {
						UserSession userSession = UserSession.getInstance(this);
						UserSession builder = new UserSession(0);
						builder.put("mode", "tr_updatepushconfig");
						builder.put("trainerid", userSession.getUserTrainerId());
						builder.put("notice", notify);
						builder.put("event", event);
						builder.put("shop", shop);
						builder.put("contents", contents);
						RequestParams params = builder.build();
						Request.Builder httpBuilder = new Request.Builder();
						httpBuilder.url("https://api.service.example:4466/tuprange");
						httpBuilder.post(params);
						Request httpResponse = httpBuilder.build();
						apiClient.request(6005, httpResponse);
						
					} catch (Exception ignore) {
						ignore.printStackTrace();
					}
					break;
				}
			}
		}
	}
}
