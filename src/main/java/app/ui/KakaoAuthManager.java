package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.kakao.sdk.common.model.ApplicationInfo;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;

import java.security.MessageDigest;

import app.util.R5_2;
import app.util.S5_2;
import app.util.v6_2;

public final class KakaoAuthManager {
    /**
     * Created lazily on first getInstance and then shared as a single instance.
     */
    public static final H5.j lazyInstance = p2.e0_2.b(new ProviderFactory(0));
    public LoginCallback authHandler = null;
    public final KakaoLoginCallback loginCallback = new KakaoLoginCallback(this, 0);
    public final KakaoLoginCallback linkCallback = new KakaoLoginCallback(this, 1);

    public static final KakaoAuthManager getInstance() {
        return (KakaoAuthManager) lazyInstance.getValue();
    }

    public final void login(Context context) {
        H5.j loginClientHolder = n5.g_2.d;
        v6_2.a().getClass();
        H5.j authClientHolder = e5.g_2.e;
        // When this check passes, login runs through the KakaoTalk app with PKCE; otherwise the
        // n5.g_2 login flow is used.
        boolean talkAvailable = ((e5.g_2) authClientHolder.getValue()).b(context);
        KakaoLoginCallback kakaoLoginCallback = this.loginCallback;
        if (talkAvailable) {
            v6_2.a().getClass();
            // The verifier must be kept with resultCallback so the same value is sent back when
            // the authorization code is exchanged.
            String codeVerifier = R5_2.a();
            e5.g_2 authClient = (e5.g_2) authClientHolder.getValue();
            n5.d_2 resultCallback = new n5.d_2(kakaoLoginCallback, codeVerifier, 1);
            ApplicationInfo applicationInfo = authClient.b;
            // Checked again because the app could have been removed since the first check; the
            // failure goes to the callback rather than throwing.
            if (!authClient.b(context)) {
                resultCallback.f(null, new ClientError(ClientErrorCause.NotSupported, "KakaoTalk not installed"));
                return;
            }
            try {
                String clientId = applicationInfo.b();
                String redirectUri = applicationInfo.c();
                String extraInfo = authClient.c.a();
                Bundle bundle = new Bundle();
                String approvalType = authClient.d_3.a();
                if (approvalType != null) {
                    bundle.putString("approval_type", approvalType);
                }
                // PKCE: the code challenge is the URL-safe SHA-256 of the code verifier
                byte[] bytes = codeVerifier.getBytes(a6.a_2.a);
                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                // Flags 11 mean URL-safe, no padding, no wrap, the encoding S256 requires.
                String codeChallenge = Base64.encodeToString(instance.digest(bytes), 11);
                bundle.putString("code_challenge", codeChallenge);
                bundle.putString("code_challenge_method", "S256");
                e5.f_2 requestOptions = new e5.f_2(1);
                e5.j loginRequest = new e5.j(requestOptions);
                loginRequest.y = resultCallback;
                context.startActivity(S5_2.b(context, clientId, redirectUri, extraInfo, bundle, loginRequest));
                return;
            } catch (Throwable th) {
                H5.j errorLogHolder = j5.g_2.d;
                j5.d_2.b(th);
                resultCallback.f(null, th);
                return;
            }
        }
        n5.g_2.a(v6_2.a(), context, kakaoLoginCallback);
    }

    /**
     * Always uses the n5.g_2 flow with linkCallback, whether or not KakaoTalk is installed.
     */
    public final void loginWithActivity(Activity activity) {
        H5.j loginClientHolder = n5.g_2.d;
        n5.g_2.a(v6_2.a(), activity, this.linkCallback);
    }
}
