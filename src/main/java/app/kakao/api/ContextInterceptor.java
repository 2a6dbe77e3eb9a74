/*
 * OkHttp interceptor that stamps each request with a KA header taken from the SDK's application
 * context info.
 */
package app.kakao.api;

import app.util.SdkConfig;

import com.kakao.sdk.common.model.ApplicationContextInfo;
import com.kakao.sdk.common.model.ContextInfo;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class ContextInterceptor implements Interceptor {
    public final ContextInfo contextInfo;

    public ContextInterceptor() {
        // SdkConfig must be initialized before construction, or an
        // UninitializedPropertyAccessException is thrown.
        ApplicationContextInfo ctxInfo = SdkConfig.applicationContextInfo;
        if (ctxInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationContextInfo");
            throw null;
        }
        this.contextInfo = ctxInfo;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The header text is requested from the held context object on every call, not cached as a
        // string.
        String contextInfo = this.contextInfo.getKaHeader();
        Request.Builder newRequest = chain.request().newBuilder();
        Intrinsics.checkNotNullParameter(contextInfo, "value");
        newRequest.addHeader("KA", contextInfo);
        return chain.proceed(newRequest.build());
    }
}
