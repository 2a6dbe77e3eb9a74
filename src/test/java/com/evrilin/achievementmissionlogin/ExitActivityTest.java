package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.account.UserSession;

/** J48: withdrawing an ID/password account after logging in again removes the member and returns to login. */
@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest extends AppTestSupport {
    @Test
    public void withdrawalRemovesTheMember() throws Exception {
        UserSession session = logIn();
        JSONObject before = ask("/range", "mode", "tr_applogin",
                "id", "golfer01", "password", "birdie123", "servicenm", "FA");
        assertEquals("Success", before.getString("resultMessage"));

        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        activity.idEdit.setText("golfer01");
        activity.pwEdit.setText("birdie123");
        tap(activity.loginButton);
        await(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        JSONObject after = ask("/range", "mode", "tr_applogin",
                "id", "golfer01", "password", "birdie123", "servicenm", "FA");
        assertNotEquals("Success", after.getString("resultMessage"));
        // The app holds no session of the withdrawn member.
        assertEquals("", session.getAccountId());
        assertEquals("", session.getUserToken());
    }
}
