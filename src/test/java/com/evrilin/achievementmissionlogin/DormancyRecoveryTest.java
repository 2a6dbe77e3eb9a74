package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J14: a dormant member's ID login leads to the SMS check of the registered phone, and the account is restored. */
@RunWith(RobolectricTestRunner.class)
public class DormancyRecoveryTest extends AppTestSupport {
    @Test
    public void dormantAccountIsRestoredAfterSmsCode() throws Exception {
        // As installed on a phone: signed (the login screen logs its key hash). The seeded dormant member logs in (reply E109).
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{0x30, 0x01})};
        ManualLoginActivity login = Robolectric.buildActivity(ManualLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtUserId)).setText("sleepy77");
        ((EditText) login.findViewById(R.id.edtUserPw)).setText("zzz4567");
        tap(login.findViewById(R.id.btnLogin));
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent notice = nextStarted(login);
        assertEquals(DormancyAccountActivity.class.getName(), notice.getComponent().getClassName());

        DormancyAccountActivity account = Robolectric.buildActivity(DormancyAccountActivity.class, notice).setup().get();
        tap(account.findViewById(R.id.btnOk));
        Intent auth = nextStarted(account);
        DormancyPhoneAuthActivity activity = Robolectric.buildActivity(DormancyPhoneAuthActivity.class, auth).setup().get();

        // The number registered at sign-up gets the code.
        activity.phoneInput.setText("01055550000");
        tap(activity.requestAuthButton);
        await(() -> activity.expectedAuthCode.length() == 4);
        assertEquals(activity.getString(R.string.request_auth_num), ShadowToast.getTextOfLatestToast());

        activity.authCodeInput.setText(activity.expectedAuthCode.equals("0000") ? "1111" : "0000");
        tap(activity.confirmButton);
        assertEquals(activity.getString(R.string.dormancy_account_err), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        activity.authCodeInput.setText(activity.expectedAuthCode);
        tap(activity.confirmButton);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(activity.getString(R.string.dormancy_account_success), ShadowToast.getTextOfLatestToast());
        assertEquals(ManualLoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("E000", ask("/range", "mode", "tr_applogin", "id", "sleepy77", "password", "zzz4567").getString("resultCode"));
    }
}
