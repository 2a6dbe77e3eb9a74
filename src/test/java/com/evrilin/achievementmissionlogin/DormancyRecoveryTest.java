/*
 * Runs the recovery of a dormant account that can only log in with Kakao. It blanks seeded member
 * 1003's id and password, logs in through the stubbed Kakao button, and follows the dormancy
 * notice to the SMS check. There, confirming before a code is sent and confirming a wrong code are
 * both refused without leaving the screen. The right code restores the account and returns to
 * LoginActivity, and a second Kakao login then reaches MainActivity as 1003.
 */
package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.account.UserSession;

/** J14: a dormant Kakao-only member's login leads to the SMS check of the registered phone; the account is restored and logs in. */
@RunWith(RobolectricTestRunner.class)
public class DormancyRecoveryTest extends AppTestSupport {
    @After
    public void forgetKakaoUser() {
        // Removes the stub Kakao user after each test, so a later test does not log in as this
        // member.
        System.clearProperty("kakao.stub.userId");
    }

    /**
     * Taps the Kakao button and waits until some activity has been started, leaving the caller to
     * check which one.
     */
    private static LoginActivity kakaoLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.btnKakao);
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    @Test
    public void dormantKakaoMemberIsRestoredAfterSmsCodeAndLogsIn() throws Exception {
        // The seeded dormant member 1003 as a member who joined with Kakao only (no login id).
        for (JsonElement member : stateList("members")) {
            // Edits the seeded member objects in place, so the server state holds 1003 with an
            // empty id and password.
            JsonObject m = member.getAsJsonObject();
            if (m.get("accountId").getAsString().equals("1003")) {
                m.addProperty("id", "");
                m.addProperty("password", "");
            }
        }
        System.setProperty("kakao.stub.userId", "3099999999");
        // Marks the permission notice as already shown before the login.
        UserSession.getInstance(RuntimeEnvironment.getApplication()).markPermissionNotified();
        Intent notice = nextStarted(kakaoLogin());
        assertEquals(DormancyAccountActivity.class.getName(), notice.getComponent().getClassName());

        DormancyAccountActivity account = Robolectric.buildActivity(DormancyAccountActivity.class, notice).setup().get();
        tap(account.findViewById(R.id.btnOk));
        Intent auth = nextStarted(account);
        DormancyPhoneAuthActivity activity = Robolectric.buildActivity(DormancyPhoneAuthActivity.class, auth).setup().get();

        // 확인 before a code was sent is refused as a wrong code.
        tap(activity.confirmButton);
        assertEquals(activity.getString(R.string.dormancy_account_err), ShadowToast.getTextOfLatestToast());

        // The number registered at sign-up gets the code.
        activity.phoneInput.setText("01055550000");
        tap(activity.requestAuthButton);
        // Waits for the code request to answer, which happens once the expected code has four
        // characters.
        await(() -> activity.expectedAuthCode.length() == 4);
        assertEquals(activity.getString(R.string.request_auth_num), ShadowToast.getTextOfLatestToast());

        // Picks a code that always differs from the expected one: "1111" when the expected code is
        // "0000", otherwise "0000".
        activity.authCodeInput.setText(activity.expectedAuthCode.equals("0000") ? "1111" : "0000");
        tap(activity.confirmButton);
        assertEquals(activity.getString(R.string.dormancy_account_err), ShadowToast.getTextOfLatestToast());
        // A refused code starts no activity.
        assertNull(shadowOf(activity).peekNextStartedActivity());

        activity.authCodeInput.setText(activity.expectedAuthCode);
        tap(activity.confirmButton);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(activity.getString(R.string.dormancy_account_success), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        // The same Kakao user now reaches MainActivity, and the session holds account 1003, which
        // shows the account was restored.
        assertEquals(MainActivity.class.getName(), nextStarted(kakaoLogin()).getComponent().getClassName());
        assertEquals("1003", UserSession.getInstance(activity).getAccountId());
    }
}
