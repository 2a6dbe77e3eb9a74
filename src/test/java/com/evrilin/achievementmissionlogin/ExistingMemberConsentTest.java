/*
 * Drives two sign-up journeys through Robolectric activities and checks the outcome both in
 * UserSession and in the server's replies to ask. The first test logs in with a stubbed Kakao id
 * that seed member 1004 already holds. It walks the existing-member consent screen, then finishes
 * the gender step and expects the join to land on that same account. The second test starts from
 * golfer01's login with reSignUp set and follows the main screen's popup into the terms flow. It
 * picks a birthday and checks that the server kept the old profile while storing the new birthday.
 * Each screen is built by hand from the Intent the previous one started.
 */
package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.account.UserSession;

/** J9: an integrated Kakao member consents and joins this service; a re-signup fills the missing profile fields. */
@RunWith(RobolectricTestRunner.class)
public class ExistingMemberConsentTest extends AppTestSupport {
    /**
     * Logs in again by token through /range and returns only resultData, so the tests can read the
     * server's flags for a member without going through any screen; callers must handle its
     * checked exceptions.
     */
    private JSONObject loginData(String id, String token) throws Exception {
        return ask("/range", "mode", "tr_tokenlogin", "id", id, "token", token, "servicenm", "FA").getJSONObject("resultData");
    }

    @Test
    public void integratedKakaoMemberConsentsAndJoins() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Seed member 1004 uses the same Kakao login for another service only.
        System.setProperty("kakao.stub.userId", "3077777777");
        // The stub id is cleared in finally, so a failing assertion cannot leave it set for later
        // tests in the same JVM.
        try {
            UserSession.getInstance(app).markPermissionNotified();
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            tap(login.btnKakao);
            await(() -> login.loginDialog != null && login.loginDialog.isShowing());
            assertEquals(1002, login.loginDialog.actionId);
            tap(login.loginDialog.confirmButton);

            Intent consentStart = nextStarted(login);
            assertEquals(AgreeContractExistActivity.class.getName(), consentStart.getComponent().getClassName());
            AgreeContractExistActivity consent = Robolectric.buildActivity(AgreeContractExistActivity.class, consentStart).setup().get();
            // Tapping all ticks every box, and unticking 5 alone must disable the button; 5 is
            // then ticked again and only 6 is unticked, so agreement is sent with marketing
            // declined.
            tap(consent.checkAllImage);
            // The required consent (5) gates 동의; the marketing consent (6) left unticked is kept as declined.
            tap(consent.checkContract5Image);
            assertFalse(consent.agreeButton.isEnabled());
            tap(consent.checkContract5Image);
            tap(consent.checkContract6Image);
            tap(consent.agreeButton);
            assertFalse(UserSession.getInstance(app).isContractMarketing());
            assertEquals(MemberShipNicknameActivity.class.getName(), nextStarted(consent).getComponent().getClassName());
            // The consent is saved asynchronously, so the server is polled; any exception while
            // asking counts as not yet and lets await try again instead of failing the test.
            await(() -> {
                try {
                    return "1".equals(loginData("3077777777", "tk-1004-5e2a").getString("agreeNecessaryInfoFlag"));
                } catch (Exception e) {
                    return false;
                }
            });
        } finally {
            System.clearProperty("kakao.stub.userId");
        }

        // What the nickname, phone and birthday screens leave in the session.
        UserSession session = UserSession.getInstance(app);
        session.setUserNickname("통합골퍼");
        session.setUserPhone("01033334444");
        session.setUserBirthday("1995-03-17");
        // Built from a new Intent, since the nickname, phone and birthday screens are skipped by
        // writing their results into the session above.
        Intent start = new Intent(app, MemberShipStep1Activity.class).putExtra("isParentAgree", "false");
        MemberShipStep1Activity gender = Robolectric.buildActivity(MemberShipStep1Activity.class, start).setup().get();
        tap(gender.femaleImage);
        tap(gender.joinBtn);

