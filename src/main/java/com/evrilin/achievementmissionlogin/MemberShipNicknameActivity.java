package com.evrilin.achievementmissionlogin;

import api.ApiClient;

import callback.ResultListener;

import request.HttpRequestBuilder;

import achievement.response.ResponseHandler;

import util.AnalyticsUtil;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import i.g_2;

import java.util.ArrayList;

import n6.b_2;
import n6.o_2;
import n6.p_2;

import app.ui.ActivityCallback;
import app.ui.EditorActionListener;
import app.ui.EnterKeyListener;
import app.ui.FormTextWatcher;
import app.ui.TextInputFilter;
import app.ui.ViewActionRunnable;

import http.HttpResponse;

public class MemberShipNicknameActivity extends g_2 implements ResultListener, View.OnClickListener {

	public o_2 accountManager = null;
	public ApiClient requestHelper = null;

	public LinearLayout koreaTitleLayout;
	public TextView koreaTitleSub;
	public TextView nicknameChinaTitle;
	public EditText nicknameInput = null;
	public TextView checkNicknameText = null;
	public Button nextButton = null;

	public boolean nicknameChecked = false;
	public int entryPoint = 0;

	public final EditorActionListener editorActionListener = new EditorActionListener(this, 0);
	public final EnterKeyListener keyListener = new EnterKeyListener(1);
	public final FormTextWatcher textWatcher = new FormTextWatcher(this, 1);
	public final TextInputFilter inputFilter = new TextInputFilter(1);

	public final Handler handler = new Handler(new ResponseHandler(this, 18));

	public final void checkNickname(String value) {
		try {
			ArrayList keys = new ArrayList();
			ArrayList values = new ArrayList();
			keys.add(b_2.b("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
			values.add(b_2.b("tv2_checknickname", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
			keys.add(b_2.b("nickname", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
			values.add(b_2.b(value, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
			p_2 params = new p_2(keys, values);

			final HttpRequestBuilder builder = new HttpRequestBuilder(8);
			builder.url("https://api.service.example:4466/service2");
			builder.post(params);
			HttpResponse response = builder.build();

			requestHelper.enqueue(103, response);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	@Override
	public final void onFailure() {
        runOnUiThread(new ViewActionRunnable(this, 11));
	}

	@Override
	public final void onResponse(int what, String s) {
		Handler handler = this.handler;
		Message message = handler.obtainMessage();
		message.what = what;
		AnalyticsUtil.putDataAndSend("data", s, message, handler, message);
	}

	@Override
	public void onClick(View view) {
        long currentTime = SystemClock.uptimeMillis();
		long interval = currentTime - AchimentMissionApplication.timestamp;
		AchimentMissionApplication.timestamp = currentTime;
		// Ignore repeated clicks within 400 ms
		if(interval > 400)
		{
			int id = view.getId();
			if (id != R.id.btnBack) {
				if (id != R.id.btnNext) {
					return;
				} else {
					String nickname = nicknameInput.getText().toString().trim();
					if (nickname.length() >= 2) {
						if (!nicknameChecked) {
							Toast.makeText(this, getString(R.string.nickname_e106), Toast.LENGTH_SHORT).show();
						} else {
							accountManager.C0(nickname);

							String strCountry = getString(R.string.country);
							Intent intent;
							if ("KR".equals(strCountry)) {
								intent = new Intent(this, MemberShipPhoneActivity.class);
								startActivity(intent);
								finish();

							} else if ("CN".equals(strCountry)) {
								intent = new Intent(this, MemberShipStep1Activity.class);
								startActivity(intent);
								finish();
							} else {
								intent = new Intent(this, MemberShipPhoneActivity.class);
								startActivity(intent);
								finish();
							}

						}
					} else {
						Toast.makeText(this, getString(R.string.nickname_input), Toast.LENGTH_SHORT).show();
					}
				}
			} else {
				Intent intent;
				if (entryPoint == 0) {
					intent = new Intent(this, AgreeContractNewActivity.class);
				} else {
					intent = new Intent(this, AgreeContractExistActivity.class);
				}
				startActivity(intent);
				finish();
			}
		}

	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_membership_nickname);
        b().a(this, new ActivityCallback(this, 7));
		FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "JoinNickname", null);
		requestHelper = new ApiClient(2);
		requestHelper.listener = this;

		// Set Back Button
		ImageButton backButton = (ImageButton) findViewById(R.id.btnBack);
		backButton.setOnClickListener(this);

		// Set Nickname Subtitle - Khai báo
		nicknameChinaTitle = (TextView) findViewById(R.id.txtNicknameChinaTitle);
		koreaTitleLayout = (LinearLayout) findViewById(R.id.linearNicknameKoreaTitle);
		koreaTitleSub = (TextView) findViewById(R.id.txtNicknameKoreaTitleSub);

		// Display Title
		if ("CN".equals(getString(R.string.country))) {
			nicknameChinaTitle.setVisibility(View.VISIBLE);
			koreaTitleLayout.setVisibility(View.GONE);
			koreaTitleSub.setVisibility(View.GONE);
		} else {
			nicknameChinaTitle.setVisibility(View.GONE);
			koreaTitleLayout.setVisibility(View.VISIBLE);
			koreaTitleSub.setVisibility(View.VISIBLE);
		}

		// Edit
		nicknameInput = (EditText) findViewById(R.id.edtNickname);
		nicknameInput.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(12)});
		nicknameInput.addTextChangedListener(textWatcher);
		nicknameInput.setOnKeyListener(keyListener);
		nicknameInput.setOnEditorActionListener(editorActionListener);

		// Khai báo checknickname
		checkNicknameText = (TextView) findViewById(R.id.txtCheckNickname);
		nextButton = (Button) findViewById(R.id.btnNext);
		nextButton.setOnClickListener(this);
		accountManager = o_2.s(this);

		if (getIntent() != null) {
			entryPoint = getIntent().getIntExtra("pre", 0);
		}
	}
}
