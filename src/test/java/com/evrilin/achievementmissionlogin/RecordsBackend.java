package com.evrilin.achievementmissionlogin;

import android.content.Context;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import app.account.UserSession;
import stubserver.BackendServer;

/** Test support for the practice-record and swing-video screens: backend stand-in, session, reply waiting. */
final class RecordsBackend {
    private RecordsBackend() {
    }

    static BackendServer start() {
        BackendServer server = BackendServer.start(0);
        System.setProperty("achievementmission.baseUrl", server.baseUrl());
        return server;
    }

    /** The seed member golfer01 (account 1001, trainer 5001) as the login screens leave the session. */
    static void logIn(Context context) {
        UserSession.instance = null;
        UserSession session = UserSession.getInstance(context);
        session.setUserId("golfer01");
        session.setUserAccountId("1001");
        session.setUserToken("tk-1001-a8f3");
        session.setUserTrainerId("5001");
        session.setUserNickname("버디헌터");
        session.setUserUnitMeter(true);
    }

    /** Replies are posted to the main looper: run it until the state holds, or fail after ten seconds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no reply in time");
    }
}
