package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;



import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.DatePickerListener;
import app.ui.ResponseHandler;
import app.ui.SettingInfoTextWatcher;
import app.ui.TextInputFilter;
import app.ui.ViewActionRunnable;

import app.ui.StringPair;

import com.google.firebase.analytics.FirebaseAnalytics;


import java.util.Calendar;
import java.util.TimeZone;

import session.RequestParams;
import app.account.UserSession;
import analytics.AnalyticsUtil;


public class SettingMyInfoActivity extends Activity implements View.OnClickListener, ResultListener
{
	public ApiClient apiClient = null;
	public EditText nameEdit = null, phoneEdit = null, addressSearchEdit = null, addressEdit = null,
			emailEdit = null, yearEdit = null, monthEdit=null, dayEdit=null;
	public TextView smsDescView;
	public TextView phoneCertiView = null;
	public RelativeLayout phoneLayout = null;
	public Button maleButton = null, femaleButton = null;
	public CheckBox smsCheck = null;
	public Button saveButton = null;
	/**
	 * Sent as its decimal string on save; the gender buttons only show a toast, so clicks here
	 * never change it.
	 */
	public int gender = 0;
	public UserSession accountStore = null;
	/**
	 * Filled from the key of the address picked in the search screen, and sent as zipcode on save.
	 */
	public String zipCode = "";
	/**
	 * Required for saving in every country, both by updateSaveButton and by the save click.
	 */
	public boolean nameAvailable = false;
    /**
     * Required for saving outside CN; onCreate sets it to true for CN.
     */
    public boolean certified = false;
	/**
	 * Read from the "isCertificate" intent extra; when true, the name and birthday fields are
	 * disabled in onCreate.
	 */
	public boolean fromCertificate = false;
	public LinearLayout koreaSettingLayout;

	public final SettingInfoTextWatcher phoneWatcher = new SettingInfoTextWatcher(this, 0);
	public final SettingInfoTextWatcher nameWatcher = new SettingInfoTextWatcher(this, 1);
	/**
	 * This single watcher instance is attached to both the address search field and the detail
	 * address field.
	 */
	public final SettingInfoTextWatcher addressWatcher = new SettingInfoTextWatcher(this, 2);
	public final SettingInfoTextWatcher emailWatcher = new SettingInfoTextWatcher(this, 3);
	public final SettingInfoTextWatcher birthdayWatcher = new SettingInfoTextWatcher(this, 4);
	/**
	 * Also applied to the email field, together with a 30-character limit.
	 */
	public final TextInputFilter addressFilter = new TextInputFilter(5);
	public final TextInputFilter nameFilter = new TextInputFilter(6);
	public final TextInputFilter phoneFilter = new TextInputFilter(7);
	public final DatePickerListener dateSetListener = new DatePickerListener(this, 1);
	public final Handler handler = new Handler(new ResponseHandler(this, 1));

	/**
	 * true enables the button with a yellow background; false sets a grey background.
	 */
	public final void setSaveEnabled(boolean enabled)
	{
		if (enabled) {
			saveButton.setEnabled(true);
			saveButton.setBackgroundColor(Color.parseColor("#ffe400"));
		} else {
			saveButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
		}
	}

	/**
	 * Example: CN with nameAvailable true gives yellow whatever certified is. KR with
	 * nameAvailable true but certified false gives grey.
	 */
	public final void updateSaveButton()
	{
		if (!nameAvailable) {
			setSaveEnabled(false);
            return ;
		}

		// nameAvailable is already known to be true here, so only the country decides this branch.
		if(nameAvailable && "CN".equals(getString(R.string.country))) {
			setSaveEnabled(true);
			return ;
		}

        if(!certified) {
            setSaveEnabled(false);
            return ;
        }

        setSaveEnabled(true);
	}

	@Override
	public final void refreshUi()
	{
		runOnUiThread(new ViewActionRunnable(this, 24));
	}

	@Override
	public final void onResponse(int msgId, String msgData)
	{
		Message message = handler.obtainMessage();
		message.what = msgId;
        AnalyticsUtil.sendData("data", msgData, message, handler, message);
	}

