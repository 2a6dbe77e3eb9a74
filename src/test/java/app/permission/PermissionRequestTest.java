/*
 * Robolectric tests for two permission flows. The first covers the permission screen shown before
 * login. The rest cover PermissionRequest: request() either calls its callback at once or starts
 * PermissionRequestActivity, and that screen's onRequestPermissionsResult settles the outcome.
 * Each test reads the field heard to see which callbacks ran, and in what order, at each step.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.account.UserSession;

import com.evrilin.achievementmissionlogin.AppTestSupport;
import com.evrilin.achievementmissionlogin.LoginActivity;
import com.evrilin.achievementmissionlogin.ManualLoginActivity;
import com.evrilin.achievementmissionlogin.PermissionActivity;
import com.evrilin.achievementmissionlogin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * J3, permissions before login: OK with everything already held closes the screen for login. Storage permission before
 * saving a web video (WebActivity, WebLessonActivity): granted runs the work, refused explains and stops.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest extends AppTestSupport {
    /**
     * The only permission the PermissionRequest tests ask for; granting it through the shadow
     * application makes it already held.
     */
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * Callbacks append "granted;" or "denied;" in call order. JUnit makes a new test instance per
     * method, so every test starts with an empty record.
     */
    private final StringBuilder heard = new StringBuilder();

    private PermissionRequest request() {
        PermissionRequest request = new PermissionRequest();
        request.callback = new PermissionResultCallback() {
            @Override
            public void onGranted() {
                heard.append("granted;");
            }

            @Override
            public void onDenied() {
                heard.append("denied;");
            }
        };
        request.title = "Storage";
        request.description = "Saving a video needs storage access.";
        request.confirmText = "OK";
        request.permissions = new String[]{STORAGE};
        return request;
    }

    @Test
    public void okWithEverythingHeldClosesTheScreenForLogin() {
        // As after a logout: the preferences are cleared, the grants stay.
        Application app = RuntimeEnvironment.getApplication();
        // With all of these held, the test expects OK to finish the permission screen with nothing
        // left to ask for.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                "android.permission.POST_NOTIFICATIONS", "android.permission.READ_PHONE_STATE");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Login's first started activity is the permission screen, and its intent is reused to
        // build that screen.
        Intent ask = nextStarted(login);
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());

        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        tap(screen.findViewById(R.id.btnOk));
        assertTrue(screen.isFinishing());
        // "1" in the session's permission-notify value records that the screen was passed; manual
        // login then still opens ManualLoginActivity.
        assertEquals("1", UserSession.getInstance(app).getUserPermissionNotify());
        tap(login.findViewById(R.id.btnManualLogin));
        assertEquals(ManualLoginActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void heldPermissionIsGrantedAtOnce() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(STORAGE);
        // A held permission reports granted synchronously, and no prompt activity is started.
        request().request();
        assertEquals("granted;", heard.toString());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void refusalShowsTheExplanationThenReportsDenied() {
        Application app = RuntimeEnvironment.getApplication();
        // An unheld permission reports nothing yet; the request instead starts
        // PermissionRequestActivity, whose intent is taken next.
        request().request();
        assertEquals("", heard.toString());
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionRequestActivity.class.getName(), prompt.getComponent().getClassName());

        PermissionRequestActivity activity = Robolectric.buildActivity(PermissionRequestActivity.class, prompt).setup().get();
        // A denial only shows the explanation dialog; the callback stays silent until the dialog's
        // positive button is pressed.
        activity.onRequestPermissionsResult(1, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("Saving a video needs storage access.", shadowOf(dialog).getMessage().toString());
        assertEquals("", heard.toString());

        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Runs queued main-thread work, so the check also sees a callback delivered after the
        // click.
        ShadowLooper.idleMainLooper();
        assertEquals("denied;", heard.toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantAtThePromptRunsTheWork() {
        Application app = RuntimeEnvironment.getApplication();
        request().request();
        Intent prompt = shadowOf(app).getNextStartedActivity();
        PermissionRequestActivity activity = Robolectric.buildActivity(PermissionRequestActivity.class, prompt).setup().get();
        // A grant at the prompt calls onGranted at once and finishes the prompt screen, with no
        // dialog in between.
        activity.onRequestPermissionsResult(1, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("granted;", heard.toString());
        assertTrue(activity.isFinishing());
    }
}
