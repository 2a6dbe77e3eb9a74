/*
 * Lets a user enter a new nickname and send it to the server. onCreate wires up the input field
 * (capped at 12 characters), the back and next buttons, and a confirmation dialog whose listener
 * is this activity. The next button checks the text and opens the dialog. Confirming the dialog
 * posts the change request, with the endpoint and mode chosen by the country string resource.
 * onResponse packs a code and the response text into a Message for responseHandler, refreshUi
 * posts a failure action to the UI thread, and isNicknameDuplicate is state that the next button
 * reads.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;



import android.app.Activity;
import android.content.Context;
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

import app.ui.ResponseHandler;
import app.ui.ViewActionRunnable;
import app.ui.ConfirmDialogListener;
import app.ui.AlertPopupDialog;
import app.ui.EnterKeyListener;
import app.ui.FormTextWatcher;
import app.ui.TextInputFilter;
import app.ui.EditorActionListener;
import analytics.AnalyticsUtil;


// ================================================================================================
// 계정설정 > 닉네임 설정 화면
// ================================================================================================
public class SettingNicknameActivity extends Activity implements View.OnClickListener, ResultListener, ConfirmDialogListener {
	public static final int INITIAL_STATE   = 0x00;

	public ApiClient networkClient          = null;
	public LinearLayout titleLayout         = null;
	public TextView chinaTitleView          = null;
	public EditText nicknameInput           = null;
	public TextView checkResultView         = null;
	public Button nextButton                = null;
	public UserSession accountInfo          = null;
	public AlertPopupDialog dialog          = null;
	/**
	 * Starts false; while it is true, pressing next shows the duplicate-nickname toast instead of
	 * the confirmation dialog.
	 */
	public boolean isNicknameDuplicate      = false;

	// ================================================================================================
	// 이벤트 리스너
	// ================================================================================================
	public final EditorActionListener editorActionListener = new EditorActionListener(this, 0x0003);
	public final EnterKeyListener     keyListener          = new EnterKeyListener(0x0003);
	public final FormTextWatcher textWatcher               = new FormTextWatcher(this, 0x0003);
	/**
	 * Installed ahead of the 12-character LengthFilter in onCreate, so typed text passes through
	 * this filter first.
	 */
	public final TextInputFilter      inputFilter          = new TextInputFilter(0x0008);

	// ================================================================================================
	// UI 핸들러
	// ================================================================================================
	public final Handler responseHandler = new Handler(new ResponseHandler(this, 0x0002));

	// ================================================================================================
	// 리스너
	// ================================================================================================
	@Override
	public void onClick(View view) {
		// 다중 클릭 방지를 위한 시간 계산
		long now = SystemClock.uptimeMillis();
		// Elapsed time since the last tap recorded in the application-wide timestamp, which
		// SettingPhoneAuthActivity also reads and updates.
		long click = now - AchimentMissionApplication.timestamp;
		AchimentMissionApplication.timestamp = now;
		// The timestamp is saved before this test, so even ignored taps restart the 400 ms window:
		// taps at 1000, 1300 and 1650 ms give gaps of 300 and 350, and both later taps are
		// dropped.
		if(click <= 400) return;

		switch (view.getId()) {
			// 닫기 버튼
			case R.id.btnBack: {
				finish();
			}
			break;

			// 변경 버튼
			case R.id.btnNext: {
				String nickname = nicknameInput.getText().toString();
				// Checks run in order and stop at the first failure: empty text, then a single
				// character, then the duplicate flag; with the 12-character filter, accepted
				// nicknames are 2 to 12 characters long.
				if (nickname.length() == 0) {
					Toast.makeText(this, this.getString(R.string.nickname_input), Toast.LENGTH_SHORT).show();
					return;

				} else if (nickname.length() < 2) {
                    Toast.makeText(this, this.getString(R.string.nickname_err3), Toast.LENGTH_SHORT).show();
					return;

				} else if (isNicknameDuplicate) {
					Toast.makeText(this, this.getString(R.string.nickname_err2), Toast.LENGTH_SHORT).show();
					return;
				}

				// Nothing is sent here; the request goes out from onConfirm once the user accepts
				// this dialog, and the field is read again at that moment.
				dialog.titleText = this.getString(R.string.nickname_change_dialog_title);
				dialog.setBodyText(this.getString(R.string.nickname_change_dialog_body));
				dialog.show();
			}
			break;
		}
	}

	@Override
	public final void onConfirm(int type) {
		// 변경 확인 시 닉네임 변경 요청
		if(type == 0) {
			String nickname = nicknameInput.getText().toString();

			// 한국
			if("KR".equals(this.getString(R.string.country))) {
				this.changeNickname(nickname);

				// 중국
			} else if("CN".equals(this.getString(R.string.country))) {
				try {
					UserSession accountInfo = UserSession.getInstance(this);

					UserSession builder = new UserSession(0);
					builder.put("mode", "tp_modifynickname");
					builder.put("accountid", accountInfo.getAccountId());
					builder.put("nickname", nickname);
					RequestParams params = builder.build();

					Request.Builder requestBuilder = new Request.Builder();
					requestBuilder.url("https://api.golfapp.example:4466/account");
					requestBuilder.post(params);
					Request httpResponse = requestBuilder.build();

					// Uses the same request code 6007 as changeNickname, so replies from either
					// country path carry the same code.
					this.networkClient.request(6007, httpResponse);

				} catch (Exception e) {
					// A failure while building or sending only prints the stack trace; the user
					// gets no toast from here.
					e.printStackTrace();
				}

				// 해외
			} else {
				this.changeNickname(nickname);
			}
		}
	}

	@Override
	public final void onCancel(int type) {
		// 사용 안함...
	}

	@Override
	public final void onDismiss(int type) {
		// 사용 안함...
	}

	// ================================================================================================
	// 닉네임 변경
	// ================================================================================================
	public final void changeNickname(String nickname) {
        try {
			UserSession accountInfo = UserSession.getInstance(this);

			UserSession builder = new UserSession(0);
			// Posts mode, accountid and nickname to the app2 endpoint with request code 6007,
			// taking the account id from the shared UserSession instance at call time.
			builder.put("mode", "tv2_modifynickname");
			builder.put("accountid", accountInfo.getAccountId());
            builder.put("nickname", nickname);
			RequestParams params = builder.build();

			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.url("https://api.golfapp.example:4466/app2");
			requestBuilder.post(params);
			Request httpResponse = requestBuilder.build();

			this.networkClient.request(6007, httpResponse);

        } catch (Exception e) {
            e.printStackTrace();
        }
	}


	// ================================================================================================
	// 닉네임 중복 체크
	// ================================================================================================
	public final void checkNickname(String nick) {
		try {
			// The two lists are parallel: the name at each index of param pairs with the value at
			// the same index of value, so adds must stay in matching order.
			ArrayList<String> param = new ArrayList<>();
			ArrayList<String> value = new ArrayList<>();

			// Every name and value goes through UrlEncoder.encode with the same arguments and the
			// same set of reserved characters.
			param.add(UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
			value.add(UrlEncoder.encode("tv2_checknickname", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

			param.add(UrlEncoder.encode("nickname", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
			value.add(UrlEncoder.encode(nick, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

			RequestParams params = new RequestParams(param, value);

			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.url("https://api.golfapp.example:4466/app2");
			requestBuilder.post(params);
			Request httpResponse = requestBuilder.build();

			// Request code 103 keeps duplicate-check replies apart from the 6007 change replies.
			this.networkClient.request(103, httpResponse);

		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	// ================================================================================================
	// 실패
	// ================================================================================================
	@Override
	public final void refreshUi() {
		// 실패
		this.runOnUiThread(new ViewActionRunnable(this, 0x0019));
	}

	// ================================================================================================
	// onCreate
	// ================================================================================================
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_setting_nickname);

		FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		mFirebaseAnalytics.setCurrentScreen(this, "Nickname", null);

		// The client is created and its listener set before any request can be sent from this
		// screen.
		this.networkClient = new ApiClient(2);
		this.networkClient.listener = this;

		// 유저 정보
		this.accountInfo = UserSession.getInstance(this);

		// 닫기 버튼
		ImageButton buttonClose = (ImageButton) findViewById(R.id.btnBack);
		buttonClose.setOnClickListener(this);

		// Title Layout
		this.titleLayout = (LinearLayout) findViewById(R.id.layoutTitle);

		// 기존 닉네임
		TextView txtNickname = (TextView) findViewById(R.id.txtNickname);
		// Shows the nickname currently stored in the session, read once when the screen is
		// created.
		txtNickname.setText(this.accountInfo.getUserNickname());

		// china
		this.chinaTitleView = (TextView) findViewById(R.id.txtNicknameChinaTitle);

		// 입력창
		this.nicknameInput = (EditText) findViewById(R.id.edtNickname);
		// The custom filter runs before the 12-character cap, because Android applies input
		// filters in array order.
		this.nicknameInput.setFilters(new InputFilter[] {this.inputFilter, new InputFilter.LengthFilter(12)});
		this.nicknameInput.addTextChangedListener(this.textWatcher);
		this.nicknameInput.setOnKeyListener(this.keyListener);
		this.nicknameInput.setOnEditorActionListener(this.editorActionListener);

		// 체크 결과
		this.checkResultView = (TextView) findViewById(R.id.txtCheckNickname);

		// 확인 버튼
		this.nextButton = (Button) findViewById(R.id.btnNext);
		this.nextButton.setOnClickListener(this);

		// 팝업 다이얼로그
		this.dialog = new AlertPopupDialog((Context) this);
		// actionId 0 is the value onConfirm checks before sending the change.
		this.dialog.layoutMode = 0;
		this.dialog.actionId = 0;
		this.dialog.actionListener = this;

        // A languageCode of zh swaps the regular title layout for the China title view; every
        // other value shows the regular one.
        if("zh".equals(AchimentMissionApplication.languageCode)) {
			this.chinaTitleView.setVisibility(View.VISIBLE);
			this.titleLayout.setVisibility(View.GONE);

		} else {
			this.chinaTitleView.setVisibility(View.GONE);
			this.titleLayout.setVisibility(View.VISIBLE);
		}
	}

	// ================================================================================================
	// Response
	// ================================================================================================
	@Override
	public final void onResponse(int what, String data) {
		// The Message's what field carries the given code, such as 6007 or 103, before the
		// message, the response text and the handler are passed to AnalyticsUtil.sendData.
		Handler handler = this.responseHandler;
		Message message = handler.obtainMessage();
		message.what = what;
		AnalyticsUtil.sendData("data", data, message, handler, message);
	}
}
