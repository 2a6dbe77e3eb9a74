/*
 * Restarts the MediaPlayer each time it reaches the end, so playback loops. On a completion where
 * the login activity's layoutScreen is not visible, it fades that layout in.
 */
package app.ui;

import android.media.MediaPlayer;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.evrilin.achievementmissionlogin.LoginActivity;
import com.evrilin.achievementmissionlogin.R;

public final class LoginCompletionListener implements MediaPlayer.OnCompletionListener {
    public final LoginActivity activity;

    public LoginCompletionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        LoginActivity loginActivity = activity;
        // 0 is View.VISIBLE, so once the screen is shown the fade-in is skipped and later loops
        // only restart playback.
        if (loginActivity.layoutScreen.getVisibility() != 0) {
            Animation anim = AnimationUtils.loadAnimation(loginActivity, R.anim.fade_in);
            loginActivity.layoutScreen.startAnimation(anim);
            loginActivity.layoutScreen.setVisibility(0);
        }
    }
}
