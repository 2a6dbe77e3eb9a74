/*
 * Shows the account screen with the user ID, nickname, linked partner ID and whether the installed
 * version is current, and sends each row tap to its own screen or flow. onCreate binds the views
 * and click listeners. onStart, and onResume when refreshOnResume is false, call updateInfo, which
 * fills the texts and sends the sub-info requests through apiClient. Replies reach onResponse and
 * are passed on together with handler. Logout takes two steps: onClick shows logoutDialog with
 * action id 1001, and onConfirm wipes the local data only for that id.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;


import achievement.response.ResponseHandler;
import analytics.AnalyticsUtil;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.net.URLEncoder;

import app.account.UserSession;
import session.RequestParams;

import app.ui.ActivityToastRunnable;
import app.ui.ConfirmDialogListener;
import app.ui.BookmarkDatabase;
import app.ui.AlertPopupDialog;

import app.util.AppUtils;


/**
 * 계정관리 내 정보 화면. 사용자ID, 닉네임, 버전 정보를 표시하며 각종 설정을 위한 버튼들을 제공한다.
 */
public class SettingAccountActivity extends Activity implements View.OnClickListener, ConfirmDialogListener, ResultListener {
	
	/**
	 * Created in onCreate with this activity as its listener; updateInfo and requestSubInfo send
	 * through it, and the lifecycle runs them after onCreate.
	 */
	public ApiClient apiClient = null;						// API 서비스
	
	public TextView userIdText = null;						// 사용자 ID
	public TextView kakaoIdText = null;					// 제휴계정 사용자 ID
	public TextView accountTitleText = null;
	public TextView nicknameText = null;					// 닉네임
	public TextView userInfoText = null;
	public TextView authText = null;						// 인증여부
	public TextView versionText = null;					// 버전정보
	
	public RelativeLayout phoneAuthLayout = null;			// 웹 인증화면 호출 버튼
	public RelativeLayout passwordChangeLayout = null;		// 비밀번호 변경화면 호출 버튼
	public View passwordChangeLine = null;					// 비밀번호 변경화면 호출 버튼 아래 구분자
	
	public AlertPopupDialog logoutDialog = null;			// 로그아웃 확인 팝업
	
	/**
	 * Sent to SettingMyInfoActivity as the isCertificate extra. When true, a tap on the phone-auth
	 * row posts an ActivityToastRunnable instead of opening the web auth screen.
	 */
	public boolean certified = false;
	
	/**
	 * When false, the next onResume calls updateInfo once more; onResume always sets it back to
	 * true.
	 */
	public boolean refreshOnResume = true;
	
	/**
	 * API 호출 결과
	 */
	public final Handler handler = new Handler(new ResponseHandler(this, 28));
	
