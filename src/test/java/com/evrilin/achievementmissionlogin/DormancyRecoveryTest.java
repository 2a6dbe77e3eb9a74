package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.account.UserSession;

/** J14: a dormant member confirms the registered phone by SMS code and the account is restored. */
@RunWith(RobolectricTestRunner.class)
public class DormancyRecoveryTest extends AppTestSupport {
    @Test
    public void dormantAccountIsRestoredAfterSmsCode() {
        Context app = RuntimeEnvironment.getApplication();
        // The seeded dormant member, as the login reply leaves it in the session.
        UserSession session = UserSession.getInstance(app);
        session.setUserId("sleepy77");
        session.setKakaoId("3099999999");
        session.setUserPhone("01055550000");

        Intent start = new Intent(app, DormancyPhoneAuthActivity.class).putExtra("pre", 0);
        DormancyPhoneAuthActivity activity = Robolectric.buildActivity(DormancyPhoneAuthActivity.class, start).setup().get();

        activity.phoneInput.setText("01055550000");
        tap(activity.requestAuthButton);
        await(() -> activity.expectedAuthCode.length() == 4);

        activity.authCodeInput.setText(activity.expectedAuthCode.equals("0000") ? "1111" : "0000");
        tap(activity.confirmButton);
        assertEquals(activity.getString(R.string.dormancy_account_err), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        activity.authCodeInput.setText(activity.expectedAuthCode);
        tap(activity.confirmButton);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(activity.getString(R.string.dormancy_account_success), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }
}
