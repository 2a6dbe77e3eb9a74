package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import app.account.UserSession;
import stubserver.BackendServer;

/**
 * Runs the sign-up and account screens against the backend stand-in: each test gets a fresh server
 * (seeded from seed.json) and a fresh session store.
 */
abstract class SignUpBackendSupport {
    BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        System.setProperty("achievementmission.baseUrl", server.baseUrl());
        freshApp();
    }

    /** Statics outlive Robolectric's per-test application: start each test as a fresh process would. */
    static void freshApp() {
        // The session keeps the first application context it sees; each test has its own application.
        UserSession.instance = null;
        // The tap guard compares with the time of the last tap, which a fresh process has at 0.
        AchimentMissionApplication.timestamp = 0;
    }

    @After
    public void stopBackend() {
        System.clearProperty("achievementmission.baseUrl");
        server.stop();
    }

    /** Replies arrive on OkHttp threads and are posted to the main looper. */
    static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The screens drop taps that come within 400 ms of the previous one, so time moves on first. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        view.performClick();
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
