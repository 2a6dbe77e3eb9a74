package api;

import java.io.IOException;

import listener.ResultListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the app's backend requests. A screen makes one, sets listener to itself and hands it a
 * request id with a built request; the reply body comes back to listener.onResponse with that id
 * on OkHttp's worker thread, so the screens re-post it to their own Handler. A failed request
 * ends in listener.refreshUi. When the system property achievementmission.baseUrl is set
 * (e.g. http://127.0.0.1:8080), every request goes to that scheme, host and port with its own
 * path and form kept.
 */
public class ApiClient {

    public static final String BASE_URL_PROPERTY = "achievementmission.baseUrl";

    /**
     * Every request passes through withBase, including those sent by enqueue. The property is read
     * again for each request, so a change applies from the next call.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(withBase(chain.request().url().toString())).build()))
            .build();

    private static ApiClient instance;

    public ResultListener listener;

    /** Values of the observable that the merged camera code reads under this class's name. */
    public final androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData();

    /** Every caller passes 2; the argument selects nothing. */
    public ApiClient(int kind) {
    }

    /** One client shared by the screens that take over its listener. */
    public static synchronized ApiClient getInstance() {
        // Created on the first call under the class lock, so concurrent first calls still share
        // one client.
        if (instance == null) {
            instance = new ApiClient(2);
        }
        return instance;
    }

    /** The url with scheme, host and port replaced by the base-url setting, when it is set. */
    public static String withBase(String url) {
        // A blank or unparsable setting, or an unparsable url, returns url unchanged.
        String base = System.getProperty(BASE_URL_PROPERTY);
        HttpUrl baseUrl = base == null || base.isEmpty() ? null : HttpUrl.parse(base);
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (baseUrl == null || httpUrl == null) {
            return url;
        }
        // port() gives the scheme's default when the base names none, so an http base without a
        // port sends to 80. An https url moved to a base on port 8080 keeps its path and query.
        return httpUrl.newBuilder().scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build().toString();
    }

    public void request(final int requestId, Request request) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // listener is read when the reply arrives, not when the request was sent. A screen
                // that took it over in between gets this call.
                if (listener != null) {
                    listener.refreshUi();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // Non-2xx replies land here too, and their body reaches onResponse like any
                    // other. close runs even when reading fails; the listener is then skipped.
                    body = response.body().string();
                } finally {
                    response.close();
                }
                if (listener != null) {
                    listener.onResponse(requestId, body);
                }
            }
        });
    }

    /** Sends the request and gives the reply to the callback instead of the listener. */
    public void enqueue(Request request, Callback callback) {
        client.newCall(request).enqueue(callback);
    }
}
