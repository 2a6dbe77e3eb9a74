/*
 * Collects a birth date during membership and sends under-14 users to parent agreement and
 * everyone else to step 1. onCreate pre-fills the year, month and day fields from the birthday
 * stored in UserSession, unless the incoming clientJoinFlag is "1". It then enables the next
 * button and sets isMinor. Tapping any date field opens a DatePickerDialog wired to
 * dateSetListener, which starts at today or at the stored date. clientJoinFlag is passed on to
 * whichever screen comes next.
 */
package com.evrilin.achievementmissionlogin;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import base.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import app.account.UserSession;

import app.ui.ActivityCallback;
import app.ui.ConfirmDialogListener;
import app.ui.DatePickerListener;

public class MemberShipBirthdayActivity extends BaseActivity implements View.OnClickListener, ConfirmDialogListener {
    public UserSession settings = null;
    /**
     * Holds the stored birthday in yyyy-MM-dd form; tmpBirth holds its parts after splitting on
     * "-".
     */
    public String tmp = "";
    public boolean isMinor = false;
    public Button nextButton = null;
    public EditText yearInput;
    public EditText monthInput;
    public EditText dayInput;
    /**
     * Stays true until a stored birthday is loaded, and decides whether the picker opens at today
     * or at tmpBirth.
     */
    public boolean initDate = true;
    public String[] tmpBirth;
    /**
     * Read from the intent extras, defaulting to "0", and forwarded unchanged to the next screen.
     */
    public String clientJoinFlag = "0";

    public final DatePickerListener dateSetListener = new DatePickerListener(this, 0);

    @Override
    public void onConfirm(int requestCode) {

    }

    @Override
    public void onDismiss(int requestCode) {

    }

    @Override
    public void onCancel(int requestCode) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack: {
                Intent it = new Intent(MemberShipBirthdayActivity.this, MemberShipPhoneActivity.class);
                startActivity(it);
                finish();
                break;
            }
            case R.id.btnResponse: {
                // isMinor is only set in onCreate from the stored birthday.
                if (isMinor) {
                    Intent it = new Intent(MemberShipBirthdayActivity.this, MemberShipParentAgreeActivity.class);

                    // Takes the first four characters of the year field, e.g. "1990년" gives
                    // "1990". This assumes the field holds at least four characters.
                    String year = yearInput.getText().toString().substring(0, 4);
                    it.putExtra("year", year);
                    it.putExtra("clientJoinFlag", clientJoinFlag);
                    startActivity(it);
                } else {
                    Intent it = new Intent(MemberShipBirthdayActivity.this, MemberShipStep1Activity.class);
                    it.putExtra("isParentAgree", "false");
                    it.putExtra("clientJoinFlag", clientJoinFlag);
                    startActivity(it);
                }

                break;
            }
            case R.id.edtMonth:
            case R.id.edtYear:
            case R.id.edtDay:
            case R.id.dateLayout: {

                Calendar cal = Calendar.getInstance(TimeZone.getDefault());
                DatePickerDialog dialog;

                // Calendar months are zero-based, so the stored month is reduced by one. For
                // example, "2010-05-20" opens the picker at year 2010, month index 4, day 20.
                if (initDate) {
                    dialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, dateSetListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                } else {
                    dialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, dateSetListener, Integer.parseInt(tmpBirth[0]), Integer.parseInt(tmpBirth[1]) - 1, Integer.parseInt(tmpBirth[2]));
                }

                // Limits the picker to today, so future birth dates cannot be chosen.
                dialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
                dialog.show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership_birthday);

        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 6));

        Bundle b = null;

        try {
            b = getIntent().getExtras();
            // When there are no extras, b is null, and the resulting exception is caught below,
            // which leaves the flag at "0".
            clientJoinFlag = b.getString("clientJoinFlag");
            if(clientJoinFlag == null){
                clientJoinFlag = "0";
            }

        } catch (Exception e) {
            clientJoinFlag = "0";
        }

        // Firebase Google Analytics
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        nextButton = (Button) findViewById(R.id.btnResponse);
        nextButton.setOnClickListener(this);
        nextButton.setEnabled(false);

        yearInput = (EditText) findViewById(R.id.edtYear);
        yearInput.setOnClickListener(this);
        monthInput = (EditText) findViewById(R.id.edtMonth);
        monthInput.setOnClickListener(this);
        LinearLayout birthLayout = (LinearLayout) findViewById(R.id.dateLayout);
        birthLayout.setOnClickListener(this);
        dayInput = (EditText) findViewById(R.id.edtDay);
        dayInput.setOnClickListener(this);

        ImageButton backButton = (ImageButton) findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);

        settings = UserSession.getInstance(MemberShipBirthdayActivity.this);

        tmp = settings.getUserBirthday();

        // A flag of "1" ignores the stored birthday, so the form starts empty and the button stays
        // disabled.
        if(clientJoinFlag.equals("1")){
            tmp = "";
        }

        //생년월일 설정
        if (!tmp.equals("")) {
            try {
                initDate = false;
                // E.g. "2012-07-01" splits into "2012", "07", "01", which are shown with the
                // Korean year, month and day suffixes.
                tmpBirth = tmp.split("-");
                yearInput.setText(tmpBirth[0] + "년");
                monthInput.setText(tmpBirth[1] + "월");
                dayInput.setText(tmpBirth[2] + "일");

                nextButton.setBackgroundColor(Color.parseColor("#ffe400"));
                nextButton.setEnabled(true);

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

                try {
                    Calendar c1 = Calendar.getInstance(); // 현재날짜/시간 등의 각종 정보 얻기
                    // A birthday later than this moment 14 years ago counts as a minor. Someone
                    // born exactly 14 years ago today counts as an adult, because the parsed date
                    // is midnight, which is earlier than c1's current time of day.
                    c1.add(Calendar.YEAR, -14);
                    Date changedDate = dateFormat.parse(tmp);
                    long tmpDate = changedDate.getTime();

                    long c1millis = c1.getTime().getTime();

                    //14세 미만 미성년자
                    if (tmpDate > c1millis) {
                        isMinor = true;
                    } else {
                        //성인
                        isMinor = false;
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
