/*
 * Click handler that leaves the current KakaoUnSignInfoActivity for LogoActivity with a
 * fade-in/fade-out animation pair, then finishes the current screen. The mode value is stored at
 * construction and switched on in onClick, and both of its branches start LogoActivity, apply the
 * animation and finish.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.evrilin.achievementmissionlogin.KakaoUnSignInfoActivity;
import com.evrilin.achievementmissionlogin.LogoActivity;
import com.evrilin.achievementmissionlogin.R;


public final class LogoNavigationListener implements View.OnClickListener {
    public final int mode;

    public final KakaoUnSignInfoActivity activity;

    public LogoNavigationListener(KakaoUnSignInfoActivity kakaoUnSignInfoActivity, int i) {
        this.mode = i;
        this.activity = kakaoUnSignInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        // Whatever mode holds, the click takes the same three steps in order: start LogoActivity,
        // set the transition, finish.
        switch (this.mode) {
            case 0:
                Intent intent = new Intent(this.activity, LogoActivity.class);
                this.activity.startActivity(intent);
                // From API 34 the per-activity overrideActivityTransition call sets the open
                // animation; older releases set the same two animations through
                // overridePendingTransition.
                if (Build.VERSION.SDK_INT >= 34) {
                    this.activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.activityfadein, R.anim.splashfadeout);
                } else {
                    this.activity.overridePendingTransition(R.anim.activityfadein, R.anim.splashfadeout);
                }
                // Finishing after startActivity removes this screen from the back stack, so Back
                // from the logo screen does not return here.
                this.activity.finish();
                return;
            default:
                Intent intent2 = new Intent(this.activity, LogoActivity.class);
                this.activity.startActivity(intent2);
                if (Build.VERSION.SDK_INT >= 34) {
                    this.activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.activityfadein, R.anim.splashfadeout);
                } else {
                    this.activity.overridePendingTransition(R.anim.activityfadein, R.anim.splashfadeout);
                }
                this.activity.finish();
                return;
        }
    }
}
