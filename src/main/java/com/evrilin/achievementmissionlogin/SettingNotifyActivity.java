/*
 * Shows a list of notices and opens the chosen one in a web screen. onCreate sets up a list
 * adapter with an empty item list and posts a notice-list request for rows 1 to 20 with request
 * code 6006. onResponse packs the code and the response text into a Message for responseHandler.
 * Tapping a row builds a URL from that row's text1, records the URL as viewed in shared
 * preferences, and starts WebActivity with it. onResume redraws the list only once items exist,
 * and refreshUi posts a failure action to the UI thread.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;



import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import app.account.UserSession;
import session.RequestParams;

import app.ui.ResponseHandler;
import app.ui.ViewActionRunnable;
import app.ui.ShareItemData;
import app.ui.SettingListAdapter;
import analytics.AnalyticsUtil;


// ================================================================================================
// 계정설정 > 공지사항 화면
// ================================================================================================
public class SettingNotifyActivity extends Activity implements ResultListener, View.OnClickListener, AdapterView.OnItemClickListener {
	public ApiClient networkClient          = null;
	public SettingListAdapter noticeAdapter = null;
	public ListView noticeListView          = null;
	public UserSession accountInfo          = null;

	// ================================================================================================
	// UI 핸들러
	// ================================================================================================
	public final Handler responseHandler = new Handler(new ResponseHandler(this, 0x0003));

	// ================================================================================================
	// 리스너
	// ================================================================================================
	@Override
	public void onClick(View view) {
		// Only the back button is handled; clicks from any other view do nothing, and no 400 ms
		// repeat-tap check applies on this screen.
		switch (view.getId()) {
		// 닫기 버튼
		case R.id.btnBack: {
			finish();
		}
		break;
		}
	}

	// ================================================================================================
	// 실패
	// ================================================================================================
	@Override
	public final void refreshUi() {
		// 실패
		this.runOnUiThread(new ViewActionRunnable(this, 0x001A));
	}

	@Override
	public final void onItemClick(AdapterView MyAdp, View view, int position, long mylng) {
	    try {
			// The row's text1 is appended to the notice base URL, so a row whose text1 is 15 opens
			// .../support/appnotice/15; a position outside items throws and is caught below.
			String uri = "https://www.golfapp.example:4447/support/appnotice/" + ((ShareItemData) noticeAdapter.items.get(position)).text1;

			// 조회한 공지 URL 저장
			UserSession session = this.accountInfo;
			// The preferences file name and the Context come from the session's primary and
			// secondary fields, cast here; mode 4 is Android's MODE_MULTI_PROCESS value.
			String prefsName = (String) session.primary;
			SharedPreferences.Editor editor = ((Context) session.secondary).getSharedPreferences(prefsName, 4).edit();
			// The whole URL is the key, so each notice is remembered separately; apply() writes in
			// the background without blocking the tap.
			editor.putBoolean(uri, true);
			editor.apply();

			Intent intent = new Intent(this, WebActivity.class);
			intent.putExtra("WEB_TITLE", "공지");
			intent.putExtra("WEB_URL", uri);
			this.startActivity(intent);

        } catch (Exception e) {
            // Any failure, including a bad cast, skips opening the web screen and only prints the
            // trace.
            e.printStackTrace();
        }
	}

	// ================================================================================================
	// onCreate
	// ================================================================================================
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_notify);

		FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		mFirebaseAnalytics.setCurrentScreen(this, "Notice", null);

		this.networkClient = new ApiClient(2);
		this.networkClient.listener = this;

        // 유저 정보
        this.accountInfo = UserSession.getInstance(this);

        // 뒤로가기
        ImageButton buttonBack = (ImageButton) findViewById(R.id.btnBack);
        buttonBack.setOnClickListener(this);

        // items is replaced with a fresh empty list a few lines below, so onResume can call size()
        // without hitting null.
        SettingListAdapter adapter = new SettingListAdapter(this, R.layout.inflate_view_setting_notice, 0x0001);
        adapter.inflater = null;
        adapter.items = null;
        adapter.activity = this;
        adapter.inflater = (LayoutInflater) getSystemService("layout_inflater");
        adapter.items = new ArrayList<>();
        this.noticeAdapter = adapter;
        this.noticeListView = (ListView) findViewById(R.id.listView);
        this.noticeListView.setAdapter(this.noticeAdapter);
        this.noticeListView.setOnItemClickListener(this);

        // 자료요청
        try {
			UserSession.getInstance(this);

			UserSession builder = new UserSession(0);
			builder.put("mode", "tr_noticelist");
			builder.put("os", "android");
			// The language code is fixed to ko and the range to rows 1 through 20, so only that
			// window of notices is requested.
			builder.put("langcode", "ko");
			builder.put("startrow", "1");
			builder.put("endrow", "20");
			RequestParams params = builder.build();

			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.url("https://api.golfapp.example:4466/range");
			requestBuilder.post(params);
			Request httpResponse = requestBuilder.build();

			// Code 6006 is the request code for the notice list on this screen.
			this.networkClient.request(6006, httpResponse);

        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	@Override
	public final void onResume() {
		// On the first resume after onCreate the list is still empty, so nothing is redrawn;
		// coming back from WebActivity with items loaded calls notifyDataSetChanged.
		super.onResume();

		// 결과 표시
		if(this.noticeAdapter.items.size() > 0) this.noticeAdapter.notifyDataSetChanged();
	}

	// ================================================================================================
	// Response
	// ================================================================================================
	@Override
	public final void onResponse(int what, String data) {
		// The what field is set to the given code before the message, the response text and the
		// handler go to AnalyticsUtil.sendData.
		Handler handler = this.responseHandler;
		Message message = handler.obtainMessage();
		message.what = what;
		AnalyticsUtil.sendData("data", data, message, handler, message);
	}
}
