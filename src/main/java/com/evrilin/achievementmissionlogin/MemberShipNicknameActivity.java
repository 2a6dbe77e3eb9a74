/*
 * Runs the nickname step of sign-up. onCreate wires the nickname field, the Back and Next buttons,
 * and an ApiClient whose listener is this activity. checkNickname posts the nickname to the server
 * under request code 103, and onResponse passes each reply on with a Message from the handler
 * whose what is that code. Next moves on only when the trimmed nickname has at least two
 * characters and nicknameChecked is true, and it saves the nickname into UserSession first. The
 * country string resource picks both the visible title and the next screen, and the pre extra
 * picks the screen Back returns to.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;


import achievement.response.ResponseHandler;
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;


import java.util.ArrayList;

import network.UrlEncoder;
import app.account.UserSession;
import session.RequestParams;

import app.ui.ActivityCallback;
import app.ui.EditorActionListener;
import app.ui.EnterKeyListener;
import app.ui.FormTextWatcher;
import app.ui.TextInputFilter;
import app.ui.ViewActionRunnable;

import androidx.appcompat.app.AppCompatActivity;

public class MemberShipNicknameActivity extends AppCompatActivity implements ResultListener, View.OnClickListener {

	public UserSession accountManager = null;
	public ApiClient requestHelper = null;

	public LinearLayout koreaTitleLayout;
	public TextView koreaTitleSub;
	public TextView nicknameChinaTitle;
	public EditText nicknameInput = null;
	public TextView checkNicknameText = null;
	public Button nextButton = null;

	/**
	 * Gates the Next button: while this is false, Next shows the nickname_e106 toast instead of
	 * moving on, even for a valid-length nickname.
	 */
	public boolean nicknameChecked = false;
	/**
	 * Copied from the pre intent extra in onCreate. With 0, Back goes to AgreeContractNewActivity;
	 * with any other value, it goes to AgreeContractExistActivity.
	 */
	public int entryPoint = 0;

	public final EditorActionListener editorActionListener = new EditorActionListener(this, 0);
	public final EnterKeyListener keyListener = new EnterKeyListener(1);
	public final FormTextWatcher textWatcher = new FormTextWatcher(this, 1);
	public final TextInputFilter inputFilter = new TextInputFilter(1);

	public final Handler handler = new Handler(new ResponseHandler(this, 18));

	/**
	 * Builds the form body as two lists, keys and values, each entry URL-encoded with the same
	 * reserved-character set, and posts it. The reply arrives later through onResponse. Any
	 * exception while building or sending is only printed, so the caller gets no error signal.
	 */
	public final void checkNickname(String value) {
		try {
			ArrayList keys = new ArrayList();
			ArrayList values = new ArrayList();
			keys.add(UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
			values.add(UrlEncoder.encode("tv2_checknickname", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
			keys.add(UrlEncoder.encode("nickname", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
			values.add(UrlEncoder.encode(value, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
			// Both lists are filled in the same order, mode then nickname, so index i of keys
			// names the value at index i of values.
			RequestParams params = new RequestParams(keys, values);

			final Request.Builder builder = new Request.Builder();
			builder.url("https://api.service.example:4466/service2");
			builder.post(params);
			Request response = builder.build();

			// The code 103 travels with the request, and onResponse copies the code it receives
			// into message.what.
			requestHelper.request(103, response);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	@Override
	public final void refreshUi() {
        runOnUiThread(new ViewActionRunnable(this, 11));
	}

	@Override
	public final void onResponse(int what, String s) {
		// Takes a pooled Message from the handler and tags it with the request code before
		// AnalyticsUtil.sendData receives the reply text, the message and the handler.
		Handler handler = this.handler;
		Message message = handler.obtainMessage();
		message.what = what;
		AnalyticsUtil.sendData("data", s, message, handler, message);
	}

	@Override
	public void onClick(View view) {
        // The last-click time lives in a static field on the application class, so the 400 ms
        // window spans every screen that uses it. The field is updated even when a click is
        // ignored. Example: clicks at 1000 and 1300 ms give an interval of 300, so the second is
        // dropped. A third click at 1600 ms is also dropped, because the stored time became 1300.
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
					// The text is trimmed before the length check, so "  a " counts as one
					// character and fails the two-character minimum; the input filters already cap
					// it at 12.
					String nickname = nicknameInput.getText().toString().trim();
					if (nickname.length() >= 2) {
						if (!nicknameChecked) {
							Toast.makeText(this, getString(R.string.nickname_e106), Toast.LENGTH_SHORT).show();
						} else {
							accountManager.setUserNickname(nickname);

							// KR and any unrecognised country both lead to the phone step, and
							// only CN goes to MemberShipStep1Activity. Each branch calls finish(),
							// so this screen leaves the back stack.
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
        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 7));
		FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "JoinNickname", null);
		// requestHelper must exist with its listener set before checkNickname runs, because
		// checkNickname calls request on it directly.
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
		// Filters apply in array order: the custom inputFilter first, then a hard cap of 12
		// characters.
		nicknameInput.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(12)});
		nicknameInput.addTextChangedListener(textWatcher);
		nicknameInput.setOnKeyListener(keyListener);
		nicknameInput.setOnEditorActionListener(editorActionListener);

		// Khai báo checknickname
		checkNicknameText = (TextView) findViewById(R.id.txtCheckNickname);
		nextButton = (Button) findViewById(R.id.btnNext);
		nextButton.setOnClickListener(this);
		accountManager = UserSession.getInstance(this);

		// When the extra is absent, pre defaults to 0, so Back goes to AgreeContractNewActivity.
		if (getIntent() != null) {
			entryPoint = getIntent().getIntExtra("pre", 0);
		}
	}
}
