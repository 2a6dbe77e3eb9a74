/*
 * Shows one terms or consent document in a WebView, chosen by an integer type from the launching
 * Intent. It can also show an agreement checkbox and an SMS checkbox that depends on it. onCreate
 * reads the extras, seeds both checkboxes from the passed values (kept in originAgree and
 * originSmsEnabled) and loads the matching title and URL. Each checkbox keeps its state in its
 * ImageView tag as Integer 0 or 1, and setSmsEnabled keeps the SMS box unusable while agreement is
 * off. On OK, onClick compares the tags with the original values, stores the choice in
 * UserSession, enqueues update requests only for changed values, then finishes.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.messaging.AuthCallback;

import session.RequestParams;
import app.account.UserSession;

import callback.VideoCompletionListener;

import app.ui.ActivityWebChromeClient;
import app.ui.SimpleWebViewClient;
import app.ui.ViewActionRunnable;
import app.ui.WebClipboardBridge;

public class ContractActivity extends Activity implements View.OnClickListener, ResultListener {
	/**
	 * Created in onCreate with this activity registered as its ResultListener; the OK handler
	 * enqueues the consent update requests on it.
	 */
	public ApiClient apiClient = null;
	public AchimentMissionApplication app = null;

	public WebView webView = null;

	public ImageView imgCheckAgree = null;
	public LinearLayout layoutSms = null;
	public ImageView imgCheckSms =null;
	public TextView txtCheckSms = null;

	/**
	 * Selects the document shown and the UserSession flag that OK writes; handled values are 0, 1,
	 * 2, 4, 5 and 6, and any other value leaves the title and URL empty.
	 */
	public int contractType = 0;
	/**
	 * True when the Intent asked for the checkboxes; when false the OK button skips all saving and
	 * just finishes.
	 */
	public boolean agree = false;
	/**
	 * These hold the values as they were on opening; OK compares the current tags against them to
	 * decide whether a server update is sent.
	 */
	public boolean originAgree = false;
	public boolean originSmsEnabled = false;

	/**
	 * Disabling also forces the SMS box to unchecked (tag 0), so turning agreement off drops SMS
	 * consent too; enabling restores full opacity but keeps whatever check state the box had.
	 */
	public final void setSmsEnabled(boolean enabled) {
		imgCheckSms.setEnabled(enabled);
		layoutSms.setEnabled(enabled);
		if (enabled) {
			imgCheckSms.setAlpha(1.0f);
			txtCheckSms.setAlpha(1.0f);
			txtCheckSms.setTextColor(getResources().getColor(android.R.color.black));
		}
		else {
			imgCheckSms.setAlpha(0.5f);
			txtCheckSms.setAlpha(0.5f);
			txtCheckSms.setTextColor(getResources().getColor(android.R.color.darker_gray));
			imgCheckSms.setImageResource(R.drawable.icon_no_check);
			imgCheckSms.setTag(0);
		}
	}

	/**
	 * Both clients are built at field initialisation and attached to the WebView in onCreate.
	 */
	public final ActivityWebChromeClient chromeClient = new ActivityWebChromeClient(this, 0);
	public final SimpleWebViewClient webViewClient = new SimpleWebViewClient(0);

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contract);

		apiClient = new ApiClient(2);
		apiClient.listener = this;
		
		app = AchimentMissionApplication.instance;
		
		ImageButton btn = (ImageButton)findViewById(R.id.btnBack);
		btn.setOnClickListener(this);
		
		TextView title = (TextView)findViewById(R.id.txtTitle);
		
		webView = (WebView)findViewById(R.id.webview);
		// 전체 화면크기
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);  
		int displayWidth = wm.getDefaultDisplay().getWidth(); 
		int webWidth = webView.getRight() - webView.getLeft();
		
		// Ratio of the WebView width to the display width as a percentage, e.g. 540 px in a 1080
		// px display gives 50.0, passed as 50 to setInitialScale.
		Double zoom = (new Double(webWidth)/new Double(displayWidth))*100;
		
		webView.setInitialScale(zoom.intValue());
		webView.setWebViewClient(webViewClient);
		
		// Scripts may open new windows; those requests reach the chrome client set below.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setSupportMultipleWindows(true);

        // Page scripts can reach WebClipboardBridge under the JavaScript name "android".
        webView.addJavascriptInterface(new WebClipboardBridge(this, this), "android");

		webView.setWebChromeClient(chromeClient);
		
		LinearLayout layout = (LinearLayout)findViewById(R.id.layoutAgree);
		
		imgCheckAgree = (ImageView)findViewById(R.id.imgCheckAgree);
		imgCheckAgree.setOnClickListener(this);
		layout.setOnClickListener(this);
		
		layoutSms = (LinearLayout)findViewById(R.id.layoutSms);
		imgCheckSms = (ImageView)findViewById(R.id.imgCheckSms);
		txtCheckSms = (TextView)findViewById(R.id.textCheckSms);
		
		imgCheckSms.setOnClickListener(this);
		layoutSms.setOnClickListener(this);
		
		Button btnOk = (Button)findViewById(R.id.btnOk);
		btnOk.setOnClickListener(this);
		
		Intent intent = getIntent();
		if (intent != null) {
			if (intent.getExtras() != null) {
				Bundle b = intent.getExtras();
				// Defaults apply when a key is absent: type 0 and no checkboxes.
				contractType = b.getInt("WEB_CONTENT_TYPE", 0);
				agree = b.getBoolean("WEB_SHOW_AGREE", false);
				boolean agreeValue = b.getBoolean("WEB_SHOW_AGREE_VALUE", false);
				boolean smsValue = b.getBoolean("WEB_SHOW_SMS_VALUE", false);

				// Both rows are shown only when the agree flag was passed; the tags are set only
				// in this branch, which OK relies on since it reads them only when agree is true.
				if(agree) {
					layout.setVisibility(View.VISIBLE);
					layoutSms.setVisibility(View.VISIBLE);

					originAgree = agreeValue;
					originSmsEnabled = smsValue;

					// 동의 여부 값에 따른 처리
					if (originAgree) {
						imgCheckAgree.setImageResource(R.drawable.btn_check_thum);
						imgCheckAgree.setTag(1);
						setSmsEnabled(true);
						// SMS is shown checked only when agreement was also true; with agreement
						// false the SMS value is ignored and the box is cleared and disabled.
						if (originSmsEnabled) {
							imgCheckSms.setImageResource(R.drawable.btn_check_thum);
							imgCheckSms.setTag(1);
						}
						else {
							imgCheckSms.setImageResource(R.drawable.icon_no_check);
							imgCheckSms.setTag(0);
						}
					}
					else {
						imgCheckAgree.setImageResource(R.drawable.icon_no_check);
						imgCheckAgree.setTag(0);
						setSmsEnabled(false);
						imgCheckSms.setImageResource(R.drawable.icon_no_check);
						imgCheckSms.setTag(0);
					}
				}
				else {
					layoutSms.setVisibility(View.GONE);
					layout.setVisibility(View.GONE);
				}
				
				String titleStr = "";
				String url = "";
				// Types 0, 1 and 6 take both title and URL from resources, while types 2, 4 and 5
				// use literal titles with resource URLs.
				if (contractType == 0) {
					titleStr = getString(R.string.terms_1);
					url = getString(R.string.contract_agreement);
				}
				else if(contractType == 1) {
					titleStr = getString(R.string.terms_2);
					url = getString(R.string.contract_collection);
				}
				else if(contractType == 6) {
					titleStr = getString(R.string.terms_8);
					url = getString(R.string.contract_privacy);
				}
				else if(contractType == 2) {
					titleStr = "개인정보 제3자 제공 동의";
					url = getString(R.string.contract_provide);
				}
				else if (contractType == 4) {
					titleStr = "마케팅\u318d광고 활용에 동의";
					url = getString(R.string.contract_marketing);
				}
				else if (contractType == 5) {
					titleStr = "위치기반 서비스 이용약관";
					url = getString(R.string.contract_location);
				}
				
				title.setText(titleStr);
				webView.loadUrl(url);
			}
		}
	}

	/**
	 * Every response is ignored here; each consent request instead passes its own callback object
	 * to enqueue.
	 */
	@Override
	public final void onResponse(int requestCode, String response) {
	}

	@Override
	public final void refreshUi() {
		// Posts ViewActionRunnable with code 2 onto the UI thread, so callers may invoke this from
		// any thread.
		runOnUiThread(new ViewActionRunnable(this, 2));
	}
	@Override
	public final void onBackPressed() {
		// Back first walks the WebView history and closes the screen only when no earlier page
		// remains.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
	        super.onBackPressed();
		}
	}

	@Override
	public void onClick(View v) {

		// Debounce shared through a static timestamp: a tap is ignored when it comes within 400 ms
		// of the previous one. The timestamp updates even for ignored taps, so taps at 1000, 1300
		// and 1650 ms leave only the first handled (gaps 300 and 350).
		long now = SystemClock.uptimeMillis();
		long diff = now-AchimentMissionApplication.timestamp;
		AchimentMissionApplication.timestamp = now;

		if(diff > 400L) {
			
			switch (v.getId()) {
			case R.id.btnBack:
				finish();
				break;
				
			case R.id.layoutSms:
			case R.id.imgCheckSms:
				// A disabled SMS box means agreement is unchecked; the toast asks the user to
				// check that first and the tag is left unchanged.
				if (imgCheckSms.isEnabled() == false || layoutSms.isEnabled() == false) {
					Toast.makeText(this, "마케팅 동의를 먼저 체크해주세요.", Toast.LENGTH_SHORT).show();
					break;
				}
				// Flips the SMS tag between 0 and 1 and swaps the icon to match.
				if ((Integer)imgCheckSms.getTag() == 0) {
					imgCheckSms.setImageResource(R.drawable.btn_check_thum);
					imgCheckSms.setTag(1);
				}
				else {
					imgCheckSms.setImageResource(R.drawable.icon_no_check);
					imgCheckSms.setTag(0);
				}
				break;
				
			case R.id.layoutAgree:
			case R.id.imgCheckAgree:
	
				// Toggling agreement also toggles the SMS box through setSmsEnabled, which clears
				// SMS consent when agreement is removed.
				if ((Integer)imgCheckAgree.getTag() == 1) {
					imgCheckAgree.setImageResource(R.drawable.icon_no_check);
					imgCheckAgree.setTag(0);
					setSmsEnabled(false);
				}
				else {
					imgCheckAgree.setImageResource(R.drawable.btn_check_thum);
					imgCheckAgree.setTag(1);
					setSmsEnabled(true);
				}
				break;
			case R.id.btnOk:
				if (agree)  {
					// 동의 여부 값에 따른 처리
					int aboolean = (int)imgCheckAgree.getTag();
					int sBoolean = (int)imgCheckSms.getTag();
					// Tag value 1 means checked; any other value counts as unchecked.
					boolean bAgree = (aboolean==1)?true:false;
					boolean bSms = (sBoolean==1)?true:false;
	
					// Type 2: the local flag is saved before the request is built, so agreeflag,
					// read back from the session, carries the new choice; the request uses type
					// "1".
					if (this.contractType == 2) {
						if (originAgree != bAgree) {
							UserSession.getInstance(this).setContractProvide(aboolean == 1 ? true : false);
							UserSession session = UserSession.getInstance(this);
							ApiClient api = apiClient;
							UserSession paramBuilder = new UserSession(0);
							paramBuilder.put("mode", "tv2_updateagreeinfo");
							paramBuilder.put("accountid", session.getAccountId());
							paramBuilder.put("type", "1");
							paramBuilder.put("agreeflag", session.isContractProvide() ? "1" : "0");
							RequestParams params = paramBuilder.build();
							Request.Builder b = new Request.Builder();
							b.url("https://api.golfapp.example:4466/main");
							b.post(params);
							api.enqueue(b.build(), new VideoCompletionListener(13));
						}
						else {
							UserSession.getInstance(this).setContractProvide(aboolean == 1);
						}
					}
					else if (this.contractType == 4) {
						// Type 4 always saves the marketing flag locally; the server update (type
						// "2") goes out only when agreement changed, with agreeflag read from the
						// session's isContractMarketing.
						UserSession.getInstance(this).setAgreeMarketing(aboolean == 1 ? true : false);

						if (originAgree != bAgree) {
							UserSession session = UserSession.getInstance(this);
							ApiClient api = apiClient;
							UserSession paramBuilder = new UserSession(0);
							paramBuilder.put("mode", "tv2_updateagreeinfo");
							paramBuilder.put("accountid", session.getAccountId());
							paramBuilder.put("type", "2");
							paramBuilder.put("agreeflag", session.isContractMarketing() ? "1" : "0");
							RequestParams params = paramBuilder.build();
							Request.Builder b = new Request.Builder();
							b.url("https://api.golfapp.example:4466/main");
							b.post(params);
							api.enqueue(b.build(), new AuthCallback(this, 27));
						}
						
						// An SMS change sends the full stored profile with smsflag set from the
						// SMS tag text, "0" or "1". This is independent of the agreement request,
						// so both may be sent.
						if (originSmsEnabled != bSms) {
							// 마케팅 SMS 수신 동의
							  try {
								  UserSession session = UserSession.getInstance(ContractActivity.this);

								String customerName = session.getUserAccountNm();
								// Profile fields come from the shared preferences named by
								// session.primary on the context session.secondary; a missing key
								// yields an empty string.
								String customerEmail = ((Context)session.secondary).getSharedPreferences((String)session.primary, Context.MODE_MULTI_PROCESS).getString("user_email", "");
								String customerZipCode = ((Context)session.secondary).getSharedPreferences((String)session.primary, Context.MODE_MULTI_PROCESS).getString("user_zipcode", "");
								String customerAddr1 = ((Context)session.secondary).getSharedPreferences((String)session.primary, Context.MODE_MULTI_PROCESS).getString("user_address1", "");
								String customerADdr2 = ((Context)session.secondary).getSharedPreferences((String)session.primary, Context.MODE_MULTI_PROCESS).getString("user_address2", "");
								String personPhoneNumber = ((Context)session.secondary).getSharedPreferences((String)session.primary, Context.MODE_MULTI_PROCESS).getString("user_phone", "");
								String customerBirthday = session.getUserBirthday();
								// Gender "M" maps to "1"; any other value maps to "2".
								String customerGender = session.getUserGender().equals("M") == true?"1":"2";
								  
								// An empty stored phone number falls back to the session's own
								// phone value.
								if (personPhoneNumber.isEmpty()) {
									personPhoneNumber = session.getUserPhone();
								}
  
								UserSession paramBuilder = new UserSession(0);
								paramBuilder.put("mode", "tv2_modifysubinfo_v2");
								paramBuilder.put("accountid", session.getAccountId());
								paramBuilder.put("token", session.getUserToken());
								paramBuilder.put("kakaokeyid", session.getKakaoId());
								paramBuilder.put("tid", session.getUserId());
								paramBuilder.put("name", customerName);
								paramBuilder.put("gender", customerGender);
								paramBuilder.put("phonenumber", personPhoneNumber);
								paramBuilder.put("email", customerEmail);
								paramBuilder.put("emailflag", "");
								paramBuilder.put("zipcode", customerZipCode);
								paramBuilder.put("address1", customerAddr1);
								paramBuilder.put("address2", customerADdr2);
								paramBuilder.put("birthday", customerBirthday);
								paramBuilder.put("smsflag", imgCheckSms.getTag().toString());
								paramBuilder.put("execflag", "UPDATE");
								RequestParams params = paramBuilder.build();
								Request.Builder b = new Request.Builder();
								b.url("https://api.golfapp.example:4466/main");
								b.post(params);
								apiClient.enqueue(b.build(), new UserSession(ContractActivity.this, session, 1));
							}
							catch(Exception e) {
								e.printStackTrace();
							}
						}
					}
					else if (this.contractType == 5) {
						UserSession.getInstance(this).setAgreePosition(aboolean == 1);
					}
					else if (this.contractType == 1) {
						UserSession.getInstance(this).setAgreePrivate(aboolean == 1	? true : false);
					}
				}
				// Reached for every OK tap, whether or not anything was saved.
				finish();
				break;

			default:
				break;
			}
		}
	}
}
