/*
 * Handles the guardian-consent step of sign-up. Tapping the agreement row toggles the agreed flag
 * and enables or disables the response button. The response button opens WebAuthActivity with the
 * stored birthday as a parameter, under request code 1. onActivityResult reads the returned count,
 * birthday and identity fields. It then either runs a ParentAgreeRunnable variant or starts
 * MemberShipStep1Activity with those fields and clientJoinFlag. The ConfirmDialogListener
 * callbacks have empty bodies.
 */
package com.evrilin.achievementmissionlogin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;


import app.account.UserSession;

import app.ui.ActivityCallback;
import app.ui.ConfirmDialogListener;
import app.ui.ParentAgreeRunnable;
import androidx.appcompat.app.AppCompatActivity;

public class MemberShipParentAgreeActivity extends AppCompatActivity implements View.OnClickListener, ConfirmDialogListener {

	public UserSession accountManager = null;

	public ImageView agreeImage;

	public Button responseButton = null;

	public boolean agreed = false;
	/**
	 * Passed unchanged to MemberShipStep1Activity. onCreate sets it to "0" when the extra is
	 * missing or reading the extras throws.
	 */
	public String clientJoinFlag = "0";

	@Override
	public final void onConfirm(int i) {
	}

	@Override
	public final void onCancel(int i) {
	}

	@Override
	public final void onDismiss(int i) {
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// A resultCode of -1 equals Activity.RESULT_OK, so a result with any other code, or with
		// another request code, is ignored.
		if (requestCode == 1 && resultCode == -1) {
			// count arrives as a string and is parsed. A value of 9 or more stops here with
			// ParentAgreeRunnable variant 1 and no navigation. A missing or non-numeric count
			// throws NumberFormatException.
			if (Integer.parseInt(intent.getExtras().getString("count")) >= 9) {
				runOnUiThread(new ParentAgreeRunnable(this, 1));
				return;
			}
			String date = intent.getExtras().getString("birthday");
			String ci = intent.getExtras().getString("ci");
			String di = intent.getExtras().getString("di");
			String gender = intent.getExtras().getString("gender");
			String name = intent.getExtras().getString("name");

			Intent intent2 = new Intent(this, MemberShipStep1Activity.class);
			intent2.putExtra("isParentAgree", "true");
			intent2.putExtra("ci", ci);
			intent2.putExtra("di", di);
			intent2.putExtra("gender", gender);
			intent2.putExtra("name", name);
			intent2.putExtra("clientJoinFlag", clientJoinFlag);

			// Age is whole-year subtraction: the first four digits of birthday are subtracted from
			// the year extra, and month and day are ignored. A difference of 17 is under 18, so
			// variant 2 runs and the next screen is not started.
			String year = getIntent().getExtras().getString("year");
			if (Integer.parseInt(year) - Integer.parseInt(date.substring(0, 4)) < 18) {
				runOnUiThread(new ParentAgreeRunnable(this, 2));
				return;
			}
			// The birthday is read as eight digits, year then month then day, and rebuilt with
			// dashes between the parts. A string shorter than eight characters throws from
			// substring.
			intent2.putExtra("birthday", date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8));
			startActivity(intent2);
		}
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
			if (id != R.id.layoutAgree) {
				if (id != R.id.btnResponse) {
					if (id == R.id.btnBack) {
						finish();
					}
				} else if (agreed) {
					// The stored birthday goes to the web page as a single user_birthday=value
					// parameter string.
					String birthDate = "user_birthday=" + accountManager.getUserBirthday();
					Intent intent = new Intent(this, WebAuthActivity.class);
					intent.putExtra("WEB_TITLE", "보호자 인증");
					intent.putExtra("WEB_URL", "https://www.service.example:4447/app/certificate");
					intent.putExtra("WEB_PARAMS", birthDate);
					// Request code 1 is the one onActivityResult checks for.
					startActivityForResult(intent, 1);
				} else {
					runOnUiThread(new ParentAgreeRunnable(this, 0));
				}
			} else {
				// The image, button colour and enabled state are chosen from the old value of
				// agreed, and the flag is flipped afterwards, so all four always change together.
				if (agreed) {
					agreeImage.setImageResource(R.drawable.icon_no_check);
					responseButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
					responseButton.setEnabled(false);
				} else {
					agreeImage.setImageResource(R.drawable.btn_check_thum);
					responseButton.setBackgroundColor(Color.parseColor("#ffe400"));
					responseButton.setEnabled(true);
				}
				// XOR with true inverts the flag.
				agreed = agreed ^ true;
			}
		}

	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_membership_parent_agree);
        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 8));

		try {
			// getExtras() returns null when the activity starts without extras. The catch covers
			// that case, and the null check covers a missing key.
			clientJoinFlag = getIntent().getExtras().getString("clientJoinFlag");
			if (clientJoinFlag == null) {
				clientJoinFlag = "0";
			}
		} catch (Exception exception) {
			clientJoinFlag = "0";
		}

		// Set Image
		agreeImage = (ImageView) findViewById(R.id.imgAgree);

		// Set Response Button
		responseButton = (Button) findViewById(R.id.btnResponse);
		responseButton.setOnClickListener(this);

		// Set Click Back Button
		final ImageButton backButton = (ImageButton) findViewById(R.id.btnBack);
		backButton.setOnClickListener(this);

		// Set Click Agreement Button
		final LinearLayout agreeButton = (LinearLayout) findViewById(R.id.layoutAgree);
		agreeButton.setOnClickListener(this);
		accountManager = UserSession.getInstance(this);

	}
}
