package app.kakao.api;

import app.util.SdkConfig;

import chain.Chain;

import com.kakao.sdk.common.model.ApplicationContextInfo;

import kotlin.jvm.internal.Intrinsics;

import okhttp.Interceptor;
import okhttp.Response;

import tasks.HttpRequestBuilder;

import shared.Headers;

/**
 * Adds "Authorization: KakaoAK <appKey>" to every request that passes through.
 */
public final class AppKeyInterceptor implements Interceptor {
    public final String appKey;

    /**
     * The key is read once here, so SdkConfig.applicationContextInfo must be initialised first.
     * Later changes to it are not seen.
     */
    public AppKeyInterceptor() {
        ApplicationContextInfo applicationContextInfo = SdkConfig.applicationContextInfo;
        if (applicationContextInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationContextInfo");
            throw null;
        }
        String appKey = applicationContextInfo.b();
        Intrinsics.checkNotNullParameter(appKey, "appKey");
        this.appKey = appKey;
    }

    @Override
    public final Response intercept(Chain chain) {
        HttpRequestBuilder newRequest = chain.request.newBuilder();
        String auth = "KakaoAK " + appKey;
        Intrinsics.checkNotNullParameter(auth, "value");
        Headers headers = (Headers) newRequest.headers;
        headers.add("Authorization", auth);
        return chain.proceed(newRequest.build());
    }
}
