/*
 * Screen that reports itself to Firebase Analytics as FindAccountActivity and offers only a back
 * button, which opens LoginActivity and closes this screen. The lifecycle overrides only call
 * through to super.
 */
package com.evrilin.achievementmissionlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * 계정 찾기를 담당하는 액티비티
 */
public class FindAccountActivity extends Activity implements View.OnClickListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_account);

        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "FindAccountActivity", null);

        ImageButton backButton = findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onPause() {
        super.onPause();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    // 버튼 event
    @Override
    public void onClick(View v) {
        // 빠른 클릭 처리
        long current = SystemClock.uptimeMillis();
        // The timestamp is a static field in AchimentMissionApplication, so a recent click on
        // another screen that uses it also counts against this one.
        long past = AchimentMissionApplication.timestamp;
        long elapsed = current-past;
        // Updated even when the click is rejected, so steady tapping stays blocked: after a tap at
        // 1000 ms, taps at 1300 and 1600 ms are each 300 ms apart and both ignored.
        AchimentMissionApplication.timestamp = current;
        if(elapsed>400) {
            int id = v.getId();

            if (id == R.id.btnBack) {
                // 로그인 화면으로 이동
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                // finish removes this screen from the back stack once LoginActivity has been
                // started.
                finish();
            }
        }
    }

}
