/*
 * Takes the phone screen through asking for an SMS code, typing a wrong code, and then typing the
 * right one. The expected code is read straight from the activity's authCode field once it holds
 * four characters.
 */
package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.account.UserSession;

/** J8: the SMS code sent to the phone must be typed back before the birthday step. */
@RunWith(RobolectricTestRunner.class)
public class MemberShipPhoneAuthTest extends AppTestSupport {
    @Test
    public void smsCodeMustMatchBeforeMovingOn() {
        MemberShipPhoneActivity activity = Robolectric.buildActivity(MemberShipPhoneActivity.class).setup().get();

        activity.phoneInput.setText("01022223333");
        tap(activity.reqAuthCodeButton);
        // Waits until the server's code has been stored; any length other than 4 keeps the wait
        // going.
        await(() -> activity.authCode.length() == 4);
        // The code the server sent by SMS.
        String code = activity.authCode;

        // Picks a code that must be wrong: "0000" for any other code, and "1111" when the code is
        // "0000".
        activity.authCodeInput.setText(code.equals("0000") ? "1111" : "0000");
        tap(activity.responseButton);
        assertEquals(activity.getString(R.string.certi_wrong_auth_num), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(activity));

        activity.authCodeInput.setText(code);
        tap(activity.responseButton);
        assertEquals(MemberShipBirthdayActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // After the match, the typed number is stored in the session.
        assertEquals("01022223333", UserSession.getInstance(activity).getUserPhone());
    }
}
