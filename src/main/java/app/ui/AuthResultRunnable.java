/*
 * Runs one UI update for the result of an SMS-code request, chosen by action: 1 reports success
 * and locks the form, and every other value shows the same failure toast. It reaches the screen by
 * casting the callback's target to AccountSubNumberClickListener, so it works only with callbacks
 * whose target is that listener. Because it touches views, it must run on the main thread.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import app.messaging.AuthCallback;
import com.evrilin.achievementmissionlogin.R;

public final class AuthResultRunnable implements Runnable {
    public final AuthCallback callback;
    public final int action;

    public AuthResultRunnable(AuthCallback callback, int action) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                Toast.makeText(((AccountSubNumberClickListener)callback.target).activity, "인증번호 요청에 실패하였습니다", 0).show();
                return;
            case 1:
                Toast.makeText(((AccountSubNumberClickListener)callback.target).activity, "인증번호를 요청하였습니다",  0).show();
                ((AccountSubNumberClickListener)callback.target).activity.authButton.setBackgroundResource(R.drawable.dev_radius_darkgray);
                ((AccountSubNumberClickListener)callback.target).activity.authButton.setTextColor(Color.parseColor("#ffffff"));
                ((AccountSubNumberClickListener)callback.target).activity.timeText.setVisibility(View.VISIBLE);
                ((AccountSubNumberClickListener)callback.target).activity.numberEditText.setEnabled(false);
                return;
            case 2:
                Toast.makeText(((AccountSubNumberClickListener)callback.target).activity, "인증번호 요청에 실패하였습니다",  0).show();
                return;
            default:
                Toast.makeText(((AccountSubNumberClickListener)callback.target).activity, "인증번호 요청에 실패하였습니다", 0).show();
                return;
        }
    }
}
