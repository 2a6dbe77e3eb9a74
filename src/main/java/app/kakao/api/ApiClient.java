package app.kakao.api;

import app.util.LazyFactory;

import com.google.gson.Gson;

import common.JsonUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinlazy.Lazy;

import app.account.HttpUrl;
import okhttp.HttpUrlBuilder;
import okhttp.OkHttpClient;
import okhttp.OkHttpClientBuilder;

import retrofit.BuiltInConverters;
import retrofit.CallAdapterFactory;
import retrofit.CompletableFutureCallAdapterFactory;
import retrofit.DefaultCallAdapterFactory;
import retrofit.OptionalConverterFactory;
import retrofit.Platform;
import retrofit.Retrofit;

import retrofitgson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executor;

public final class ApiClient {
    /**
     * These interceptors are created once and shared, so both services reuse the same instances.
     */
    public static final Lazy contextInterceptorProvider =
            LazyFactory.lazy(ServiceProvider.CONTEXT_INTERCEPTOR);
    public static final Lazy appKeyInterceptorProvider =
            LazyFactory.lazy(ServiceProvider.APP_KEY_INTERCEPTOR);
    public static final Lazy defaultConfigProvider =
            LazyFactory.lazy(ServiceProvider.DEFAULT_CONFIG);

    static {
        LazyFactory.lazy(ServiceProvider.AUTHENTICATED_SERVICE);
        LazyFactory.lazy(ServiceProvider.SERVICE);
    }

    // Builds a Retrofit instance for the given base URL with the SDK's converters and call adapters.
    public static Retrofit createService(String baseUrl, OkHttpClientBuilder options) {
        Intrinsics.checkNotNullParameter(baseUrl, "url");
        Platform platform = Platform.PLATFORM;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        HttpUrl defaultBaseUrl = null;

        HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
        httpUrlBuilder.parse(null, baseUrl);
        defaultBaseUrl = httpUrlBuilder.build();

        ArrayList pathSegments = defaultBaseUrl.pathSegments;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + defaultBaseUrl);
        } else {
            // Factories are consulted in list order, and the first non-null string converter wins.
            // Because this factory returns null only for String, it handles every other type ahead
            // of Gson.
            converterFactories.add(new AnnotatedConverterFactory());

            Gson gson = JsonUtils.GSON;
            if (gson == null) {
                throw new NullPointerException("gson == null");
            }

            converterFactories.add(new GsonConverterFactory(gson));
            OkHttpClient callFactory = new OkHttpClient(options);
            Executor callbackExecutor = platform.defaultCallbackExecutor();

            ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
            DefaultCallAdapterFactory executorCallAdapterFactory = new DefaultCallAdapterFactory(callbackExecutor);
            // Call adapters are tried in order: CompletableFuture first, then the default adapter,
            // which runs callbacks on the platform's callback executor.
            adapterFactories.addAll(Arrays.asList(new CallAdapterFactory[]{CompletableFutureCallAdapterFactory.INSTANCE, executorCallAdapterFactory}));

            ArrayList converterFactories2 =
                    new ArrayList<>(converterFactories.size() + 2);
            BuiltInConverters builtInConverters = new BuiltInConverters();
            builtInConverters.checkForKotlinUnit = true;
            // Built-in converters go first so they claim their own types before Gson.
            // checkForKotlinUnit lets Unit return types be recognised.
            converterFactories2.add(builtInConverters);

            converterFactories2.addAll(converterFactories);
            converterFactories2.addAll(Collections.singletonList(OptionalConverterFactory.INSTANCE));

            Object baseUrl3 = defaultBaseUrl;

            // Retrofit receives read-only views of both lists.
            java.util.List unmodifiableConverterFactories = Collections.unmodifiableList(converterFactories2);
            java.util.List unmodifiableCallAdapterFactories = Collections.unmodifiableList(adapterFactories);
            Executor unmodifiableCallbackExecutor = callbackExecutor;

            return new Retrofit(callFactory,
                    (HttpUrl) baseUrl3,
                    unmodifiableConverterFactories,
                    unmodifiableCallAdapterFactories,
                    unmodifiableCallbackExecutor);
        }
    }
}
