package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;

/** J48: withdrawing an ID/password account after logging in again removes the member and returns to login. */
@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = SettingsBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("achievementmission.baseUrl");
    }

    @Test
    public void withdrawalRemovesTheMember() throws Exception {
        SettingsBackend.logIn(RuntimeEnvironment.getApplication());
        JSONObject before = SettingsBackend.ask(server, "/range", "mode", "tr_applogin",
                "id", "golfer01", "password", "birdie123", "servicenm", "FA");
        assertEquals("Success", before.getString("resultMessage"));

        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        activity.idEdit.setText("golfer01");
        activity.pwEdit.setText("birdie123");
        activity.loginButton.performClick();
        SettingsBackend.await(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        JSONObject after = SettingsBackend.ask(server, "/range", "mode", "tr_applogin",
                "id", "golfer01", "password", "birdie123", "servicenm", "FA");
        assertNotEquals("Success", after.getString("resultMessage"));
    }
}
