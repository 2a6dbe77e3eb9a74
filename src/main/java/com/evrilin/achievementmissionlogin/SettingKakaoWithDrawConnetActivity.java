/*
 * Shows the withdrawal confirmation screen for an account linked to a Kakao login. Every onResume
 * posts a check request (code 6014) carrying the stored Kakao id. onCancel posts the withdrawal
 * request (code 6015) with the account and Kakao ids. Server replies reach onResponse and are
 * forwarded as Messages to the shared handler. onSuccess takes a Kakao user: a null user starts a
 * login with this activity as the auth handler, and a user whose id matches the stored one is
 * unlinked through the SDK.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;


import app.ui.slidingpanel.ViewClickHandler;

import kotlin.Lazy;

import auth.ApiCallback;

import kotlin.jvm.internal.Intrinsics;
import analytics.AnalyticsUtil;


import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.ui.KakaoAuthManager;
import app.ui.LoginCallback;
import app.ui.ResponseHandler;
import app.ui.ViewActionRunnable;


import com.kakao.sdk.user.model.User;

import java.util.ArrayList;

import com.kakao.sdk.user.UserApiClient;

import session.RequestParams;
import network.UrlEncoder;
import app.account.UserSession;


public class SettingKakaoWithDrawConnetActivity extends Activity implements ResultListener, LoginCallback {

	public AppCompatImageView closeButton;
	public AppCompatImageView checkoutImage;
	public AppCompatButton cancelButton;
	public AppCompatButton restoreButton;

	public String strTemp = "", kakao_id = "";
	public int accountid_request = 0;
	public ApiClient myThread = null;

	/**
	 * One click handler instance serves all four views registered in onCreate.
	 */
	public final ViewClickHandler clickListener = new ViewClickHandler(this, 7);
	/**
	 * onResponse sends every server reply to this handler, so reply processing happens on the
	 * thread that owns it.
	 */
	public final Handler handler = new Handler(new ResponseHandler(this, 0));

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public final void refreshUi() {
		// runOnUiThread lets the view update run on the main thread, whichever thread calls
		// refreshUi.
		runOnUiThread(new ViewActionRunnable(this, 23));
	}

	@Override
	public final void onResponse(int msgId, String msgData) {
		// obtainMessage takes a pooled Message already targeted at handler, and msgId becomes its
		// what code.
		Message message = handler.obtainMessage();
		message.what = msgId;
		AnalyticsUtil.sendData("data", msgData, message, handler, message);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kakao_withdraw_alert);
		AchimentMissionApplication.instance.logEvent("화면", "A_mypage_account_quit", "탈퇴하기");
		myThread = new ApiClient(2);
		// ApiClient results come back through this listener, so it must be set before onResume
		// issues the first request.
		myThread.listener = this;
		checkoutImage = ((AppCompatImageView) findViewById(R.id.kakao_checkout_image));
		closeButton = ((AppCompatImageView) findViewById(R.id.close_btn));
		cancelButton = ((AppCompatButton) findViewById(R.id.cancel_btn));
		restoreButton = ((AppCompatButton) findViewById(R.id.restore_btn));
		checkoutImage.setOnClickListener(clickListener);
		restoreButton.setOnClickListener(clickListener);
		cancelButton.setOnClickListener(clickListener);
		closeButton.setOnClickListener(clickListener);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// onResume runs on every return to the screen, so the check request is sent again each
		// time.
		String astrQuery = UserSession.getInstance(this).getKakaoId();
		ArrayList <String> arrayKey = new ArrayList <>();
		ArrayList <String> arrayVal = new ArrayList <>();
		arrayKey.add(UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
		arrayVal.add(UrlEncoder.encode("tv2_leavecheckkakaoid", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
		// Throws if the stored Kakao id is null, so a null id is never encoded or sent.
		Intrinsics.checkNotNullParameter(astrQuery, "value");
		arrayKey.add(UrlEncoder.encode("kakaokeyid", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
		arrayVal.add(UrlEncoder.encode(astrQuery, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
		// Keys and values pair up by index: mode with its value, then kakaokeyid with the id.
		RequestParams localRequestParams = new RequestParams(arrayKey, arrayVal);
		Request.Builder requestBuilder = new Request.Builder();
		requestBuilder.url("https://api.backend.example:4466/app2");
		requestBuilder.post(localRequestParams);
		Request localHttpResponse = requestBuilder.build();
		myThread.request(6014, localHttpResponse);
	}

	@Override
	public final void onSuccess(User user) {
		if (user == null) {
			KakaoAuthManager.getInstance().authHandler = this;
			KakaoAuthManager.getInstance().loginWithActivity(this);
		} else if (String.format("%d", user.getId()).equals(UserSession.getInstance(this).getKakaoId())) {
			KakaoAuthManager authManager = KakaoAuthManager.getInstance();
			ApiCallback callback = new ApiCallback(authManager, 1);
			UserApiClient.getInstance().unlink(callback);
		}
	}

	@Override
	public final void onCancel() {
		UserSession localUserSession = UserSession.getInstance(this);
		String accountId = localUserSession.getAccountId();
		String kakaoId = localUserSession.getKakaoId();
		// A separate UserSession(0) serves only to collect request fields, apart from the shared
		// session instance.
		UserSession localUserSession2 = new UserSession(0);
		localUserSession2.put("mode", "tv2_withdrawkakao");
		localUserSession2.put("accountid", accountId);
		localUserSession2.put("kakaoid", kakaoId);
		localUserSession2.put("comment", "tupVision앱탈퇴");
		localUserSession2.put("servicenm", "FA");
		RequestParams localRequestParams = localUserSession2.build();
		Request.Builder requestBuilder = new Request.Builder();
		requestBuilder.url("https://api.backend.example:4466/app2");
		requestBuilder.post(localRequestParams);
		Request localHttpResponse = requestBuilder.build();
		myThread.request(6015, localHttpResponse);
		Log.i("log", "drop jsonObject accountid : " + accountId + " / " + kakaoId);
	}
}
