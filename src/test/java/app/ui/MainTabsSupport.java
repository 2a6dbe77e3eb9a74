package app.ui;

import android.content.Context;

import com.evrilin.achievementmissionlogin.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.account.UserSession;
import stubserver.BackendServer;

/** Shared steps of the main-tab tests: the backend stand-in, the signed-in member and the main screen. */
final class MainTabsSupport {
    private MainTabsSupport() {
    }

    static BackendServer startServer() {
        BackendServer server = BackendServer.start(0);
        System.setProperty("achievementmission.baseUrl", server.baseUrl());
        return server;
    }

    /** The member golfer01 (account 1001, trainer 5001) as the login screens leave the session. */
    static void signIn() {
        // The screens keep their fragments and the session in static fields; a test starts with none.
        UserSession.instance = null;
        HomeFragment.instance = null;
        PracticeFragment.current = null;
        StatisticsFragment.instance = null;
        SwingVideoFragment.instance = null;
        Context context = RuntimeEnvironment.getApplication();
        UserSession session = UserSession.getInstance(context);
        session.setUserId("golfer01");
        session.setUserAccountId("1001");
        session.setUserToken("tk-1001-a8f3");
        session.setUserTrainerId("5001");
        session.setUserNickname("버디헌터");
        session.setUserUnitMeter(true);
    }

    static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for the reply");
    }
}
