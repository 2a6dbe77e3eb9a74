/*
 * Runs the phone-verification step of sign-up. The request button posts the entered number to the
 * account endpoint under request code 104. Replies reach onResponse, which passes them on with
 * Messages from the handler. The response button checks, in order, that time remains, that the
 * number contains "10", that a code was typed, and that the code equals authCode. It then stores
 * the number in UserSession and opens the birthday step. Back chooses its target from
 * clientJoinFlag.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;


import achievement.response.ResponseHandler;

import kotlin.jvm.internal.Intrinsics;
import analytics.AnalyticsUtil;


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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;


import java.util.ArrayList;

import network.UrlEncoder;
import app.account.UserSession;
import session.RequestParams;

import app.ui.ActivityCallback;
import app.ui.CountdownRunnable;
import app.ui.EditorActionListener;
import app.ui.EnterKeyListener;
import app.ui.PhoneTextWatcher;
import app.ui.TextInputFilter;

import androidx.appcompat.app.AppCompatActivity;

public class MemberShipPhoneActivity extends AppCompatActivity implements ResultListener, View.OnClickListener {

	public ApiClient requestHelper = null;

	public UserSession accountManager = null;

	public LinearLayout desc1Layout = null;
	public LinearLayout desc2Layout = null;
	public EditText phoneInput = null;
	public Button reqAuthCodeButton = null;
	public TextView checkPhoneText = null;
	public RelativeLayout responseLayout = null;
	public EditText authCodeInput = null;
	public TextView expireTimeText = null;
	public TextView checkAuthTimeText = null;
	public Button responseButton = null;

	/**
	 * Compared with the typed code when the response button is pressed. It is cleared before each
	 * new SMS request, so an earlier code cannot match after a re-request.
	 */
	public String authCode = "";
	/**
	 * Seconds left to enter the code, starting at 180. At zero or below, the response button shows
	 * the dormancy_account_err2 toast and stops there.
	 */
	public int remainingSeconds = 180;

	public String clientJoinFlag = "0";

	public final CountdownRunnable layoutCallback = new CountdownRunnable(this, 0);

	public final PhoneTextWatcher phoneTextWatcher = new PhoneTextWatcher(this, 0);

	public final PhoneTextWatcher authCodeTextWatcher = new PhoneTextWatcher(this, 1);

	public final TextInputFilter inputFilter = new TextInputFilter(2);

	public final Handler handler = new Handler(new ResponseHandler(this, 19));

	public final EditorActionListener editorActionListener = new EditorActionListener(this, 1);

	public final EnterKeyListener keyListener = new EnterKeyListener(2);

	@Override
	public final void refreshUi() {
		runOnUiThread(new CountdownRunnable(this, 1));
	}

	@Override
	public final void onResponse(int what, String s) {
		Handler handler = this.handler;
		Message message = handler.obtainMessage();
		message.what = what;
		AnalyticsUtil.sendData("data", s, message, handler, message);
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
			if (id == R.id.btnBack) {
				Intent intent;
				// With clientJoinFlag "1", Back returns to the new-contract agreement and passes
				// the flag on; otherwise it returns to the nickname step.
				if (clientJoinFlag.equals("1")) {
					intent = new Intent(this, AgreeContractNewActivity.class);
					intent.putExtra("clientJoinFlag", clientJoinFlag);
				} else {
					intent = new Intent(this, MemberShipNicknameActivity.class);
				}
				startActivity(intent);
				finish();
			} else if (id == R.id.btnReqAuthCode) {
				String phoneInputText = phoneInput.getText().toString();
				// A number is accepted only if it contains the substring "10" somewhere and has at
				// least 10 characters. For example, 0101234567 passes, while 0212345678 has length
				// 10 but no "10", so it gets the certi_input_phone_num toast.
				if (phoneInputText.contains("10") && phoneInputText.length() >= 10) {
					authCode = "";
					String trimmedPhone = phoneInput.getText().toString();
					try {
						ArrayList keys = new ArrayList();
						ArrayList values = new ArrayList();
						keys.add(UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
						values.add(UrlEncoder.encode("sendsmsauthcode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
						// Throws if the value is null; getText().toString() yields a non-null
						// string here.
						Intrinsics.checkNotNullParameter(trimmedPhone, "value");
						keys.add(UrlEncoder.encode("phonenumber", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
						values.add(UrlEncoder.encode(trimmedPhone, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
						RequestParams params = new RequestParams(keys, values);

						final Request.Builder builder = new Request.Builder();
						builder.url("https://api.service.example:4466/account");
						builder.post(params);
						Request response = builder.build();

						// The code 104 comes back as message.what in onResponse.
						requestHelper.request(104, response);
					} catch (Exception exception) {
						exception.printStackTrace();
					}
				} else {
					String phoneInvalidMsg = getString(R.string.certi_input_phone_num);
					Toast.makeText(this, phoneInvalidMsg, Toast.LENGTH_SHORT).show();
				}
			} else if (id == R.id.btnResponse) {
				String phoneInputText = phoneInput.getText().toString();
				String authCodeInputText = authCodeInput.getText().toString();
				// The checks run in this order, so an expired timer is reported before any problem
				// with the number or the code.
				if (remainingSeconds <= 0) {
					String authExpiredMsg = getString(R.string.dormancy_account_err2);
					Toast.makeText(this, authExpiredMsg, Toast.LENGTH_SHORT).show();
					return;
				}
				// Here only the "10" substring is checked, not the 10-character minimum applied
				// when requesting the code.
				if (!phoneInputText.contains("10")) {
					String phoneInvalidMsg = getString(R.string.certi_input_phone_num);
					Toast.makeText(this, phoneInvalidMsg, Toast.LENGTH_SHORT).show();
					return;
				}
				if (authCodeInputText.length() == 0) {
					String tokenInvalidMsg = getString(R.string.certi_input_auth_num);
					Toast.makeText(this, tokenInvalidMsg, Toast.LENGTH_SHORT).show();
					return;
				}
				if (authCode.equals(authCodeInputText)) {
					// The same number is written through both setUserPhone and setUserAccountHp
					// before the birthday step starts with clientJoinFlag.
					accountManager.setUserPhone(phoneInputText);
					accountManager.setUserAccountHp(phoneInputText);
					Intent intent = new Intent(this, MemberShipBirthdayActivity.class);
					intent.putExtra("clientJoinFlag", clientJoinFlag);
					startActivity(intent);
					finish();
				} else {
					String tokenInvalidMsg = getString(R.string.certi_wrong_auth_num);
					Toast.makeText(this, tokenInvalidMsg, Toast.LENGTH_SHORT).show();
				}
			}
		}

	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_membership_phone);
        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 9));
		FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "JoinNumber", null);

		try {
			clientJoinFlag = getIntent().getExtras().getString("clientJoinFlag");
			if (clientJoinFlag == null) {
				clientJoinFlag = "0";
			}
		} catch (Exception exception) {
			clientJoinFlag = "0";
		}
		// requestHelper must be created with this activity as its listener before the request
		// button can post. The button becomes clickable only later in onCreate.
		requestHelper = new ApiClient(2);
		requestHelper.listener = this;

		// Set Back Button
		ImageButton backButton = (ImageButton) findViewById(R.id.btnBack);
		backButton.setOnClickListener(this);

		// Set Desc
		desc1Layout = (LinearLayout) findViewById(R.id.layoutDesc1);
		desc2Layout = (LinearLayout) findViewById(R.id.layoutDesc2);

		// Set Phone
		phoneInput = (EditText) findViewById(R.id.edtPhone);
		// The phone field runs the custom inputFilter, then a 15-character cap.
		phoneInput.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(15)});
		phoneInput.addTextChangedListener(phoneTextWatcher);
		phoneInput.setOnKeyListener(keyListener);
		phoneInput.setOnEditorActionListener(editorActionListener);

		// Set Req Auth Code
		reqAuthCodeButton = (Button) findViewById(R.id.btnReqAuthCode);
		reqAuthCodeButton.setOnClickListener(this);

		// Khai báo checkPhoneText
		checkPhoneText = (TextView) findViewById(R.id.txtCheckPhone);

		// khai báo layout response
		responseLayout = (RelativeLayout) findViewById(R.id.layoutResponse);

		// khai báo edtAuthCode
		authCodeInput = (EditText) findViewById(R.id.edtAuthCode);
		authCodeInput.addTextChangedListener(authCodeTextWatcher);
		// The code field gets only a 4-character cap, without the custom filter used on the phone
		// field.
		authCodeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

		expireTimeText = (TextView) findViewById(R.id.txtExpireTime);
		checkAuthTimeText = (TextView) findViewById(R.id.txtCheckAuthTime);

		// Set Response Button
		responseButton = (Button) findViewById(R.id.btnResponse);
		responseButton.setOnClickListener(this);
		accountManager = UserSession.getInstance(this);
	}
}
