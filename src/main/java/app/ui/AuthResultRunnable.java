package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import callback.AuthCallback;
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
                Toast.makeText(((AccountSubNumberClickListener)callback.listener).activity, "인증번호 요청에 실패하였습니다", 0).show();
                return;
            case 1:
                Toast.makeText(((AccountSubNumberClickListener)callback.listener).activity, "인증번호를 요청하였습니다",  0).show();
                ((AccountSubNumberClickListener)callback.listener).activity.authButton.setBackgroundResource(R.drawable.dev_radius_darkgray);
                ((AccountSubNumberClickListener)callback.listener).activity.authButton.setTextColor(Color.parseColor("#ffffff"));
                ((AccountSubNumberClickListener)callback.listener).activity.timeText.setVisibility(View.VISIBLE);
                ((AccountSubNumberClickListener)callback.listener).activity.numberEditText.setEnabled(false);
                return;
            case 2:
                Toast.makeText(((AccountSubNumberClickListener)callback.listener).activity, "인증번호 요청에 실패하였습니다",  0).show();
                return;
            default:
                Toast.makeText(((AccountSubNumberClickListener)callback.listener).activity, "인증번호 요청에 실패하였습니다", 0).show();
                return;
        }
    }
}
