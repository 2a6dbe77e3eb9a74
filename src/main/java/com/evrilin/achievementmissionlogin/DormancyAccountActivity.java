/*
 * Shows a dormant-account notice with the account's id and nickname, read from the shared
 * UserSession. onCreate records which login screen opened it from the "pre" string extra. Cancel
 * returns to that login screen. OK opens the phone verification screen and passes the origin on as
 * an int. Both buttons finish this screen, and clicks that come within 400 ms of the previous
 * click are dropped.
 */
package com.evrilin.achievementmissionlogin;

import api.ApiClient;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import base.BaseActivity;

import app.account.UserSession;

import app.ui.ActivityCallback;

public class DormancyAccountActivity extends BaseActivity implements View.OnClickListener {
    public TextView           userIdView    = null; // 계정 ID.
    public TextView           nicknameView  = null; // 사용자 닉네임(일명, 프로필 닉네임) 텍스트뷰.
    public UserSession        accountStore  = null; // 계정 객체.
    /**
     * Set in onCreate from the "pre" extra and passed to DormancyPhoneAuthActivity as the int
     * extra "pre", so its back button can send the matching string back here.
     */
    public int                previousScreen = 0; // 이전 화면 구분. 0:LoginActivity 1:ManualLoginActivity

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormancy_account);

        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 2));

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, getString(R.string.msg_title_dormancy_account), null);

        // 계정 객체 생성.
        accountStore = UserSession.getInstance(this) ;

        ApiClient.getInstance();

        // 컨트롤 생성.
        userIdView = (TextView)findViewById(R.id.txtUserId);
        nicknameView = (TextView)findViewById(R.id.txtUserNickname);



        Button btnCancel = (Button) findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(this);

        Button btnOk = (Button) findViewById(R.id.btnOk);
        btnOk.setOnClickListener(this);

        // 이전 화면 구분.
        if(getIntent() != null) {
            // Only "l" maps to 0. Any other string maps to 1, including the "m" that
            // DormancyPhoneAuthActivity sends when the origin was ManualLoginActivity.
            if (getIntent().getStringExtra("pre").equals("l")) {
                previousScreen = 0;
            } else {
                previousScreen = 1;
            }
        }

        String userid = accountStore.getUserId();

        // An empty user id means the account is known only by its Kakao id, so that id is shown
        // instead; the recovery request in DormancyPhoneAuthActivity makes the same switch.
        if (userid.length()==0) {
            userid = accountStore.getKakaoId();
        }

        userIdView.setText(userid);

        nicknameView.setText(accountStore.getUserNickname());
    }


    /*
    * 취소 시 이전 로그인 화면으로, 확인 시 휴대폰 인증 화면으로 이동.
     */

    @Override
    public void onClick(View v) {

        long currentTime = SystemClock.uptimeMillis();
        // The timestamp is a static on the application and is shared by every screen using this
        // check. It is overwritten even when the click is dropped. For example, taps at 1000, 1300
        // and 1800 ms: the second is ignored (gap 300) and the third runs (gap 500).
        long gap = currentTime - AchimentMissionApplication.timestamp;
        AchimentMissionApplication.timestamp = currentTime;
        if (gap <= 400) {
            return;
        }

        Intent intent;
        switch (v.getId()) {
            case R.id.btnCancel:
                // Returns to whichever login screen opened this one, and finish() removes this
                // screen from the back stack.
                if (previousScreen==0)
                    intent = new Intent(DormancyAccountActivity.this, LoginActivity.class);
                else intent = new Intent(DormancyAccountActivity.this, ManualLoginActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.btnOk:
                intent = new Intent(DormancyAccountActivity.this, DormancyPhoneAuthActivity.class);
                // Sent as an int, not the "l"/"m" string this screen reads; the next screen reads
                // it with getIntExtra.
                intent.putExtra("pre", previousScreen);
                startActivity(intent);
                finish();
                break;
        }
    }
}
