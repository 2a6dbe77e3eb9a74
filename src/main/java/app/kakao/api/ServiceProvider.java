/*
 * ApiClient wraps each of the five instances in a Kotlin lazy, so invoke runs once per kind and
 * later reads share the result. Building either Retrofit service reads the interceptor lazies,
 * which creates the shared interceptors on first use, and needs SdkConfig's hosts and application
 * context info to be set. The two services differ only in that kind 2 also logs full requests and
 * responses.
 */
package app.kakao.api;

import app.util.SdkConfig;

import com.kakao.sdk.common.model.ServerHosts;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

// Lazily creates the interceptors, the Retrofit services and the logging config, chosen by kind.
public final class ServiceProvider extends Lambda implements
        Function0 {
    public static final ServiceProvider APP_KEY_INTERCEPTOR = new ServiceProvider(0, 0);
    public static final ServiceProvider CONTEXT_INTERCEPTOR = new ServiceProvider(0, 1);
    public static final ServiceProvider AUTHENTICATED_SERVICE = new ServiceProvider(0, 2);
    public static final ServiceProvider SERVICE = new ServiceProvider(0, 3);
    public static final ServiceProvider DEFAULT_CONFIG = new ServiceProvider(0, 4);

    public final int kind;

    public ServiceProvider(int arity, int kind) {
        // Arity 0 matches Function0's no-argument invoke.
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
        case 0:
            return new AppKeyInterceptor();
        case 1:
            return new ContextInterceptor();
        case 2:
            {
                Lazy contextProvider = ApiClient.contextInterceptorProvider;
                StringBuilder builder = new StringBuilder("https://");
                ServerHosts hosts = SdkConfig.hosts;
                if (hosts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hosts");
                    throw null;
                }
                String baseUrlAuthenticated = builder.append(hosts.getKapi()).toString();
                OkHttpClient.Builder optionsAuthenticated =
                        new OkHttpClient.Builder();
                // OkHttp runs application interceptors in the order added, so the logging
                // interceptor added last sees both added headers.
                optionsAuthenticated.addInterceptor((ContextInterceptor) ApiClient.contextInterceptorProvider.getValue());
                optionsAuthenticated.addInterceptor((AppKeyInterceptor) ApiClient.appKeyInterceptorProvider.getValue());
                optionsAuthenticated.addInterceptor((HttpLoggingInterceptor) ApiClient.defaultConfigProvider.getValue());
                // Each call builds a new OkHttpClient, so the two services do not share a
                // connection pool.
                return ApiClient.createService(baseUrlAuthenticated, optionsAuthenticated);
            }
        case 3:
            {
                Lazy contextProvider = ApiClient.contextInterceptorProvider;
                StringBuilder builder = new StringBuilder("https://");
                ServerHosts hosts = SdkConfig.hosts;
                if (hosts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hosts");
                    throw null;
                }
                String baseUrl = builder.append(hosts.getKapi()).toString();
                OkHttpClient.Builder options =
                        new OkHttpClient.Builder();
                options.addInterceptor((ContextInterceptor) ApiClient.contextInterceptorProvider.getValue());
                options.addInterceptor((AppKeyInterceptor) ApiClient.appKeyInterceptorProvider.getValue());
                return ApiClient.createService(baseUrl, options);
            }
        default:
            {
                // BODY level logs headers and bodies of requests and responses, and every line
                // goes to Factory.logMessage; kind 4 and any higher kind land here.
                HttpLoggingInterceptor config = new HttpLoggingInterceptor(Factory::logMessage);
                config.setLevel(HttpLoggingInterceptor.Level.BODY);
                return config;
            }
        }
    }
}
