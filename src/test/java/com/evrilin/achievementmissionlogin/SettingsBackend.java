package com.evrilin.achievementmissionlogin;

import android.content.Context;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;

import app.account.UserSession;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.BackendServer;

/** Test support for the settings screens: backend stand-in, logged-in session and reply waiting. */
final class SettingsBackend {
    private SettingsBackend() {
    }

    /** Starts the backend stand-in and points the app's requests at it. */
    static BackendServer start() {
        BackendServer server = BackendServer.start(0);
        System.setProperty("achievementmission.baseUrl", server.baseUrl());
        return server;
    }

    /** Logs in the seed member golfer01 (account 1001, trainer 5001) through the session's setters. */
    static UserSession logIn(Context context) {
        // The session keeps the first application context it sees; each test has its own application.
        UserSession.instance = null;
        UserSession session = UserSession.getInstance(context);
        session.setUserId("golfer01");
        session.setUserAccountId("1001");
        session.setUserToken("tk-1001-a8f3");
        session.setUserTrainerId("5001");
        session.setUserNickname("버디헌터");
        session.setKakaoId("");
        return session;
    }

    /** Replies arrive on OkHttp threads and are posted to the main looper: run it until the state holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        if (!done.getAsBoolean()) {
            throw new AssertionError("no reply in time");
        }
    }

    /** Asks the backend directly (as a second client) to check what the screen stored. */
    static JSONObject ask(BackendServer server, String path, String... pairs) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        try (Response response = client.newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
