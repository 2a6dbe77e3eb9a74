/*
 * Fills the session as the earlier sign-up screens would for a new Kakao id, then picks male and
 * joins on MemberShipStep1Activity. After MainActivity starts, it checks that the session holds a
 * new account id and token along with the nickname, Kakao id and gender, and that third-party
 * consent is off.
 */
package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.UserSession;

/** J8: after nickname, phone and birthday, picking a gender creates the Kakao account and logs the new member in. */
@RunWith(RobolectricTestRunner.class)
public class MemberShipJoinTest extends AppTestSupport {
    @Test
    public void newKakaoMemberIsCreatedAndLoggedIn() {
        Context app = RuntimeEnvironment.getApplication();
        // What the earlier sign-up screens leave in the session.
        UserSession session = UserSession.getInstance(app);
        session.setKakaoId("3088888888");
        session.setUserNickname("새내기골퍼");
        session.setUserPhone("01022223333");
        session.setUserBirthday("1990-05-05");

        // clientJoinFlag is "0" here, unlike the "1" the re-signup flow carries.
        Intent start = new Intent(app, MemberShipStep1Activity.class).putExtra("isParentAgree", "false").putExtra("clientJoinFlag", "0");
        MemberShipStep1Activity activity = Robolectric.buildActivity(MemberShipStep1Activity.class, start).setup().get();
        tap(activity.maleImage);
        tap(activity.joinBtn);

        // The join goes through the server, so the test waits for the next screen to start.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        UserSession logged = UserSession.getInstance(app);
        assertTrue(logged.getAccountId().length() > 0);
        // The token must begin with "tk-" followed by the new account id.
        assertTrue(logged.getUserToken().startsWith("tk-" + logged.getAccountId()));
        assertEquals("새내기골퍼", logged.getUserNickname());
        assertEquals("3088888888", logged.getKakaoId());
        assertEquals("M", logged.getUserGender());
        // Term 5 (third-party consent) was left unchecked on the terms screen.
        assertFalse(logged.isContractProvide());
    }
}
