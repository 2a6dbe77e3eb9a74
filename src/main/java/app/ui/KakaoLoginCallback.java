package app.ui;

import android.util.Log;

import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.user.model.Account;
import com.kakao.sdk.user.model.Profile;
import com.kakao.sdk.user.model.User;

import app.function.ResultCallback;
import app.helper.AnalyticsUtil;
import app.login.KakaoLoginHelper;
import app.result.LazyValue;
import app.result.UnitResult;
import app.util.KakaoSdkProvider;

/**
 * Handles Kakao SDK results; kinds 0 and 1 receive a token and then ask for the user, kinds 2 and
 * 3 receive the user.
 */
public final class KakaoLoginCallback implements ResultCallback {

    public final int kind;
    public final KakaoAuthManager owner;

    public KakaoLoginCallback(KakaoAuthManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object onResult(Object arg1, Object arg2) {
        UnitResult unit = UnitResult.INSTANCE;
        KakaoAuthManager owner = this.owner;

        // Kind 0 requests the user with kind 3 and kind 1 with kind 2, so each login path
        // continues into its own user handler.
        switch (kind) {
            case 0: {
                OAuthToken token = (OAuthToken) arg1;
                Throwable error = (Throwable) arg2;
                // On login failure, kind 0 reports null to the auth handler so the caller can end
                // its flow.
                if (error != null) {
                    Log.e("KakaoLogin", "로그인 실패 " + error.getMessage(), error);
                    AuthHandler handler = owner.authHandler;
                    if (handler != null) {
                        handler.onLoginResult(null);
                    }
                } else if (token != null) {
                    Log.i("KakaoLogin", "로그인 성공");
                    LazyValue lazy = KakaoLoginHelper.lazyInstance;
                    KakaoLoginHelper.requestUser(KakaoSdkProvider.provide(), new KakaoLoginCallback(owner, 3));
                }
                return unit;
            }
            case 1: {
                OAuthToken token = (OAuthToken) arg1;
                Throwable error = (Throwable) arg2;
                // This path only logs the failure; the auth handler is not told.
                if (error != null) {
                    Log.e("TAG", "로그인 실패", error);
                    AuthHandler handler = owner.authHandler;
                } else if (token != null) {
                    Log.i("TAG", "로그인 성공");
                    LazyValue lazy = KakaoLoginHelper.lazyInstance;
                    KakaoLoginHelper.requestUser(KakaoSdkProvider.provide(), new KakaoLoginCallback(owner, 2));
                }
                return unit;
            }
            case 2: {
                User user = (User) arg1;
                Throwable error = (Throwable) arg2;
                if (error != null) {
                    Log.e("TAG", "사용자 정보 요청 실패", error);
                } else if (user != null) {
                    // Each account and profile field may be missing, so each value stays null
                    // unless its holder exists.
                    Long userId = user.a();
                    Account account = user.b();
                    String email = null;
                    if (account != null) {
                        email = account.c();
                    }
                    Account account2 = user.b();
                    String nickname = null;
                    Profile profile = null;
                    if (account2 != null) {
                        profile = account2.d();
                    }
                    if (profile != null) {
                        nickname = profile.a();
                    }
                    Account account3 = user.b();
                    String profileImage = null;
                    Profile profile2 = null;
                    if (account3 != null) {
                        profile2 = account3.d();
                    }
                    if (profile2 != null) {
                        profileImage = profile2.b();
                    }
                    Account account4 = user.b();
                    String birthday = null;
                    if (account4 != null) {
                        birthday = account4.b();
                    }
                    Account account5 = user.b();
                    String birthyear = null;
                    if (account5 != null) {
                        birthyear = account5.a();
                    }
                    // Logs the collected user fields to the Android log, null values included.
                    StringBuilder sb = new StringBuilder();
                    sb.append("사용자 정보 요청 성공\n회원번호: ");
                    sb.append(userId);
                    sb.append("\n이메일: ");
                    sb.append(email);
                    sb.append("\n닉네임: ");
                    AnalyticsUtil.appendAll(sb, nickname, "\n프로필사진: ", profileImage, "\n생일 : ");
                    sb.append(birthday);
                    sb.append(" ");
                    sb.append(birthyear);
                    Log.i("KakaoLogin", sb.toString());
                    // The auth handler gets the full User object, not the logged fields.
                    AuthHandler handler = owner.authHandler;
                    if (handler != null) {
                        handler.onLoginResult(user);
                    }
                }
                return unit;
            }
            default: {
                User user = (User) arg1;
                Throwable error = (Throwable) arg2;
                if (error != null) {
                    Log.e("KakaoLogin", "사용자 정보 요청 실패", error);
                } else if (user != null) {
                    Long userId = user.a();
                    Account account = user.b();
                    String email = null;
                    if (account != null) {
                        email = account.c();
                    }
                    Account account2 = user.b();
                    String nickname = null;
                    Profile profile = null;
                    if (account2 != null) {
                        profile = account2.d();
                    }
                    if (profile != null) {
                        nickname = profile.a();
                    }
                    Account account3 = user.b();
                    String profileImage = null;
                    Profile profile2 = null;
                    if (account3 != null) {
                        profile2 = account3.d();
                    }
                    if (profile2 != null) {
                        profileImage = profile2.b();
                    }
                    Account account4 = user.b();
                    String birthday = null;
                    if (account4 != null) {
                        birthday = account4.b();
                    }
                    Account account5 = user.b();
                    String birthyear = null;
                    if (account5 != null) {
                        birthyear = account5.a();
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("사용자 정보 요청 성공\n회원번호: ");
                    sb.append(userId);
                    sb.append("\n이메일: ");
                    sb.append(email);
                    sb.append("\n닉네임: ");
                    AnalyticsUtil.appendAll(sb, nickname, "\n프로필사진: ", profileImage, "\n생일 : ");
                    sb.append(birthday);
                    sb.append(" ");
                    sb.append(birthyear);
                    Log.i("KakaoLogin", sb.toString());
                    AuthHandler handler = owner.authHandler;
                    if (handler != null) {
                        handler.onLoginResult(user);
                    }
                }
                return unit;
            }
        }
    }
}