	/**
	 * Loads the current profile with code 6008; any exception while building the request is
	 * printed and swallowed, and then no request is sent.
	 */
	public final void requestUserInfo()
	{
		try {
			UserSession session = UserSession.getInstance(this);
			String accountid = session.getAccountId();
			String token = session.getUserToken();
			UserSession builder = new UserSession(0);
			builder.put("mode", "tv2_modifysubinfo_v2");
			builder.put("accountid", accountid);
			builder.put("token", token);
			builder.put("execflag", "SELECT");
            RequestParams params = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.backend.example:4466/app2");
            requestBuilder.post(params);
            Request response = requestBuilder.build();
			apiClient.request(6008, response);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		try {
			// Request 1000 is the address search; a StringPair carries the zip code as key and the
			// display address as value.
			if (requestCode == 1000) {
				if (data == null)
					return ;
				Object obj;
				// From Android 13 (TIRAMISU) the typed getSerializableExtra overload is used;
				// older versions use the untyped one, and the result is cast afterwards.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					obj = data.getSerializableExtra("address", StringPair.class);
				} else {
					obj = data.getSerializableExtra("address");
				}
				if (obj != null) {
					zipCode = ((StringPair)obj).key;
					addressSearchEdit.setText(((StringPair) obj).value);
					// Focus moves to the detail address field so the user can continue typing.
					addressEdit.requestFocus();
				}
			} else if (requestCode == 1001) {
				if (data == null)
					return ;
				String str = data.getStringExtra("phone_number");
				phoneEdit.setText(str);
				phoneCertiView.setText("인증완료");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onClick(View paramView)
	{
		// ignore clicks that follow the previous one within 400 ms
		long l = SystemClock.uptimeMillis();
		// The timestamp is static and shared application-wide, and it is updated even for ignored
		// clicks. Example: taps at 1000 and 1300 ms differ by 300, so the second is dropped; a tap
		// at 1800 differs by 500 and is handled.
		long diff = l - AchimentMissionApplication.timestamp;
		AchimentMissionApplication.timestamp = l;
		if (diff <= 400L)
			return;
		switch (paramView.getId()) {
			case R.id.edtPhoneLayout:
			case R.id.edtPhone:
			case R.id.btnPhoneCerti:
				startActivityForResult(new Intent(this, AccountInfoSubNumberActivity.class), 1001);
				return ;
			case R.id.btnGenderFeMale:
			case R.id.btnGenderMale:
				Toast.makeText(this, getString(R.string.not_change_gender), Toast.LENGTH_SHORT).show();
				return ;
			case R.id.edtYear:
			case R.id.edtMonth:
			case R.id.edtDay:
                // With no stored birthday, the picker opens on today's date in the default time
                // zone.
                if (accountStore.getUserBirthday().length() == 0) {
                    Calendar localCalendar = Calendar.getInstance(TimeZone.getDefault());
                    new DatePickerDialog(this, dateSetListener, localCalendar.get(Calendar.YEAR),
                        localCalendar.get(Calendar.MONTH), localCalendar.get(Calendar.DATE)).show();
                    return;
                }
                // A stored birthday such as "1990-05-17" opens the picker at 1990, month 4
                // (Calendar months start at 0) and day 17. With fewer than three parts, no dialog
                // opens.
                String [] localB = accountStore.getUserBirthday().split("-");
                if (localB.length >= 3)
                    new DatePickerDialog(this, dateSetListener, Integer.valueOf(localB[0]),
                        Integer.valueOf(localB[1]) - 1, Integer.valueOf(localB[2])).show();
				return ;
			case R.id.chkSms:
			{
				// Expects the checkbox tag to hold an Integer 0 or 1. Example: tag 0 shows the
				// checked drawable, checks the box and stores 1; tag 1 reverses this.
				boolean smsFlag = ((Integer)smsCheck.getTag()).intValue() == 0;
				if (smsFlag) {
					smsCheck.setButtonDrawable(R.drawable.btn_check_thum);
					smsCheck.setChecked(true);
				} else {
					smsCheck.setButtonDrawable(R.drawable.icon_no_check);
					smsCheck.setChecked(false);
				}
                int flag = smsFlag ? 1 : 0;
				smsCheck.setTag(flag);
				updateSaveButton(); return ;
			}
			case R.id.btnBack:
				finish(); return ;
			case R.id.edtSearchAddress:
				startActivityForResult(new Intent(this, SearchAddressActivity.class), 1000); return ;
			case R.id.btnSave:
				// The CN save sends only name and gender to the account endpoint, and shows a
				// toast if the name is not available.
				if("CN".equals(getString(R.string.country))) {
					if (!nameAvailable) {
						Toast.makeText(this, getString(R.string.not_available_name), Toast.LENGTH_SHORT).show();
						return;
					}
					String accountNm = nameEdit.getText().toString();
					String accountGender = String.valueOf(gender);
					try {
						UserSession allUserSession = UserSession.getInstance(this);
						String accountid = allUserSession.getAccountId();
						UserSession builder = new UserSession(0);
						builder.put("mode", "tp_modifysubinfo");
						builder.put("accountid", accountid);
						builder.put("gender", accountGender);
						builder.put("accountnm", accountNm);
						builder.put("execflag", "UPDATE");
						RequestParams params = builder.build();
						Request.Builder requestBuilder = new Request.Builder();
						requestBuilder.url("https://api.backend.example:4466/account");
						requestBuilder.post(params);
						Request response = requestBuilder.build();
						apiClient.request(6009, response);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				} else {
					// Outside CN, both phone certification and name availability must hold before
					// anything is sent.
					if (!certified || !nameAvailable) {
						Toast.makeText(this, "필수 입력 사항을 확인해 주세요.", Toast.LENGTH_SHORT).show();
						return;
					}
					String accountNm = nameEdit.getText().toString();
					String phoneNumber = phoneEdit.getText().toString();
					String email = emailEdit.getText().toString();
					String addr_1 = addressSearchEdit.getText().toString();
					String addr_2 = addressEdit.getText().toString();
					// Parts are joined with dashes. Example: year 1990, month 5 and an empty day
					// give "1990-5-", which is then replaced by "" because one part is empty.
					String birthday = yearEdit.getText().toString() + "-" + monthEdit.getText().toString() + "-" + dayEdit.getText().toString();
					if (yearEdit.getText().toString().length() == 0 || monthEdit.getText().toString().length() == 0 || dayEdit.getText().toString().length() == 0)
						birthday = "";
					// The flag comes from isChecked, not from the Integer tag the click toggles.
					String smsFlag = "0";
					if (smsCheck.isChecked())
						smsFlag = "1";
					String accountGender = String.valueOf(gender);
					String zipCode = this.zipCode;
					try {
						UserSession allUserSession = UserSession.getInstance(this);
						String accountid = allUserSession.getAccountId();
						String token = allUserSession.getUserToken();
						String kakaoId = allUserSession.getKakaoId();
						String personNo = allUserSession.getUserId();
						UserSession builder = new UserSession(0);
						builder.put("mode", "tv2_modifysubinfo_v2");
						builder.put("accountid", accountid);
						builder.put("token", token);
						builder.put("kakaokeyid", kakaoId);
						builder.put("tid", personNo);
						builder.put("name", accountNm);
						builder.put("gender", accountGender);
						builder.put("phonenumber", phoneNumber);
						builder.put("email", email);
						// emailflag is always sent as an empty string.
						builder.put("emailflag", "");
						builder.put("zipcode", zipCode);
						builder.put("address1", addr_1);
						builder.put("address2", addr_2);
						builder.put("birthday", birthday);
						builder.put("smsflag", smsFlag);
						builder.put("execflag", "UPDATE");
						RequestParams params = builder.build();
						Request.Builder requestBuilder = new Request.Builder();
						requestBuilder.url("https://api.backend.example:4466/app2");
						requestBuilder.post(params);
						Request response = requestBuilder.build();
						apiClient.request(6009, response);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			// The save case reaches default and breaks, so nothing runs after the request.
			default: break;
		}
	}

	@Override
	public final void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		setContentView(R.layout.activity_setting_myinfo);
		FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "부가정보", null);
		Bundle data = getIntent().getExtras();
		fromCertificate = data.getBoolean("isCertificate");
		// The client and its listener must exist before the country branch below issues the first
		// request.
		apiClient = new ApiClient(2);
		apiClient.listener = this;
		koreaSettingLayout = (LinearLayout)findViewById(R.id.linearKoreaSetting);
		accountStore = UserSession.getInstance(this);
		((ImageButton)findViewById(R.id.btnBack)).setOnClickListener(this);
		nameEdit = (EditText)findViewById(R.id.edtName);
		// The custom filter runs with a 20-character cap; the phone, address and email fields get
		// caps of 15, 25 and 30.
		nameEdit.setFilters(new InputFilter[]{nameFilter, new InputFilter.LengthFilter(20)});
		nameEdit.addTextChangedListener(nameWatcher);
		phoneEdit = (EditText)findViewById(R.id.edtPhone);
		phoneEdit.setFilters(new InputFilter[]{phoneFilter, new InputFilter.LengthFilter(15)});
		phoneLayout = (RelativeLayout)findViewById(R.id.edtPhoneLayout);
		phoneCertiView = (TextView)findViewById(R.id.btnPhoneCerti);
		phoneLayout.setOnClickListener(this);
		phoneEdit.setOnClickListener(this);
		phoneCertiView.setOnClickListener(this);
		TextView labelEditPhone = (TextView)findViewById(R.id.labelEditPhone);
		addressSearchEdit = (EditText)findViewById(R.id.edtSearchAddress);
		addressSearchEdit.addTextChangedListener(addressWatcher);
		addressEdit = (EditText)findViewById(R.id.edtAddress1);
		addressEdit.setFilters(new InputFilter[]{addressFilter, new InputFilter.LengthFilter(25)});
		addressEdit.addTextChangedListener(addressWatcher);
		emailEdit = (EditText)findViewById(R.id.edtEmail);
		emailEdit.setFilters(new InputFilter[]{addressFilter, new InputFilter.LengthFilter(30)});
		emailEdit.addTextChangedListener(emailWatcher);
		yearEdit = (EditText)findViewById(R.id.edtYear);
		yearEdit.setOnClickListener(this);
		yearEdit.addTextChangedListener(birthdayWatcher);
		monthEdit = (EditText)findViewById(R.id.edtMonth);
		monthEdit.setOnClickListener(this);
		monthEdit.addTextChangedListener(birthdayWatcher);
		dayEdit = (EditText)findViewById(R.id.edtDay);
		dayEdit.setOnClickListener(this);
		dayEdit.addTextChangedListener(birthdayWatcher);
		if (fromCertificate) {
			dayEdit.setEnabled(false);
			yearEdit.setEnabled(false);
			monthEdit.setEnabled(false);
			nameEdit.setEnabled(false);
		}
		maleButton = (Button)findViewById(R.id.btnGenderMale);
		maleButton.setOnClickListener(this);
		femaleButton = (Button)findViewById(R.id.btnGenderFeMale);
		femaleButton.setOnClickListener(this);
		smsCheck = (CheckBox)findViewById(R.id.chkSms);
		smsCheck.setOnClickListener(this);
		saveButton = (Button)findViewById(R.id.btnSave);
		saveButton.setOnClickListener(this);
		addressSearchEdit.setOnClickListener(this);
		// Touching the search address field fires its click handler, which opens the search
		// screen, instead of focusing the field for typing.
		addressSearchEdit.setFocusableInTouchMode(false);
		phoneEdit.addTextChangedListener(phoneWatcher);
		TextView txtInfoDescription = (TextView)findViewById(R.id.txtInfoDescription);

		smsDescView = (TextView)findViewById(R.id.smsDesc);
		// The country string resource picks the load path: KR and unmatched countries use
		// requestUserInfo, and CN uses its own request.
		if ("KR".equals(getString(R.string.country)))
			requestUserInfo();
		else if("CN".equals(getString(R.string.country))) {
			// CN needs no phone certification, so certified is set up front and the Korea-only
			// layout and SMS controls are hidden.
			certified = true;
			koreaSettingLayout.setVisibility(View.GONE);
			smsCheck.setVisibility(View.GONE);
			smsDescView.setVisibility(View.GONE);
			try {
				UserSession session = UserSession.getInstance(this);
				String accountid = session.getAccountId();
				UserSession builder = new UserSession(0);
				builder.put("mode", "tp_modifysubinfo");
				builder.put("accountid", accountid);
				builder.put("execflag", "SELECT");
				RequestParams params = builder.build();
				Request.Builder requestBuilder = new Request.Builder();
				requestBuilder.url("https://api.backend.example:4466/account");
				requestBuilder.post(params);
				Request response = requestBuilder.build();
				apiClient.request(6012, response);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {
			requestUserInfo();
		}
		// After any branch, the SMS checkbox and its description end up hidden in every country.
		smsCheck.setVisibility(View.GONE);
		smsDescView.setVisibility(View.GONE);
	}
}
