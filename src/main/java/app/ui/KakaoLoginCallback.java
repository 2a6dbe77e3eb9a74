/*
 * Handles both halves of the Kakao login flow, chosen by kind: kinds 0 and 1 receive a login
 * result as (token, error), and kind 2 and every other kind receive a profile result as (user,
 * error). After a successful login, kind 0 requests the profile with a new kind-3 callback and
 * kind 1 with a kind-2 callback. The flow therefore runs login, then the me request, then the
 * owner's authHandler. Both profile branches log the account fields and pass the User to the
 * handler. Every call returns Unit.INSTANCE, the value a Kotlin Unit-returning function must
 * yield.
 */
package app.ui;

import android.util.Log;

import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.user.model.Account;
import com.kakao.sdk.user.model.Profile;
import com.kakao.sdk.user.model.User;

import kotlin.jvm.functions.Function2;
import com.kakao.sdk.user.UserApiClient;
import kotlin.Lazy;
import kotlin.Unit;
import analytics.AnalyticsUtil;

public final class KakaoLoginCallback implements Function2 {

    /**
     * Picks the branch in invoke: 0 and 1 read a login result, while 2 and any other value read a
     * profile result.
     */
    public final int kind;
    /**
     * Each chained callback is built with this same owner, so authHandler is read when a result
     * arrives, not when the callback was created.
     */
    public final KakaoAuthManager owner;

    public KakaoLoginCallback(KakaoAuthManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        KakaoAuthManager owner = this.owner;

        switch (kind) {
            case 0: {
                OAuthToken token = (OAuthToken) arg1;
                Throwable error = (Throwable) arg2;
                // The error is checked first, so a result that carries both an error and a token
                // counts as a failure; when both are null, nothing happens.
                if (error != null) {
                    Log.e("KakaoLogin", "로그인 실패 " + error.getMessage(), error);
                    LoginCallback handler = owner.authHandler;
                    if (handler != null) {
                        // Failure reaches the handler through onSuccess with a null user, so the
                        // handler must treat null as a failed login.
                        handler.onSuccess(null);
                    }
                } else if (token != null) {
                    Log.i("KakaoLogin", "로그인 성공");
                    // Kind 0 chains to the default branch (kind 3), which forwards the user on
                    // success but only logs a failed profile request.
                    UserApiClient.getInstance().me(new KakaoLoginCallback(owner, 3));
                }
                return unit;
            }
            case 1: {
                OAuthToken token = (OAuthToken) arg1;
                Throwable error = (Throwable) arg2;
                if (error != null) {
                    Log.e("TAG", "로그인 실패", error);
                    LoginCallback handler = owner.authHandler;
                } else if (token != null) {
                    Log.i("TAG", "로그인 성공");
                    // Kind 1 chains to kind 2, which also tells the handler with null when the
                    // profile request fails.
                    UserApiClient.getInstance().me(new KakaoLoginCallback(owner, 2));
                }
                return unit;
            }
            case 2: {
                User user = (User) arg1;
                Throwable error = (Throwable) arg2;
                if (error != null) {
                    Log.e("TAG", "사용자 정보 요청 실패", error);
                    // No user (e.g. a lapsed Kakao session): the handler is told with null and
                    // asks the user to log in to Kakao.
                    LoginCallback handler = owner.authHandler;
                    if (handler != null) {
                        handler.onSuccess(null);
                    }
                } else if (user != null) {
                    // Any account field may be missing; each read goes through null checks on the
                    // account and its profile, and leaves the local null when either is absent.
                    Long userId = user.getId();
                    Account account = user.getKakaoAccount();
                    String email = null;
                    if (account != null) {
                        email = account.getEmail();
                    }
                    // The account is fetched again for each field, and each read keeps its own
                    // null check.
                    Account account2 = user.getKakaoAccount();
                    String nickname = null;
                    Profile profile = null;
                    if (account2 != null) {
                        profile = account2.getProfile();
                    }
                    if (profile != null) {
                        nickname = profile.getNickname();
                    }
                    Account account3 = user.getKakaoAccount();
                    String profileImage = null;
                    Profile profile2 = null;
                    if (account3 != null) {
                        profile2 = account3.getProfile();
                    }
                    if (profile2 != null) {
                        profileImage = profile2.getProfileImageUrl();
                    }
                    Account account4 = user.getKakaoAccount();
                    String birthday = null;
                    if (account4 != null) {
                        birthday = account4.getBirthday();
                    }
                    Account account5 = user.getKakaoAccount();
                    String birthyear = null;
                    if (account5 != null) {
                        birthyear = account5.getBirthyear();
                    }
                    // Email, birthday and birth year are appended directly, so a missing one
                    // prints as the text null, as StringBuilder does for a null String.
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
                    // Only a non-null user reaches the handler; if both user and error are null,
                    // nothing is logged or sent.
                    LoginCallback handler = owner.authHandler;
                    if (handler != null) {
                        handler.onSuccess(user);
                    }
                }
                return unit;
            }
            default: {
                User user = (User) arg1;
                Throwable error = (Throwable) arg2;
                // In this branch a profile failure is only logged, and the handler is not told.
                if (error != null) {
                    Log.e("KakaoLogin", "사용자 정보 요청 실패", error);
                } else if (user != null) {
                    Long userId = user.getId();
                    Account account = user.getKakaoAccount();
                    String email = null;
                    if (account != null) {
                        email = account.getEmail();
                    }
                    Account account2 = user.getKakaoAccount();
                    String nickname = null;
                    Profile profile = null;
                    if (account2 != null) {
                        profile = account2.getProfile();
                    }
                    if (profile != null) {
                        nickname = profile.getNickname();
                    }
                    Account account3 = user.getKakaoAccount();
                    String profileImage = null;
                    Profile profile2 = null;
                    if (account3 != null) {
                        profile2 = account3.getProfile();
                    }
                    if (profile2 != null) {
                        profileImage = profile2.getProfileImageUrl();
                    }
                    Account account4 = user.getKakaoAccount();
                    String birthday = null;
                    if (account4 != null) {
                        birthday = account4.getBirthday();
                    }
                    Account account5 = user.getKakaoAccount();
                    String birthyear = null;
                    if (account5 != null) {
                        birthyear = account5.getBirthyear();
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
                    LoginCallback handler = owner.authHandler;
                    if (handler != null) {
                        handler.onSuccess(user);
                    }
                }
                return unit;
            }
        }
    }
}
