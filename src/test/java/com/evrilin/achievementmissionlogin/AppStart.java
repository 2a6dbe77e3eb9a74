package com.evrilin.achievementmissionlogin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.account.UserSession;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android does, against the backend stand-in, and prints each screen it opens (README: start
 * the app). Not a test: kept out of the test run, started with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppTestSupport {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // A phone without "su" (the splash takes a host where it starts for rooted), and a signed install.
        System.setSecurityManager(new SecurityManager() {
            // Every permission check passes, so installing this manager changes nothing but exec
            // of su.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExec(String cmd) {
                // Only the exact command "su" is refused; any other exec goes through.
                if (cmd.equals("su")) {
                    throw new SecurityException("no su on this phone");
                }
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // One signature, so code reading the package's signing info finds an entry.
        shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{new Signature(new byte[]{0x30, 0x01})};
        // The process start creates the manifest's content providers (PicassoProvider among them).
        for (ProviderInfo provider : pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Each provider is created with its manifest entry, as the platform does on process
            // start.
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
        // A saved login, as the login screens leave it.
        UserSession session = UserSession.getInstance(app);
        // Empty strings when -Dstart.userId or -Dstart.token is not given.
        session.setUserId(System.getProperty("start.userId", ""));
        session.setUserToken(System.getProperty("start.token", ""));

        Intent intent = pm.getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // An implicit intent names no class to build here, so the walk prints it and stops.
            if (intent.getComponent() == null) {
                System.out.println("opens outside the app: " + intent);
                return;
            }
            ActivityController<Activity> screen = Robolectric.buildActivity(
                    (Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            // Runs the main looper (and its clock) until the screen starts another one or 8 s have passed.
            long end = System.currentTimeMillis() + 8000;
            // Cleared so only a start made by this screen continues the walk. If none comes within
            // 8 s, the walk ends after printing.
            intent = null;
            while (intent == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                intent = shadowOf(app).getNextStartedActivity();
                // The real sleep gives OkHttp threads time to post replies.
                Thread.sleep(10);
            }
            System.out.println("== " + screen.get().getClass().getName());
            print(screen.get().getWindow().getDecorView());
            // Paused and stopped, not destroyed, before the next screen is built.
            screen.pause().stop();
        }
    }

    /** Each shown text with its view's id name. */
    private static void print(View view) {
        // Only shown, non-empty texts are printed. Newlines become spaces so each text stays on
        // one output line.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
            System.out.println("  " + id + ": " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
