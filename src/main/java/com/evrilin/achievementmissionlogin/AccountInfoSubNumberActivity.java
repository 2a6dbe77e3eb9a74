/*
 * Runs a screen for entering a phone number and a verification code, prefilled with the device's
 * own line number when the system gives it. The back, auth and finish views each get an
 * AccountSubNumberClickListener holding this activity and a distinct integer, so their click
 * handling lives in that class. The public fields let other code read the inputs and set the
 * countdown state. stopTimer restores the auth button and clears the timer, and onDestroy calls
 * it.
 */
package com.evrilin.achievementmissionlogin;

import api.ApiClient;

import timer.TimerThread;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.AccountSubNumberClickListener;

public class AccountInfoSubNumberActivity extends Activity {

	/**
	 * One shared client taken from ApiClient.getInstance().
	 */
	public final ApiClient serviceManager = ApiClient.getInstance();
	
	public AppCompatEditText numberEditText;
	public AppCompatTextView authButton;
	public AppCompatTextView timeText;
	public AppCompatEditText smsEditText;
	public AppCompatButton finishButton;
	
	public String verificationCode;
	public String phoneNumber;
	
	/**
	 * Null means no countdown is running, and stopTimer checks that before touching any view.
	 */
	public TimerThread timerThread = null;
    /**
     * 180 seconds is a three-minute window.
     */
    public int timeoutSeconds = 180;
    
    /**
     * Does nothing when no timer is set, so calling it twice, once from a listener and once from
     * onDestroy, has no further effect.
     */
    public final void stopTimer() {
        if (timerThread != null) {
        	timeText.setVisibility(View.GONE);
        	authButton.setBackgroundResource(R.drawable.dev_radius_blue);
        	authButton.setTextColor(Color.parseColor("#2793ff") );
        	authButton.setClickable(true);
            timerThread.interrupt();
            // Clearing the reference makes the next stopTimer a no-op.
            timerThread = null;
        }
    }

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_account_info_number);
        final ConstraintLayout rootLayout = (ConstraintLayout) findViewById(R.id.content_layout);
		
        numberEditText = (AppCompatEditText) findViewById(R.id.number_edit);
        
        authButton = (AppCompatTextView) findViewById(R.id.auth_button);
        timeText = (AppCompatTextView) findViewById(R.id.time_text);
        smsEditText = (AppCompatEditText) findViewById(R.id.sms_edit);
        finishButton = (AppCompatButton) findViewById(R.id.finish_button);
        final ImageButton backButton = (ImageButton) findViewById(R.id.btnBack);
		
        backButton.setOnClickListener(new AccountSubNumberClickListener(this, 0));


        String phoneNum = "";
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // getLine1Number can throw SecurityException without phone-state permission. Catching it
        // lets the screen open with the blank default.
        try {
            phoneNum = tm.getLine1Number();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Holds the number as first read. Later edits to numberEditText are not copied back here.
        phoneNumber = phoneNum;
        numberEditText.setText(phoneNum);
        
        
        authButton.setOnClickListener(new AccountSubNumberClickListener(this, 1));
        finishButton.setOnClickListener(new AccountSubNumberClickListener(this, 2));

	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Interrupts any running countdown thread when the screen is torn down.
		stopTimer();
	}

	@Override
	public final void onResume() {
		super.onResume();
	}
}