	/**
	 * 로그아웃 확인 동작
	 */
	@Override
	public final void onConfirm(int id) {
		// 로그아웃 사용자 데이터 삭제
		if (id == 1001) {
			// 사용자 세션 삭제
			UserSession.getInstance(this).sendRemoteRefreshEvent();
			// 로컬 DB 삭제
			BookmarkDatabase dbHelper = new BookmarkDatabase(this);
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			// 북마크 테이블 삭제
			try {
				// A failure while dropping is only printed. dbHelper.onCreate below still runs on
				// the same connection to recreate the tables.
				db.execSQL("DROP TABLE IF EXISTS 'table_shop_bookmark';");
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
			// 로컬 DB 테이블 초기화
			dbHelper.onCreate(db);
			// 환경설정 초기화
			SharedPreferences sp = getSharedPreferences(getString(R.string.app_name), MODE_MULTI_PROCESS);
			// Clears every key in the preference file named after app_name. commit writes
			// synchronously, so the values are gone before the exit broadcast and the restart
			// below.
			SharedPreferences.Editor editor = sp.edit();
			editor.clear();
			editor.commit();
			// 로그인 상태 초기화
			UserSession.getInstance(this).sendRemoteRefreshEvent();
			AppUtils.sendExitAppBroadcast(this);
			// 로고 화면으로 이동
			Intent main = new Intent(this, LogoActivity.class);
			// NEW_TASK together with CLEAR_TASK removes the activities of the current task, so
			// LogoActivity starts alone and Back cannot return to the logged-in screens.
			main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(main);
			finish();
		}
	}
	
	/**
	 * Cancel and dismiss leave the session, the database and the preferences untouched.
	 */
	@Override
	public final void onCancel(int id) {
	}
	
	@Override
	public final void onDismiss(int id) {
	}
	
	/**
	 * 사용자 정보 표시
	 */
	public final void updateInfo() {
		UserSession session = UserSession.getInstance(this);
		// 사용자 ID
		userIdText.setText(session.getUserId());
		// 닉네임
		nicknameText.setText(session.getUserNickname());
		// 제휴계정 사용자 ID
		if ((session.getKakaoId().length() == 0)) {
			// An empty partner ID means no linked account and shows the connect_not text instead.
			kakaoIdText.setText(getString(R.string.connect_not));
			
		} else {
			kakaoIdText.setText(session.getKakaoId());
		}
		// 버전 마지막
		String lastVer = ((Context) session.secondary).getSharedPreferences((String) session.primary, MODE_MULTI_PROCESS).getString("app_version_last", "");
		// 현재 버전
		String currentVer = AppUtils.getAppVersionName(this);
		// 최신버전여부
		boolean latest = false;
		// An empty stored value, which is the default when app_version_last is missing, counts as
		// latest, as does an exact match.
		if (lastVer.length() == 0 || lastVer.equals(currentVer)) {
			latest = true;
			
		} else {
			// Both versions are split on dots, and the first three parts are checked in order. The
			// first part where the stored number is larger marks the app as old. Example: stored
			// 1.4.0 and current 1.3.2 give 1 not larger than 1, then 4 larger than 3, so latest is
			// false. Each version needs at least three numeric parts, or the indexing or parseInt
			// throws.
			String[] lastVers = lastVer.split("\\.");
			String[] currentVers = currentVer.split("\\.");
			if (Integer.parseInt(lastVers[0]) > Integer.parseInt(currentVers[0])) {
				latest = false;
				
			} else if (Integer.parseInt(lastVers[1]) > Integer.parseInt(currentVers[1])) {
				latest = false;
				
			} else if (Integer.parseInt(lastVers[2]) > Integer.parseInt(currentVers[2])) {
				latest = false;
				
			} else {
				latest = true;
			}
		}
		if (latest) {
			// Both texts are formatted with the installed version; only the wording differs.
			versionText.setText(String.format(getString(R.string.new_version), currentVer));
		} else {
			versionText.setText(String.format(getString(R.string.old_version), currentVer));
		}
		
		// KR, and any country other than CN, load sub-info through requestSubInfo. CN sends one
		// SELECT request with kind 6013 to the account endpoint, with no token and no partner
		// login.
		if ("KR".equals(getString(R.string.country))) {
			requestSubInfo();
		} else  if ("CN".equals(getString(R.string.country))) {
			try {
				// API 호출 >>> 부가정보 조회
				UserSession userSession = UserSession.getInstance(this);
				UserSession builder = new UserSession(0);
				builder.put("mode", "tp_modifysubinfo");
				builder.put("accountid", userSession.getAccountId());
				builder.put("execflag", "SELECT");
				RequestParams params = builder.build();
				Request.Builder httpBuilder = new Request.Builder();
				httpBuilder.url("https://api.service.example:4466/account");
				httpBuilder.post(params);
				Request httpResponse = httpBuilder.build();
				apiClient.request(6013, httpResponse);
				
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
		} else {
			requestSubInfo();
		}
	}
	
	/**
	 * Sends the sub-info SELECT request with kind 6008. For a linked account it also sends a token
	 * login with kind 106 that carries the partner ID. The two requests sit in separate try
	 * blocks, so a failure while building the first still lets the second go out.
	 */
	public final void requestSubInfo() {
		try {
			UserSession userSession = UserSession.getInstance(this);
			UserSession builder = new UserSession(0);
			builder.put("mode", "tv2_modifysubinfo_v2");
			builder.put("accountid", userSession.getAccountId());
			builder.put("token", userSession.getUserToken());
			builder.put("execflag", "SELECT");
			RequestParams params = builder.build();
			Request.Builder httpBuilder = new Request.Builder();
			httpBuilder.url("https://api.service.example:4466/tupvision2");
			httpBuilder.post(params);
			Request httpResponse = httpBuilder.build();
			apiClient.request(6008, httpResponse);
			
		} catch (Exception ignore) {
			ignore.printStackTrace();
		}
		try {
			UserSession userSession = UserSession.getInstance(this);
			// The token login is sent only when a partner ID is stored.
			if (!userSession.getKakaoId().isEmpty()) {
				UserSession builder = new UserSession(0);
				builder.put("mode", "tr_tokenlogin");
				builder.put("id", userSession.getUserId());
				builder.put("kakaokeyid", userSession.getKakaoId());
				builder.put("token", userSession.getUserToken());
				builder.put("servicenm", "FA");
				RequestParams params = builder.build();
				Request.Builder httpBuilder = new Request.Builder();
				httpBuilder.url("https://api.service.example:4466/tuprange");
				httpBuilder.post(params);
				Request httpResponse = httpBuilder.build();
				apiClient.request(106, httpResponse);
			}
		} catch (Exception ignore) {
			ignore.printStackTrace();
		}
	}
	
	@Override
	public final void onStart() {
		super.onStart();
		updateInfo();
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		
		// onStart has already called updateInfo, so onResume repeats it only when refreshOnResume
		// was set to false. Resetting the flag means each such setting causes one extra refresh.
		if (refreshOnResume == false) {
			updateInfo();
		}
		refreshOnResume = true;
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_account);
		FirebaseAnalytics.getInstance(this).setCurrentScreen(this,"AccountManage", null);
		// Making this activity the listener routes this client's results to its ResultListener
		// methods, onResponse and refreshUi.
		apiClient = new ApiClient(2);
		apiClient.listener = this;
		// 뒤로가기
		((ImageButton)findViewById(R.id.btnBack)).setOnClickListener(this);
		// 사용자 ID
		userIdText = (TextView) findViewById(R.id.txtUserId);
		// 제휴계정 사용자 ID
		kakaoIdText = (TextView) findViewById(R.id.txtKakaoId);
		accountTitleText = (TextView) findViewById(R.id.accountTitle);
		// 닉네임
		nicknameText = (TextView) findViewById(R.id.txtNickname);
		userInfoText = (TextView) findViewById(R.id.txtUserInfo);
		// 인증여부
		authText = (TextView) findViewById(R.id.txtAuth);
		// 버전
		versionText = (TextView) findViewById(R.id.txtVersion);

		// Only CN uses the wechat title key; KR and every other country use the kakao one.
		if ("KR".equals(getString(R.string.country))) {
			accountTitleText.setText(getString(R.string.setting_account_kakao_key));
		} else if ("CN".equals(getString(R.string.country))) {
			accountTitleText.setText(getString(R.string.setting_account_wechat_key));
		} else {
			accountTitleText.setText(getString(R.string.setting_account_kakao_key));
		}
		
		// 닉네임 변경 화면 호출
		((RelativeLayout)findViewById(R.id.layoutNickname)).setOnClickListener(this);
		// 내 정보
		((RelativeLayout)findViewById(R.id.layoutMyInfo)).setOnClickListener(this);
		// 이용약관
		((RelativeLayout)findViewById(R.id.layoutContract)).setOnClickListener(this);
		// 휴대폰 인증
		phoneAuthLayout = (RelativeLayout)findViewById(R.id.layoutPhoneAuth);
		phoneAuthLayout.setOnClickListener(this);
		// 회원탈퇴
		((RelativeLayout)findViewById(R.id.layoutDropMember)).setOnClickListener(this);
		// 비밀번호 변경
		UserSession session = UserSession.getInstance(this);
		// The password-change row and its divider are shown only when kakao_connect_flag is "0".
		// Otherwise passwordChangeLayout stays null, the row gets no click listener, and it keeps
		// the visibility set in the layout file.
		SharedPreferences prefs = ((Context) session.secondary).getSharedPreferences((String) session.primary, MODE_MULTI_PROCESS);
		String flag = prefs.getString("kakao_connect_flag", "");
		if (flag.equals("0")) {
			passwordChangeLayout = (RelativeLayout)findViewById(R.id.layoutPasswordChange);
			passwordChangeLayout.setOnClickListener(this);
			passwordChangeLine = (View) findViewById(R.id.passwordChangeLine);
			passwordChangeLayout.setVisibility(View.VISIBLE);
			passwordChangeLine.setVisibility(View.VISIBLE);
		}
		// Phone authentication is hidden only for CN.
		if ("KR".equals(getString(R.string.country))) {
			phoneAuthLayout.setVisibility(View.VISIBLE);
		} else if ("CN".equals(getString(R.string.country))) {
			phoneAuthLayout.setVisibility(View.GONE);
		} else {
			phoneAuthLayout.setVisibility(View.VISIBLE);
		}
		// 로그아웃
		((Button)findViewById(R.id.btnLogout)).setOnClickListener(this);
	}
	
	@Override
	public final void refreshUi() {
		runOnUiThread(new ActivityToastRunnable(this, 0));
	}
	
	@Override
	public final void onResponse(int kind, String response) {
		// Takes a Message from handler, tags it with the reply's kind, and passes it, the raw
		// response and handler to AnalyticsUtil.sendData.
		Message message = handler.obtainMessage();
		message.what = kind;
		AnalyticsUtil.sendData("data", response, message, handler, message);
	}
	
	@Override
	public void onClick(final View v) {
		// 중복 클릭 방지
		long now = SystemClock.uptimeMillis();
		// AchimentMissionApplication.timestamp is static and shared with the other settings
		// screens. Its value is replaced even when a tap is ignored, so rapid taps keep pushing
		// the window forward. Example: taps at 1000 and 1300 ms give 300, which is ignored; a tap
		// at 1750 ms gives 450, which is handled.
		long elapsed = now - AchimentMissionApplication.timestamp;
		AchimentMissionApplication.timestamp = now;
		if (elapsed > 400L) {
			switch (v.getId()) {
				case R.id.btnBack:
					finish();
					break;
				case R.id.layoutNickname:
					AchimentMissionApplication.instance.logEvent("버튼","A_mypage_account_nickname","닉네임");

					// 닉네임 변경 화면 호출
					startActivity(new Intent(SettingAccountActivity.this, SettingNicknameActivity.class));
					break;
				case R.id.layoutMyInfo:
					AchimentMissionApplication.instance.logEvent("버튼","A_mypage_account_subinfo","부가정보");

					Intent intent = new Intent(SettingAccountActivity.this, SettingMyInfoActivity.class);
					// Passes the current certification flag so the info screen gets the same state
					// this screen uses.
					intent.putExtra("isCertificate", certified);
					startActivity(intent);
					break;
				case R.id.layoutContract:
					AchimentMissionApplication.instance.logEvent("버튼","A_mypage_account_clause","이용약관");

					startActivity(new Intent(SettingAccountActivity.this, SettingContractActivity.class));
					break;
				case R.id.layoutPhoneAuth: {
					if (certified) {
						runOnUiThread(new ActivityToastRunnable(this, 1));
					} else {
						// 휴대폰 인증 화면
						try {
							UserSession session = UserSession.getInstance(SettingAccountActivity.this);
							String params = null;
							// user_id is the partner ID when one is linked and the app user ID
							// otherwise. Each value is URL-encoded as UTF-8, and the query goes to
							// WebAuthActivity as WEB_PARAMS. An encoding error is only printed,
							// and then no screen opens.
							if (session.getKakaoId().length() > 0) {
								params = "user_id=" + URLEncoder.encode(session.getKakaoId(), "UTF-8")
										+ "&account_id=" + URLEncoder.encode(session.getAccountId(), "UTF-8")
										+ "&token=" + URLEncoder.encode(session.getUserToken(), "UTF-8");
							} else {
								params = "user_id=" + URLEncoder.encode(session.getUserId(), "UTF-8")
										+ "&account_id=" + URLEncoder.encode(session.getAccountId(), "UTF-8")
										+ "&token=" + URLEncoder.encode(session.getUserToken(), "UTF-8");
							}
							
							Intent auth = new Intent(this, WebAuthActivity.class);
							auth.putExtra("WEB_TITLE", getString(R.string.certi_my));
							auth.putExtra("WEB_URL", "https://www.service.example:4447/app/certificate");
							auth.putExtra("WEB_PARAMS", params);
							startActivity(auth);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					break;
				}
				case R.id.layoutDropMember:
					AchimentMissionApplication.instance.logEvent("버튼","A_mypage_account_quit","탈퇴하기");

					UserSession session = UserSession.getInstance(SettingAccountActivity.this);
					// Accounts with no partner ID go to ExitActivity; linked ones go to
					// SettingKakaoWithDrawConnetActivity.
					if (session.getKakaoId().length() == 0) {
						Intent exit = new Intent(SettingAccountActivity.this, ExitActivity.class);
						startActivity(exit);
					} else {
						Intent exit = new Intent(SettingAccountActivity.this, SettingKakaoWithDrawConnetActivity.class);
						startActivity(exit);
					}
					break;
				// This case is reached only when onCreate gave the row this listener, which
				// happens only when kakao_connect_flag was "0".
				case R.id.layoutPasswordChange:
					Intent pass = new Intent(SettingAccountActivity.this, PasswordChangeActivity.class);
					startActivity(pass);
					break;
				case R.id.btnLogout:{
					AchimentMissionApplication.instance.logEvent("버튼","A_mypage_account_logout","로그아웃");

					// 로그아웃 >>> 확인 팝업 출력
					if (logoutDialog == null) {
						// The dialog is created once and reused. Its action id and listener are
						// set again before every show, so onConfirm receives the id 1001 that it
						// checks.
						logoutDialog = new AlertPopupDialog((Context) this);
					}
					logoutDialog.actionId = 1001;
					logoutDialog.setBodyText("\n\n" + getString(R.string.logout_msg) + "\n\n");
					logoutDialog.actionListener = this;
					logoutDialog.show();
				}
                    break;
			}
		}
	}
}
