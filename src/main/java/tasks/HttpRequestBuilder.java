package tasks;

import android.app.Activity;

import com.evrilin.achievementmissionlogin.ExitActivity;
import com.evrilin.achievementmissionlogin.SettingKakaoWithDrawConnetActivity;
import com.kakao.sdk.user.UserApiClient;

import app.ui.KakaoAuthManager;
import app.ui.KakaoLoginCallback;
import app.ui.ViewActionRunnable;

/**
 * The withdrawal of the two withdraw screens, started when their confirm dialog is accepted: the
 * ID/password account through ExitActivity, which then asks for its id and password again (its
 * re-login reply sends tv2_secedemember); the Kakao-linked account through
 * SettingKakaoWithDrawConnetActivity, which checks the Kakao user, unlinks it and then sends
 * tv2_withdrawkakao. The screens' own reply handlers take the answer. dialog, title and items are what DialogMessageTask shows in its notice of
 * passes or bookings that stop a withdrawal; title is the account's name.
 */
public final class HttpRequestBuilder {
    public final Activity activity;
    public Object dialog;
    public Object title;
    public Object items;

    public HttpRequestBuilder(ExitActivity activity) {
        this.activity = activity;
    }

    public HttpRequestBuilder(SettingKakaoWithDrawConnetActivity activity) {
        this.activity = activity;
    }

    /**
     * The screen leaves its agree page for the re-login form (ViewActionRunnable 5).
     */
    public final void sendQuitRequest(String accountId, String userId, String name) {
        // The name is kept for DialogMessageTask, which shows it in its notice of passes or
        // bookings that stop the withdrawal.
        this.title = name;
        // Switching to the re-login form changes views, so it is posted to the UI thread.
        this.activity.runOnUiThread(new ViewActionRunnable(this.activity, 5));
    }

    /**
     * The current Kakao user goes to the screen (onSuccess), which unlinks it and then sends the
     * account and Kakao id from the session.
     */
    public final void sendKakaoQuitRequest(String accountId, String kakaoId, String name) {
        this.title = name;
        KakaoAuthManager authManager = KakaoAuthManager.getInstance();
        // Only a builder made for SettingKakaoWithDrawConnetActivity may call this; one made for
        // ExitActivity fails this cast.
        authManager.authHandler = (SettingKakaoWithDrawConnetActivity) this.activity;
        // authHandler is set before the request so that callback kind 2 finds the screen when the
        // Kakao user comes back.
        UserApiClient.getInstance().me(new KakaoLoginCallback(authManager, 2));
    }
}
