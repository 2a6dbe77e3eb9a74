/*
 * Shows the membership intro screen. Its back button returns to LoginActivity and its submit
 * button opens MemberShipStep1Activity, and both finish this screen. Clicks use the same 400 ms
 * debounce, through the shared AchimentMissionApplication.timestamp, as the login screen, and the
 * screen name is reported to Firebase Analytics on creation.
 */
package com.evrilin.achievementmissionlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.firebase.analytics.FirebaseAnalytics;

public class MemberShipActivity extends Activity implements View.OnClickListener {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Shares the static timestamp with other screens, so a click within 400 ms of a click on
        // another screen is also dropped.
        long currentTimestamp = SystemClock.uptimeMillis();
        long diffMillis = currentTimestamp - AchimentMissionApplication.timestamp; //이전 클릭이벤트 보다 시간차 계산함
        AchimentMissionApplication.timestamp = currentTimestamp;
        if (diffMillis > 400L) {
            int viewId = v.getId();
            if (viewId == R.id.btnBack) {
                Intent it = new Intent(MemberShipActivity.this, LoginActivity.class);
                startActivity(it);
                finish();
            } else if (viewId == R.id.btnSummit) {
                Intent it = new Intent(MemberShipActivity.this, MemberShipStep1Activity.class);
                startActivity(it);
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership);

        // Firebase Google Analytics
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Reports this screen under a fixed name rather than one derived from the class.
        mFirebaseAnalytics.setCurrentScreen(this, "MemberShipActivity",null);

        ImageButton backButton = (ImageButton) findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);

        Button nextButton = (Button) findViewById(R.id.btnSummit);
        nextButton.setOnClickListener(this);
    }

    // onDestroy 의 경우, 사라지기 직전의 콜백 함수이며,
    // onPause 의 경우, 새로운 액티비티가 시작되고, 초점이 넘어가기 직전에 호출되는 콜백 함수이다
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
