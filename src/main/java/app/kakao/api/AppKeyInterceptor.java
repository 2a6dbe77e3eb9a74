/*
 * OkHttp interceptor that adds an Authorization header built from the SDK's app key to every
 * request.
 */
package app.kakao.api;

import app.util.SdkConfig;

import com.kakao.sdk.common.model.ApplicationContextInfo;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class AppKeyInterceptor implements Interceptor {
    public final String appKey;

    public AppKeyInterceptor() {
        // The key is read at construction, so SdkConfig must be initialized first, otherwise an
        // UninitializedPropertyAccessException is thrown.
        ApplicationContextInfo applicationContextInfo = SdkConfig.applicationContextInfo;
        if (applicationContextInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationContextInfo");
            throw null;
        }
        String appKey = applicationContextInfo.getAppKey();
        Intrinsics.checkNotNullParameter(appKey, "appKey");
        this.appKey = appKey;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder newRequest = chain.request().newBuilder();
        // The value is a fixed scheme prefix, a space and the app key.
        String auth = "KakaoAK " + appKey;
        Intrinsics.checkNotNullParameter(auth, "value");
        // addHeader appends, so an Authorization header already on the request stays alongside
        // this one.
        newRequest.addHeader("Authorization", auth);
        return chain.proceed(newRequest.build());
    }
}
