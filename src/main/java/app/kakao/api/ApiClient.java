package app.kakao.api;

import kotlin.LazyKt;

import com.google.gson.Gson;

import common.JsonUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import java.util.List;

public final class ApiClient {
    /**
     * These interceptors are created once and shared, so both services reuse the same instances.
     */
    public static final Lazy contextInterceptorProvider =
            LazyKt.lazy(ServiceProvider.CONTEXT_INTERCEPTOR);
    public static final Lazy appKeyInterceptorProvider =
            LazyKt.lazy(ServiceProvider.APP_KEY_INTERCEPTOR);
    public static final Lazy defaultConfigProvider =
            LazyKt.lazy(ServiceProvider.DEFAULT_CONFIG);

    static {
        LazyKt.lazy(ServiceProvider.AUTHENTICATED_SERVICE);
        LazyKt.lazy(ServiceProvider.SERVICE);
    }

    // Builds a Retrofit instance for the given base URL with the SDK's converters and call adapters.
    public static Retrofit createService(String baseUrl, OkHttpClient.Builder options) {
        Intrinsics.checkNotNullParameter(baseUrl, "url");
        HttpUrl defaultBaseUrl = HttpUrl.get(baseUrl);

        List<String> pathSegments = defaultBaseUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + defaultBaseUrl);
        } else {
            Gson gson = JsonUtils.GSON;
            if (gson == null) {
                throw new NullPointerException("gson == null");
            }

            // Factories are consulted in list order, and the first non-null string converter wins.
            // Because this factory returns null only for String, it handles every other type ahead
            // of Gson. Retrofit.Builder puts its built-in converters first (Unit return types are
            // recognised) and the Optional converter last, and adds the CompletableFuture adapter
            // and then the default adapter, which runs callbacks on the platform's callback executor.
            return new Retrofit.Builder()
                    .client(options.build())
                    .baseUrl(defaultBaseUrl)
                    .addConverterFactory(new AnnotatedConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
    }
}
