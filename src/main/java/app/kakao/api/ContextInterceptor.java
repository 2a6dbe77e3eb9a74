package app.kakao.api;

import app.util.SdkConfig;

import chain.Chain;

import com.kakao.sdk.common.model.ApplicationContextInfo;
import com.kakao.sdk.common.model.ContextInfo;

import kotlin.jvm.internal.Intrinsics;

import okhttp.Interceptor;
import okhttp.Response;

import tasks.HttpRequestBuilder;

import shared.Headers;

public final class ContextInterceptor implements Interceptor {
    public final ContextInfo contextInfo;

    /**
     * Keeps the config object rather than a string. It must be initialised before construction, or
     * this throws.
     */
    public ContextInterceptor() {
        ApplicationContextInfo ctxInfo = SdkConfig.applicationContextInfo;
        if (ctxInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationContextInfo");
            throw null;
        }
        this.contextInfo = ctxInfo;
    }

    @Override
    public final Response intercept(Chain chain) {
        // The header value is read from contextInfo.a() on each request, not cached.
        String contextInfo = this.contextInfo.a();
        HttpRequestBuilder newRequest = chain.request.newBuilder();
        Intrinsics.checkNotNullParameter(contextInfo, "value");
        Headers headers = (Headers) newRequest.headers;
        headers.add("KA", contextInfo);
        return chain.proceed(newRequest.build());
    }
}
