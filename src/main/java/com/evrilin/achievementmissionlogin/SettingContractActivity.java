/*
 * Shows the consent state of five terms rows and opens ContractActivity with the chosen document.
 * onCreate binds the rows and texts and stores the UserSession. onResume fills every agree or
 * disagree text again each time the screen comes back, so a choice made in ContractActivity shows
 * on return. The provide and marketing states come from session methods, and the other three come
 * from preference keys that default to true.
 */
package com.evrilin.achievementmissionlogin;

import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.account.UserSession;

/**
 * 환경설정 > 이용약관.
 */
public class SettingContractActivity extends Activity implements View.OnClickListener {
	/**
	 * 제공동의
	 */
	public RelativeLayout provideLayout = null;
	/**
	 * 마케팅동의
	 */
	public RelativeLayout marketingLayout = null;
	/**
	 * 개인정보수집
	 */
	public RelativeLayout collectLayout = null;
	/**
	 * 위치정보 동의
	 */
	public RelativeLayout locationLayout = null;
	
	/**
	 * These texts are filled only in onResume, not in onCreate.
	 */
	public TextView provideText = null;
	public TextView marketingText = null;
	public TextView collectText = null;
	public TextView locationText = null;
	public TextView agreeText = null;
	
	/**
	 * Set in onCreate and read by onResume and onClick, which the lifecycle runs after it.
	 */
	public UserSession session = null;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_contract);
		FirebaseAnalytics.getInstance(this).setCurrentScreen(this,"TermsandConditions", null);
		ApiClient.getInstance();
		
		session = UserSession.getInstance(this);
		
		((ImageButton)findViewById(R.id.btnBack)).setOnClickListener(this);
		provideLayout = (RelativeLayout)findViewById(R.id.layoutContractProvide);
		provideLayout.setOnClickListener(this);
		marketingLayout = (RelativeLayout)findViewById(R.id.layoutContractMarketing);
		marketingLayout.setOnClickListener(this);
		collectLayout = (RelativeLayout)findViewById(R.id.layoutContractCollect);
		collectLayout.setOnClickListener(this);
		locationLayout = (RelativeLayout)findViewById(R.id.layoutContractLocation);
		locationLayout.setOnClickListener(this);
		((RelativeLayout)findViewById(R.id.layoutContractAgree)).setOnClickListener(this);
		
		provideText = (TextView) findViewById(R.id.txtProvide);
		marketingText = (TextView) findViewById(R.id.txtMarketing);
		collectText = (TextView) findViewById(R.id.txtCollect);
		locationText = (TextView) findViewById(R.id.txtLocation);
		agreeText = (TextView) findViewById(R.id.txtAgree);
		
		// For CN, only the general agreement row stays visible.
		if ("CN".equals(getString(R.string.country))) {
			provideLayout.setVisibility(View.GONE);
			marketingLayout.setVisibility(View.GONE);
			locationLayout.setVisibility(View.GONE);
			collectLayout.setVisibility(View.GONE);
		}
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		
		if (session.isContractProvide()) {
			provideText.setText(getString(R.string.agree));
		} else {
			provideText.setText(getString(R.string.dis_agree));
		}
		if (session.isContractMarketing()) {
			marketingText.setText(getString(R.string.agree));
		} else {
			marketingText.setText(getString(R.string.dis_agree));
		}
		SharedPreferences prefs = ((Context) session.secondary).getSharedPreferences((String) session.primary, MODE_MULTI_PROCESS);
		// A missing key reads as true, so a user with no stored choice is shown as agreeing.
		if (prefs.getBoolean("contract_collect", true) == true) {
			collectText.setText(getString(R.string.agree));
		} else {
			collectText.setText(getString(R.string.dis_agree));
		}
		// The same preference file as the one opened just above is opened again before each read.
		prefs = ((Context) session.secondary).getSharedPreferences((String) session.primary, MODE_MULTI_PROCESS);
		if (prefs.getBoolean("contract_location", true) == true) {
			locationText.setText(getString(R.string.agree));
		} else {
			locationText.setText(getString(R.string.dis_agree));
		}
		prefs = ((Context) session.secondary).getSharedPreferences((String) session.primary, MODE_MULTI_PROCESS);
		if (prefs.getBoolean("contract_agree", true) == true) {
			agreeText.setText(getString(R.string.agree));
		} else {
			agreeText.setText(getString(R.string.dis_agree));
		}
	}
	
	@Override
	public void onClick(final View v) {
		// 중복 클릭 방지
		long now = SystemClock.uptimeMillis();
		long elapsed = now - AchimentMissionApplication.timestamp;
		AchimentMissionApplication.timestamp = now;
		// This uses the same shared 400 ms window as the other settings screens. Taps that are
		// ignored still move the timestamp.
		if (elapsed > 400L) {
			switch (v.getId()) {
				case R.id.btnBack:
					finish();
					break;
				// 제공동의
				case R.id.layoutContractProvide: {
					Intent intent = new Intent(this, ContractActivity.class);
					// The provide and marketing rows open with WEB_SHOW_AGREE true and the current
					// consent value, so the page starts from the stored choice. Marketing also
					// passes the SMS receive flag.
					intent.putExtra("WEB_CONTENT_TYPE", 2);
					intent.putExtra("WEB_SHOW_AGREE", true);
					intent.putExtra("WEB_SHOW_AGREE_VALUE", session.isContractProvide());
					startActivity(intent);
					break;
				}
				// 마케팅
				case R.id.layoutContractMarketing: {
					Intent intent = new Intent(this, ContractActivity.class);
					intent.putExtra("WEB_CONTENT_TYPE", 4);
					intent.putExtra("WEB_SHOW_AGREE", true);
					intent.putExtra("WEB_SHOW_AGREE_VALUE", session.isContractMarketing());
					intent.putExtra("WEB_SHOW_SMS_VALUE", session.isUserReceiveSms());
					startActivity(intent);
					break;
				}
				case R.id.layoutContractCollect: {
					Intent intent = new Intent(this, ContractActivity.class);
					intent.putExtra("WEB_CONTENT_TYPE", 6);
					// The collect, location and general agreement rows open with WEB_SHOW_AGREE
					// false and pass no current value. Only the WEB_CONTENT_TYPE number tells
					// their documents apart.
					intent.putExtra("WEB_SHOW_AGREE", false);
					startActivity(intent);
					break;
				}
				case R.id.layoutContractLocation: {
					Intent intent = new Intent(this, ContractActivity.class);
					intent.putExtra("WEB_CONTENT_TYPE", 5);
					intent.putExtra("WEB_SHOW_AGREE", false);
					startActivity(intent);
					break;
				}
				case R.id.layoutContractAgree: {
					Intent intent = new Intent(this, ContractActivity.class);
					intent.putExtra("WEB_CONTENT_TYPE", 0);
					intent.putExtra("WEB_SHOW_AGREE", false);
					startActivity(intent);
					break;
				}
			}
		}
	}
}
