/*
 * Shows a terms agreement screen with three checkboxes and a check-all box. Each box is an
 * ImageView whose tag holds 0 or 1, and onCreate sets every tag to 0 before any click can read
 * them. Clicks pass a 400 ms debounce, then toggle tags and icons. The agree button is enabled
 * only while contract 5's tag is 1. Pressing agree stores the three choices in UserSession, posts
 * the SMS-consent flag through ApiClient and moves on to MemberShipNicknameActivity. Server
 * results enter via onResponse and are routed into messageHandler.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;


import task.UiRunnable;

import achievement.response.ResponseHandler;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import base.BaseActivity;

import callback.VideoCompletionListener;

import app.account.UserSession;
import session.RequestParams;


import app.ui.ActivityCallback;
import analytics.AnalyticsUtil;


public class AgreeContractExistActivity extends BaseActivity implements ResultListener, View.OnClickListener {
	/**
	 * Created in onCreate, with this activity set as its listener.
	 */
	public ApiClient requestManager = null;
	public UserSession accountStore = null;

	public LinearLayout titleLayout;
	public ImageView checkAllImage = null;
	public ImageView checkContract5Image = null;
	public ImageView checkContract6Image = null;
	public ImageView checkContract7Image = null;

	public Button agreeButton = null;

	/**
	 * onResponse fills messages for this handler, whose callback is a ResponseHandler built with
	 * this activity and 5.
	 */
	public final Handler messageHandler = new Handler(new ResponseHandler(this, 5));

    /* 약관 동의 여부를 서버에 전송 */
	public final void updateAgreeInfo(String agreeYn) {
		// Form fields for the request: a fixed mode, the account id from getKakaoId, a fixed type
		// "6", and agreeflag "1" or "0" from the agree click.
		UserSession params = new UserSession(0);

		params.put("mode", "tv2_updateagreeinfo");
		params.put("accountid", accountStore.getKakaoId());
		params.put("type", "6");
		params.put("agreeflag", agreeYn);

		RequestParams query = params.build();

		Request.Builder builder = new Request.Builder();
		builder.url("https://api.server.example:4466/api2");
		builder.post(query);

		// After enqueueing, the agree branch goes straight on to the next screen and finishes this
		// one. Nothing here waits for the result.
		Request hr = builder.build();

		// 네트워크 통신 결과 처리 리스너 등록
		requestManager.enqueue(hr, new VideoCompletionListener(13));
	}

	/**
	 * Recomputes derived state from the three tags. The SMS preference follows contract 7, the
	 * agree button follows contract 5, and check-all is ticked only when all three are 1. For
	 * example, 5=1, 6=0, 7=1 gives an enabled button, SMS true and check-all cleared.
	 */
	public final void refreshAgreeState() {
		// The unboxing casts need the Integer tags set in onCreate. A null tag would throw
		// NullPointerException.
		int state2 = (int) checkContract5Image.getTag();
		int state3 = (int) checkContract6Image.getTag();
		int state4 = (int) checkContract7Image.getTag();

		if (state4 == 1) {
			accountStore.setUserReceiveSms(true);
		} else {
			accountStore.setUserReceiveSms(false);
		}

		if (state2 == 1) {
			agreeButton.setBackgroundColor(Color.parseColor("#ffe400"));
			agreeButton.setEnabled(true);
		} else {
			agreeButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
			agreeButton.setEnabled(false);
		}

		if (state2 == 1 && state3 == 1 && state4 == 1) {
			checkAllImage.setTag(1);
			checkAllImage.setImageResource(R.drawable.btn_check_thum);
		} else {
			checkAllImage.setTag(0);
			checkAllImage.setImageResource(R.drawable.icon_no_check);
		}
	}

	/**
	 * Marks the session as changed and enables the button only when contract 5 is checked. Called
	 * after refreshAgreeState, this keeps the state that method just applied.
	 */
	public final void enableAgreeButton() {
		accountStore.setPrivateInfoNew(true);

		boolean agreed = (int) checkContract5Image.getTag() == 1;
		agreeButton.setBackgroundColor(Color.parseColor(agreed ? "#ffe400" : "#d8d8d8"));
		agreeButton.setEnabled(agreed);
	}

	@Override
	public final void refreshUi() {
		// Hands the UI work to the main thread as a UiRunnable built with this activity and 0x19.
		runOnUiThread(new UiRunnable(this, 0x19));
	}

	@Override
	public final void onResponse(int what, String data) {
		Handler h = messageHandler;
		Message msg = h.obtainMessage();
		// The response code travels as msg.what, alongside the raw data string.
		msg.what = what;
		AnalyticsUtil.sendData("data", data, msg, h, msg);
	}

    /* 클릭 이벤트 처리 (연속 클릭 방지) */
	@Override
	public void onClick(View v) {
		// uptimeMillis is monotonic, so wall-clock changes do not affect the gap. The static
		// timestamp is updated even on rejected clicks. Clicks at 1000, 1300 and 1800 ms give gaps
		// of 300, then 500, so only the 1800 click runs.
		long currentTime = SystemClock.uptimeMillis();
		long elapsedTime = currentTime - AchimentMissionApplication.timestamp;
		AchimentMissionApplication.timestamp = currentTime;

		if (elapsedTime > 400) {
			Intent intent = null;
			
            switch (v.getId()) {
			// Returns to LoginActivity and removes this screen from the back stack.
			case R.id.btnBack:
				intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
				finish();
				break;
			// Opens the terms text with content type 2 and WEB_SHOW_AGREE false. Viewing it
			// changes no checkbox tag.
			case R.id.layoutContract5:
				intent = new Intent(this, ContractActivity.class);
				intent.putExtra("WEB_CONTENT_TYPE", 2);
				intent.putExtra("WEB_SHOW_AGREE", false);
				startActivity(intent);
				break;
			case R.id.layoutContract6:
				intent = new Intent(this, ContractActivity.class);
				intent.putExtra("WEB_CONTENT_TYPE", 4);
				intent.putExtra("WEB_SHOW_AGREE", false);
				startActivity(intent);
				break;
			// Toggles from check-all's own tag, not from the individual boxes, and then forces all
			// four tags to the same value.
			case R.id.imgCheckAll:
				int state = (int) checkAllImage.getTag();
				int newState = 0;
				if (state == 0) {
					newState = 1;
					agreeButton.setBackgroundColor(Color.parseColor("#ffe400"));
					agreeButton.setEnabled(true);
				} else {
					newState = 0;
					agreeButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
					agreeButton.setEnabled(false);
				}

				checkAllImage.setTag(newState);
				checkContract5Image.setTag(newState);
				checkContract6Image.setTag(newState);
				checkContract7Image.setTag(newState);

				if (newState == 1) {// 동의시
					checkAllImage.setImageResource(R.drawable.btn_check_thum);
					checkContract5Image.setImageResource(R.drawable.btn_check_thum);
					checkContract6Image.setImageResource(R.drawable.btn_check_thum);
					checkContract7Image.setImageResource(R.drawable.btn_check_thum);
				} else {
					checkAllImage.setImageResource(R.drawable.icon_no_check);
					checkContract5Image.setImageResource(R.drawable.icon_no_check);
					checkContract6Image.setImageResource(R.drawable.icon_no_check);
					checkContract7Image.setImageResource(R.drawable.icon_no_check);
				}
				
				// Runs after the branch above; the button stays disabled when check-all was just
				// cleared.
				enableAgreeButton();
				
				break;
			// Flips one box, then lets refreshAgreeState recompute check-all, SMS and the button,
			// and enableAgreeButton marks the session changed.
			case R.id.imgCheckContract5:
				state = (int) checkContract5Image.getTag();
				newState = 0;
				if (state == 0) {
					newState = 1;
				} else {
					newState = 0;
				}

				checkContract5Image.setTag(newState);
				if (newState == 1) // 동의시
					checkContract5Image.setImageResource(R.drawable.btn_check_thum);
				else
					checkContract5Image.setImageResource(R.drawable.icon_no_check);

				refreshAgreeState();
				enableAgreeButton();

				break;
			case R.id.imgCheckContract6:
				state = (int) checkContract6Image.getTag();
				newState = 0;
				if (state == 0) {
					newState = 1;
				} else {
					newState = 0;
				}

				checkContract6Image.setTag(newState);
				if (newState == 1) // 동의시
					checkContract6Image.setImageResource(R.drawable.btn_check_thum);
				else
					checkContract6Image.setImageResource(R.drawable.icon_no_check);

				refreshAgreeState();
				enableAgreeButton();

				break;
			// Ticking contract 7 updates the stored SMS preference at once through
			// refreshAgreeState, before agree is pressed.
			case R.id.imgCheckContract7:
				state = (int) checkContract7Image.getTag();
				newState = 0;
				if (state == 0) {
					newState = 1;
				} else {
					newState = 0;
				}

				checkContract7Image.setTag(newState);
				if (newState == 1) // 동의시
					checkContract7Image.setImageResource(R.drawable.btn_check_thum);
				else
					checkContract7Image.setImageResource(R.drawable.icon_no_check);

				refreshAgreeState();
				enableAgreeButton();

				break;
			// The button is enabled only while contract 5's tag is 1, yet each flag is still
			// written from its current tag.
			case R.id.btnAgree:
				int state2 = (int) checkContract5Image.getTag();
				int state3 = (int) checkContract6Image.getTag();
				int state4 = (int) checkContract7Image.getTag();

				accountStore.setPrivateInfoNew(true);

				if (state2 == 1) {
					accountStore.setContractProvide(true);
				} else {
					accountStore.setContractProvide(false);
				}

				if (state3 == 1) {
					accountStore.setAgreeMarketing(true);
				} else {
					accountStore.setAgreeMarketing(false);
				}

				// Only the contract 7 choice is sent to the server. The other two are kept in the
				// session alone.
				if (state4 == 1) {
					updateAgreeInfo("1");
					accountStore.setUserReceiveSms(true);
				} else {
					updateAgreeInfo("0");
					accountStore.setUserReceiveSms(false);
				}

				// Passes "pre" = 1 to the nickname screen, and finish keeps this screen off the
				// back stack.
				intent = new Intent(this, MemberShipNicknameActivity.class);
				intent.putExtra("pre", 1);
				startActivity(intent);
				finish();

				break;
			}
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_agree_contract_exist);

		// 화면 콜백 등록
        getOnBackPressedDispatcher().addCallback(this,
				new ActivityCallback(this, 0));
		
		FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(this);
		// Reports this screen to Firebase Analytics under the name "JoinuserTerms".
		firebase.setCurrentScreen(this, "JoinuserTerms", null);

		// A separate client instance from the shared singleton. Setting listener to this routes
		// its results into onResponse.
		requestManager = new ApiClient(2);
		requestManager.listener = this;

		titleLayout = (LinearLayout) findViewById(R.id.linearContractTitle);

		// The title block is hidden when the app language code is Chinese.
		if(AchimentMissionApplication.languageCode.equals("zh")) {
			titleLayout.setVisibility(View.GONE);
		}

		accountStore = UserSession.getInstance(this);

		ImageButton backButton = (ImageButton) findViewById(R.id.btnBack);
		backButton.setOnClickListener(this);

		LinearLayout layoutContract1 = (LinearLayout) findViewById(R.id.layoutContract5);
		layoutContract1.setOnClickListener(this);

		LinearLayout layoutContract2 = (LinearLayout) findViewById(R.id.layoutContract6);
		layoutContract2.setOnClickListener(this);

		LinearLayout layoutContract3 = (LinearLayout) findViewById(R.id.layoutContract7);

		checkAllImage = (ImageView) findViewById(R.id.imgCheckAll);
		checkAllImage.setOnClickListener(this);
		// Every box starts unchecked at tag 0, and every later getTag cast depends on these
		// assignments.
		checkAllImage.setTag(0);

		checkContract5Image = (ImageView) findViewById(R.id.imgCheckContract5);
		checkContract5Image.setOnClickListener(this);
		checkContract5Image.setTag(0);

		checkContract6Image = (ImageView) findViewById(R.id.imgCheckContract6);
		checkContract6Image.setOnClickListener(this);
		checkContract6Image.setTag(0);

		checkContract7Image = (ImageView) findViewById(R.id.imgCheckContract7);
		checkContract7Image.setOnClickListener(this);
		checkContract7Image.setTag(0);

		agreeButton = (Button) findViewById(R.id.btnAgree);
		agreeButton.setOnClickListener(this);
		// The button starts greyed and disabled because no box is checked yet.
		agreeButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
		agreeButton.setEnabled(false);
	}
}
