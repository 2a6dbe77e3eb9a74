/*
 * A screen whose only action is a close button that sends AppUtils.sendExitAppBroadcast and then
 * removes this task. Back presses go to an ActivityCallback in place of the default handling.
 */
package com.evrilin.achievementmissionlogin;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;


import app.ui.ActivityCallback;

import app.util.AppUtils;
import androidx.appcompat.app.AppCompatActivity;

public class StopActivity extends AppCompatActivity implements View.OnClickListener {


    public Button closeButton = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays, and it is set
        // before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_stop);

        closeButton = (Button) findViewById(R.id.btnClose);
        closeButton.setOnClickListener(this);

        getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 11));
    }

    @Override
    public void onClick(View v) {
        long uptime = SystemClock.uptimeMillis();
        long delta = uptime - AchimentMissionApplication.timestamp;
        AchimentMissionApplication.timestamp = uptime;

        if (delta <= 400L) {
            return;
        }

        switch (v.getId()) {
            case R.id.btnClose:
                // The broadcast goes out before finishAndRemoveTask, which also drops the task
                // from recents.
                AppUtils.sendExitAppBroadcast(StopActivity.this);
                finishAndRemoveTask();
                break;
        }
    }
}
