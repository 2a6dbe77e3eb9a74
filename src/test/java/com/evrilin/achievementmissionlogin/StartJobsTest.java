/*
 * Drives the start and login screens on Robolectric's main looper while the server's replies
 * arrive on other threads, so each test polls the looper until a started activity, a dialog or a
 * toast shows up. setUp installs a security manager that refuses only the "su" exec and marks the
 * installed package as version 1.5.0 with one signature; tearDown puts the earlier manager back.
 * Each test seeds the UserSession singleton with an ID and token, or leaves it empty, to choose
 * the path the splash screen takes. stopService sets a server flag by reflection before any screen
 * is built.
 */
package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;

import app.account.UserSession;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/** Start and login jobs (J1 open the app, J2 service blocked, J4 Kakao login, J5 ID/password login) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends AppTestSupport {
    /**
     * Holds the manager that was in force before setUp so tearDown can restore it; otherwise the
     * manager installed here would stay for later tests in the same JVM.
     */
    private SecurityManager previousManager;

    @Before
    public void setUp() {
        // The splash screen treats a device where "su" starts as rooted; this host has one, the phone under test has not.
        previousManager = System.getSecurityManager();
        // Both checkPermission overrides accept everything, so neither installing this manager nor
        // restoring the old one is refused, and only checkExec can throw.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkPermission(java.security.Permission perm, Object context) {
            }

            @Override
            public void checkExec(String cmd) {
                // Only the exact command "su" is refused; any other exec string passes.
                if (cmd.equals("su")) {
                    throw new SecurityException("no su on this phone");
                }
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        // The PackageInfo that Robolectric keeps for the app is edited in place, so the version
        // and signature set here are what the package manager reports for this package.
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // As installed on a phone: the seed's latest version, signed.
        installed.versionName = "1.5.0";
        installed.signatures = new Signature[]{new Signature(new byte[]{0x30, 0x01})};
    }

    @After
    public void tearDown() {
        System.setSecurityManager(previousManager);
    }

    /** Runs the main looper (and its clock) until the probe gives a value; replies come in on OkHttp threads. */
    private static <T> T waitFor(Supplier<T> probe) {
        // Gives up after 10 seconds of wall time. Each round advances the looper clock by 50 ms
        // and runs what is due, then sleeps 10 ms so replies from other threads can be posted.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = probe.get();
            // Null means not yet, so a probe must return null rather than false while the state is
            // absent; boolean checks below use "? value : null" for that reason.
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // fail throws AssertionError, so the null return after it is never reached.
        fail("timed out");
        return null;
    }

    private static Intent started(ActivityController<?> controller) {
        // getNextStartedActivity gives null until something is started, which waitFor treats as
        // keep waiting; each call also takes the returned intent off Robolectric's queue.
        return waitFor(() -> shadowOf(controller.get()).getNextStartedActivity());
    }

    private void stopService() throws Exception {
        // The stand-in's seed flag app.serviceStopped, switched on for this server only.
        Field modesField = BackendServer.class.getDeclaredField("modes");
        modesField.setAccessible(true);
        Object modes = modesField.get(server);
        Field stateField = modes.getClass().getDeclaredField("st");
        stateField.setAccessible(true);
        Object state = stateField.get(modes);
        Field appField = state.getClass().getDeclaredField("app");
        appField.setAccessible(true);
        ((JsonObject) appField.get(state)).addProperty("serviceStopped", true);
    }

    private static UserSession session() {
        return UserSession.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void openAppWithSavedTokenLogsInAndOpensHome() {
        // A saved ID and token let the splash screen log in by itself; the assertions expect this
        // token to belong to account 1001 with trainer 5001, measuring in metric.
        session().setUserId("golfer01");
        session().setUserToken("tk-1001-a8f3");

        ActivityController<LogoActivity> logo = Robolectric.buildActivity(LogoActivity.class).setup();
        Intent next = started(logo);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", session().getAccountId());
        assertEquals("5001", session().getUserTrainerId());
        assertTrue(session().isMetric());
        assertTrue(logo.get().isFinishing());
    }

    @Test
    public void openAppWithoutTokenGoesToLogin() {
        ActivityController<LogoActivity> logo = Robolectric.buildActivity(LogoActivity.class).setup();
        Intent next = started(logo);

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void outdatedAppAsksForTheForcedUpdate() {
        Application app = RuntimeEnvironment.getApplication();
        // Lowering the installed version below the 1.5.0 set in setUp must bring up the dialog
        // with action id 1009, and no next activity may start.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.0";
        session().setUserId("golfer01");
        session().setUserToken("tk-1001-a8f3");

        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        // The probe returns the helper only while its dialog shows, since waitFor stops only on a
        // non-null value.
        waitFor(() -> logo.dialogHelper.isShowing() ? logo.dialogHelper : null);

        assertEquals(1009, logo.dialogHelper.actionId);
        assertNull(shadowOf(logo).getNextStartedActivity());
    }

    @Test
    public void staleTokenClearsSavedSessionAndRestarts() {
        session().setUserId("golfer01");
        // The server refuses this token, so the splash screen clears the saved ID and token to
        // empty strings, shows the not-enrolled toast and starts LogoActivity again.
        session().setUserToken("tk-expired");

        ActivityController<LogoActivity> logo = Robolectric.buildActivity(LogoActivity.class).setup();
        Intent next = started(logo);

        assertEquals(LogoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", session().getUserToken());
        assertEquals("", session().getUserId());
        assertEquals(logo.get().getString(R.string.login_not_enrollment), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stoppedServiceOpensStopScreenWhichClosesTheApp() throws Exception {
        // The flag is set before LogoActivity is built so the screen's first request already sees
        // a stopped service and opens StopActivity.
        stopService();
        ActivityController<LogoActivity> logo = Robolectric.buildActivity(LogoActivity.class).setup();
        Intent next = started(logo);
        assertEquals(StopActivity.class.getName(), next.getComponent().getClassName());

        StopActivity stop = Robolectric.buildActivity(StopActivity.class, next).setup().get();
        // Waits 500 ms so the close tap falls outside the 400 ms window in which quick taps are
        // ignored.
        SystemClock.sleep(500);
        tap(stop.findViewById(R.id.btnClose));

        Application app = RuntimeEnvironment.getApplication();
        // get(0) takes the first broadcast the app sent, which must be the exit broadcast with
        // appExit set to true.
        Intent exit = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.evrilin.achievementmissionlogin.exit_app", exit.getAction());
        assertTrue(exit.getBooleanExtra("appExit", false));
        assertTrue(stop.isFinishing());
    }

    @Test
    public void kakaoLoginOpensHomeAndKeepsTheBirthday() {
        // The seed's Kakao member as the Kakao stand-in hands it back.
        System.setProperty("kakao.stub.userId", "3012345678");
        System.setProperty("kakao.stub.birthday", "0108");
        System.setProperty("kakao.stub.birthyear", "1992");
        try {
            session().markPermissionNotified();
            ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
            tap(screen.get().findViewById(R.id.btnKakao));
            Intent next = started(screen);

            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("1002", session().getAccountId());
            assertEquals("1992-01-08", session().getUserBirthday());
            assertEquals("", session().getUserPhone());
        } finally {
            System.clearProperty("kakao.stub.userId");
            System.clearProperty("kakao.stub.birthday");
            System.clearProperty("kakao.stub.birthyear");
        }
    }

    @Test
    public void joiningWithAMembersKakaoOffersToLogIn() {
        // The seed's Kakao member taps 회원가입 and signs in with Kakao.
        System.setProperty("kakao.stub.userId", "3012345678");
        try {
            session().markPermissionNotified();
            ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
            LoginActivity login = screen.get();
            // The first confirm starts the Kakao sign-up. The wait then holds until loginDialog
            // shows again with action id 1001, the already-joined prompt checked next.
            tap(login.findViewById(R.id.txtEvriLin));
            tap(login.loginDialog.confirmButton);
            waitFor(() -> login.loginDialog.actionId == 1001 && login.loginDialog.isShowing() ? login : null);
            assertEquals("가입된 계정", login.loginDialog.titleView.getText().toString());
            assertEquals("이미 가입된 카카오 계정입니다. 이 계정으로 로그인할까요?", login.loginDialog.bodyView.getText().toString());
            // Confirming the second prompt logs in as the existing member, account 1002, instead
            // of joining.
            tap(login.loginDialog.confirmButton);
            assertEquals(MainActivity.class.getName(), started(screen).getComponent().getClassName());
            assertEquals("1002", session().getAccountId());
        } finally {
            System.clearProperty("kakao.stub.userId");
        }
    }

    /**
     * Fills both fields and taps login, and returns the controller so a test can wait on what that
     * screen starts or toasts.
     */
    private ActivityController<ManualLoginActivity> login(String id, String password) {
        ActivityController<ManualLoginActivity> screen = Robolectric.buildActivity(ManualLoginActivity.class).setup();
        ManualLoginActivity activity = screen.get();
        ((EditText) activity.findViewById(R.id.edtUserId)).setText(id);
        ((EditText) activity.findViewById(R.id.edtUserPw)).setText(password);
        // Taps closer than 400 ms to the previous one are ignored.
        SystemClock.sleep(500);
        tap(activity.findViewById(R.id.btnLogin));
        return screen;
    }

    @Test
    public void wrongPasswordShowsToastAndStays() {
        // bogey999 is refused for golfer01: the test waits for the wrong-password toast, the
        // screen stays open and the saved token stays empty.
        ActivityController<ManualLoginActivity> screen = login("golfer01", "bogey999");
        String wrong = screen.get().getString(R.string.login_wrong_pw);

        waitFor(() -> wrong.equals(ShadowToast.getTextOfLatestToast()) ? wrong : null);
        assertFalse(screen.get().isFinishing());
        assertEquals("", session().getUserToken());
    }

    @Test
    public void rightPasswordOpensHomeAndSavesSession() {
        // birdie123 is accepted for golfer01, and the token saved is the same tk-1001-a8f3 that
        // the splash-screen tests seed.
        ActivityController<ManualLoginActivity> screen = login("golfer01", "birdie123");
        Intent next = started(screen);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tk-1001-a8f3", session().getUserToken());
        assertEquals("golfer01", session().getUserId());
        assertEquals("1001", session().getAccountId());
        assertTrue(session().isMetric());
    }
}
