/*
 * Runs the identity verification screen. onCreate creates the network client with this activity as
 * its listener and posts a SELECT request for the account's sub-information with code 6008.
 * onResponse packs the code and the response text into a Message for responseHandler, and
 * refreshUi posts a failure action to the UI thread. The request button builds a form-encoded
 * string of user id, account id and token from the session and hands it, with the certificate page
 * URL, to WebAuthActivity.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;



import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.net.URLEncoder;

import app.account.UserSession;
import session.RequestParams;

import app.ui.ResponseHandler;
import app.ui.ViewActionRunnable;
import analytics.AnalyticsUtil;


// ================================================================================================
// 설정 > 본인인증 화면
// ================================================================================================
public class SettingPhoneAuthActivity extends Activity implements View.OnClickListener, ResultListener {
	public ApiClient networkClient          = null;
	public UserSession accountInfo          = null;
	public Button requestAuthButton         = null;
	
	// ================================================================================================
	// UI 핸들러
	// ================================================================================================
	public final Handler responseHandler = new Handler(new ResponseHandler(this, 0x0004));

	// ================================================================================================
	// 리스너
	// ================================================================================================
	@Override
	public void onClick(View view) {
		// 다중 클릭 방지를 위한 시간 계산
		long now = SystemClock.uptimeMillis();
		// Shares the application-wide timestamp with the nickname screen, so a tap within 400 ms
		// of the last tap on either screen is dropped, and every tap, kept or not, resets it.
		long click = now - AchimentMissionApplication.timestamp;
		AchimentMissionApplication.timestamp = now;
		if(click <= 400) return;

		// 스마트인증 번호 요청
		if(view.getId() == R.id.btnReqAuthCode) {
			try {
				String postdata;
				
				// 간편 로그인
				if(this.accountInfo.getUserId().toLowerCase().contains("kaka")) {
					// Each value is URL-encoded as UTF-8, so a token a+b becomes a%2Bb and a space
					// becomes +; a null id or token throws, is caught below, and no screen opens.
					postdata = "user_id=" + URLEncoder.encode(this.accountInfo.getUserId(), "UTF-8") + "&account_id=" + URLEncoder.encode(this.accountInfo.getAccountId(), "UTF-8") + "&token=" + URLEncoder.encode(this.accountInfo.getUserToken(), "UTF-8");
					
				// 일반 로그인
				} else {
					postdata = "user_id=" + URLEncoder.encode(this.accountInfo.getUserId(), "UTF-8") + "&account_id=" + URLEncoder.encode(this.accountInfo.getAccountId(), "UTF-8") + "&token=" + URLEncoder.encode(this.accountInfo.getUserToken(), "UTF-8");
				}
				
				Intent intent = new Intent(this, WebAuthActivity.class);
				intent.putExtra("WEB_TITLE", this.getString(R.string.certi_my));
				intent.putExtra("WEB_URL", "https://www.golfapp.example:4447/app/certificate");
				// WEB_PARAMS carries the encoded form string separately from WEB_URL.
				intent.putExtra("WEB_PARAMS", postdata);
				this.startActivity(intent);
				
			} catch (Exception e) {
				e.printStackTrace();
			}

		// 뒤로가기
		} else if(view.getId() == R.id.btnBack) {
			this.finish();
		}
	}

	// ================================================================================================
	// 실패
	// ================================================================================================
	@Override
	public final void refreshUi() {
		// 실패
		this.runOnUiThread(new ViewActionRunnable(this, 0x001B));
	}

	@Override
	public final void onResponse(int what, String data) {
		// The what field is set to the given code before the message and the response text go to
		// AnalyticsUtil.sendData.
		Handler handler = this.responseHandler;
		Message message = handler.obtainMessage();
		message.what = what;
		AnalyticsUtil.sendData("data", data, message, handler, message);
	}

	// ================================================================================================
	// onCreate
	// ================================================================================================
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_setting_phone_auth);

		FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		mFirebaseAnalytics.setCurrentScreen(this, "본인인증", null);

		// 유저 정보
		this.accountInfo = UserSession.getInstance(this);

		// The session is loaded before the client is created, and both are in place before the
		// request further down.
		this.networkClient = new ApiClient(2);
		this.networkClient.listener = this;

		// 닫기 버튼
		ImageButton buttonClose = (ImageButton) findViewById(R.id.btnBack);
		buttonClose.setOnClickListener(this);

		// 인증번호 요청 버튼
		this.requestAuthButton = (Button) findViewById(R.id.btnReqAuthCode);
		this.requestAuthButton.setOnClickListener(this);
		
		// 인증정보 요청
		try {
			UserSession accountInfo = UserSession.getInstance(this);

			UserSession builder = new UserSession(0);
			builder.put("mode", "tv2_modifysubinfo_v2");
			builder.put("accountid", accountInfo.getAccountId());
			builder.put("token", accountInfo.getUserToken());
			// The request is sent with code 6008 and execflag SELECT, together with the account id
			// and token from the session.
			builder.put("execflag", "SELECT");
			RequestParams params = builder.build();

			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.url("https://api.golfapp.example:4466/app2");
			requestBuilder.post(params);
			Request httpResponse = requestBuilder.build();

			this.networkClient.request(6008, httpResponse);

        } catch (Exception e) {
            e.printStackTrace();
        }
	}
}