        await(() -> shadowOf(gender).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted(gender).getComponent().getClassName());
        // 1004 is the seed member's id, so the join attached to the existing account instead of
        // creating a new one.
        assertEquals("1004", session.getAccountId());
        assertEquals("통합골퍼", session.getUserNickname());
        assertEquals("1", ask("/v2", "mode", "tv2_checkkakaoid", "kakaokeyid", "3077777777")
                .getJSONObject("resultData").getJSONObject("consolidation").getString("code"));
        // The third-party consent reads back as given: in the next login's reply and in the consent settings.
        assertEquals("1", loginData("3077777777", "tk-1004-5e2a").getString("agreeInfoFlag"));
        SettingContractActivity terms = Robolectric.buildActivity(SettingContractActivity.class).setup().get();
        assertEquals(terms.getString(R.string.agree), terms.provideText.getText().toString());
    }

    @Test
    public void reSignUpKeepsProfileAndStoresPickedBirthday() throws Exception {
        // golfer01 as its login left the session, with the server asking for the missing fields.
        UserSession session = logIn();
        // These are set before openMain, since the popup read next is the latest dialog shown once
        // the main screen starts.
        session.setGender("M");
        session.setUserAccountNm("김민수");
        session.setReSignUp("1");
        MainActivity main = openMain();
        Dialog popup = ShadowDialog.getLatestDialog();
        // 탈퇴하기 opens the withdrawal; a tap below the buttons, outside the sheet, does nothing.
        assertEquals("탈퇴하기", ((TextView) popup.findViewById(R.id.cancel)).getText().toString());
        tapBelow(popup.findViewById(R.id.confirm));
        assertTrue(popup.isShowing());
        assertNull(nextStarted(main));
        tap(popup.findViewById(R.id.confirm));
        Intent terms = nextStarted(main);
        assertEquals(AgreeContractNewActivity.class.getName(), terms.getComponent().getClassName());
        // The same clientJoinFlag value is passed on to the birthday screen below, keeping that
        // screen in the re-signup flow.
        assertEquals("1", terms.getStringExtra("clientJoinFlag"));

        // Terms and phone as in J8; the birthday picked on the next screen.
        session.setUserPhone("01012345678");
        Intent birthdayStart = new Intent(main, MemberShipBirthdayActivity.class).putExtra("clientJoinFlag", "1");
        MemberShipBirthdayActivity birthday = Robolectric.buildActivity(MemberShipBirthdayActivity.class, birthdayStart).setup().get();
        tap(birthday.yearInput);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May and the stored birthday reads
        // 1987-05-20.
        picker.updateDate(1987, 4, 20);
        tap(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
        tap(birthday.nextButton);
        Intent step1 = nextStarted(birthday);
        MemberShipStep1Activity profile = Robolectric.buildActivity(MemberShipStep1Activity.class, step1).setup().get();

        await(() -> shadowOf(profile).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
        // Asks the server with SELECT for the stored profile; email and address are never set in
        // this test, so matching values show the re-signup kept them.
        JSONObject stored = ask("/service2", "mode", "tv2_modifysubinfo_v2", "accountid", "1001", "token", "tk-1001-a8f3",
                "execflag", "SELECT").getJSONObject("resultData");
        assertEquals("1", stored.getString("gender"));
        assertEquals("minsu@mail.example", stored.getString("email"));
        assertEquals("04321", stored.getString("zipcode"));
        assertEquals("서울시 용산구 한강대로 1", stored.getString("address1"));
        assertEquals("101호", stored.getString("address2"));
        assertEquals("1987-05-20", stored.getString("birthday"));
        // Reads the flag straight from the preferences named by session.primary rather than
        // through a getter; it was set to "1" before the flow and must now be "0".
        assertEquals("0", ((Context) session.secondary).getSharedPreferences((String) session.primary, 4).getString("reSignUp", ""));
    }
}
