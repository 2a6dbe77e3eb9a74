package com.evrilin.achievementmissionlogin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.account.UserSession;
import app.ui.HomeFragment;
import app.ui.PracticeFragment;
import app.ui.StatisticsFragment;
import app.ui.SwingVideoFragment;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.BackendServer;

/**
 * The tests' one support class: each test gets a fresh backend stand-in (seeded from seed.json) that the
 * app's requests go to, and starts as a fresh process would; steps shared by the job tests.
 */
public abstract class AppTestSupport {
    protected BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        System.setProperty("achievementmission.baseUrl", server.baseUrl());
        freshApp();
    }

    /** Statics outlive Robolectric's per-test application: start as a fresh process would. */
    public static void freshApp() {
        // The session and the main tabs keep themselves in static fields, which outlive Robolectric's
        // per-test application; the tap guard compares with the last tap, which a fresh process has at 0.
        UserSession.instance = null;
        HomeFragment.instance = null;
        PracticeFragment.current = null;
        StatisticsFragment.instance = null;
        SwingVideoFragment.instance = null;
        AchimentMissionApplication.timestamp = 0;
    }

    @After
    public void stopBackend() {
        System.clearProperty("achievementmission.baseUrl");
        server.stop();
    }

    /** The seed member golfer01 (account 1001, trainer 5001, metres) as the login screens leave the session. */
    public static UserSession logIn() {
        UserSession session = UserSession.getInstance(RuntimeEnvironment.getApplication());
        session.setUserId("golfer01");
        session.setUserAccountId("1001");
        session.setUserToken("tk-1001-a8f3");
        session.setUserTrainerId("5001");
        session.setUserNickname("버디헌터");
        session.setKakaoId("");
        session.setUserUnitMeter(true);
        return session;
    }

    public static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Replies arrive on OkHttp threads and are posted to the main looper: run it until the state holds. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
        if (!done.getAsBoolean()) {
            throw new AssertionError("no reply in time");
        }
    }

    /** The screens drop taps that come within 400 ms of the previous one, so time moves on first. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        view.performClick();
    }

    /** The host draws no frames: lays a list out at a phone's size and gives the holder of one row. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Hands the result a started screen set back to the screen that started it for a result. */
    public static void returnResult(Activity caller, Intent started, Activity callee) {
        shadowOf(caller).receiveResult(started, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** Asks the backend directly (as a second client) to check what a screen stored. */
    public JSONObject ask(String path, String... pairs) throws Exception {
        return new JSONObject(fetch(path, pairs));
    }

    /** Posts a form to the backend stand-in as a browser or a second client would; gives the body. */
    public String fetch(String path, String... pairs) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        }
    }
}
