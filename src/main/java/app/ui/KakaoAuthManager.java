/*
 * Process-wide Kakao login helper: one lazily created instance starts Kakao SDK logins and routes
 * each result to one of two callback objects, chosen by the entry point used.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.kakao.sdk.user.UserApiClient;

public final class KakaoAuthManager {
    /**
     * The single instance is built on the first getInstance call by the factory with type 0.
     */
    public static final kotlin.Lazy lazyInstance = kotlin.LazyKt.lazy(new ProviderFactory(0));
    public LoginCallback authHandler = null;
    public final KakaoLoginCallback loginCallback = new KakaoLoginCallback(this, 0);
    /**
     * login reports through loginCallback and loginWithActivity through linkCallback; both are
     * built with this manager.
     */
    public final KakaoLoginCallback linkCallback = new KakaoLoginCallback(this, 1);

    public static final KakaoAuthManager getInstance() {
        return (KakaoAuthManager) lazyInstance.getValue();
    }

    public final void login(Context context) {
        // When KakaoTalk is installed, login runs through it; otherwise through the Kakao account.
        KakaoLoginCallback kakaoLoginCallback = this.loginCallback;
        if (UserApiClient.getInstance().isKakaoTalkLoginAvailable(context)) {
            UserApiClient.getInstance().loginWithKakaoTalk(context, kakaoLoginCallback);
            return;
        }
        UserApiClient.getInstance().loginWithKakaoAccount(context, kakaoLoginCallback);
    }

    public final void loginWithActivity(Activity activity) {
        UserApiClient.getInstance().loginWithKakaoAccount(activity, this.linkCallback);
    }
}
