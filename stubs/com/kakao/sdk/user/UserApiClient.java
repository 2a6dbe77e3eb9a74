/* Stand-in for the Kakao SDK (com.kakao.sdk, not served by the registry): the user API: login, me(), unlink.
 * A plain sign-in stand-in, no real sign-in: the user comes from system properties that a run or a
 * test sets (kakao.stub.userId, kakao.stub.nickname, kakao.stub.email, kakao.stub.birthday (MMDD),
 * kakao.stub.birthyear (YYYY), kakao.stub.gender, kakao.stub.profileImageUrl). With kakao.stub.userId
 * unset a login fails with a ClientError (Cancelled). A login issues a fresh random token; me() needs
 * one, unlink drops it. */
package com.kakao.sdk.user;

import android.content.Context;
import android.content.pm.PackageManager;

import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;
import com.kakao.sdk.user.model.Account;
import com.kakao.sdk.user.model.Profile;
import com.kakao.sdk.user.model.User;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UserApiClient {
    private static final UserApiClient INSTANCE = new UserApiClient();

    private OAuthToken token;

    public static UserApiClient getInstance() {
        return INSTANCE;
    }

    /** True when the KakaoTalk app is installed on the device. */
    public boolean isKakaoTalkLoginAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.kakao.talk", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void loginWithKakaoTalk(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        login(callback);
    }

    public void loginWithKakaoAccount(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        login(callback);
    }

    /**
     * Answers at once on the calling thread; opens no KakaoTalk or browser.
     */
    private void login(Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        if (System.getProperty("kakao.stub.userId") == null) {
            callback.invoke(null, new ClientError(ClientErrorCause.Cancelled, "no Kakao user set (kakao.stub.userId)"));
            return;
        }
        synchronized (this) {
            token = new OAuthToken(UUID.randomUUID().toString(), UUID.randomUUID().toString());
        }
        callback.invoke(token, null);
    }

    /**
     * Built from properties on each call; sends no API request.
     */
    public void me(Function2<? super User, ? super Throwable, Unit> callback) {
        String id = System.getProperty("kakao.stub.userId");
        if (token == null || id == null) {
            callback.invoke(null, new ClientError(ClientErrorCause.TokenNotFound, "not logged in"));
            return;
        }
        Long userId;
        try {
            userId = Long.valueOf(id);
        } catch (NumberFormatException e) {
            callback.invoke(null, e);
            return;
        }
        Profile profile = new Profile(System.getProperty("kakao.stub.nickname"), System.getProperty("kakao.stub.profileImageUrl"));
        Account account = new Account(profile, System.getProperty("kakao.stub.email"), System.getProperty("kakao.stub.birthday"),
                System.getProperty("kakao.stub.birthyear"), System.getProperty("kakao.stub.gender"));
        callback.invoke(new User(userId, account), null);
    }

    public void unlink(Function1<? super Throwable, Unit> callback) {
        boolean hadToken;
        synchronized (this) {
            hadToken = token != null;
            token = null;
        }
        callback.invoke(hadToken ? null : new ClientError(ClientErrorCause.TokenNotFound, "not logged in"));
    }
}
