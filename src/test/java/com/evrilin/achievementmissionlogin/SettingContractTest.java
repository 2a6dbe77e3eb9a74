/*
 * Works the consent settings through ContractActivity sub-screens opened from rows of
 * SettingContractActivity, and checks the results both on screen and by asking the server
 * directly. profile() reads the member's extra profile with the tv2_modifysubinfo_v2 SELECT, and
 * change() opens one row, taps the given checks and confirms. Each test logs in as golfer01 and
 * opens the account screen, then waits until the session has a phone number before opening the
 * consent screen.
 */
package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.account.UserSession;

/** J42: consents shown follow the server across a login; an SMS opt-in keeps the member's profile on the server and is said saved. */
@RunWith(RobolectricTestRunner.class)
public class SettingContractTest extends AppTestSupport {
    /**
     * Uses the fixed token of account 1001 and returns resultData, so callers can read fields such
     * as smsflag.
     */
    private JSONObject profile() throws Exception {
        return ask("/app2", "mode", "tv2_modifysubinfo_v2", "execflag", "SELECT",
                "accountid", "1001", "token", "tk-1001-a8f3").getJSONObject("resultData");
    }

    /**
     * Taps the checks in the order given, then taps btnOk; it returns without waiting for the
     * save.
     */
    private void change(SettingContractActivity terms, int row, int... checks) {
        tap(terms.findViewById(row));
        ContractActivity screen = Robolectric.buildActivity(ContractActivity.class, nextStarted(terms)).setup().get();
        for (int check : checks) {
            tap(screen.findViewById(check));
        }
        tap(screen.findViewById(R.id.btnOk));
    }

    @Test
    public void consentsFollowTheServerAndSmsOptInKeepsTheProfile() throws Exception {
        // The member had opted out of SMS (seed: opted in).
        ask("/app2", "mode", "tv2_modifysubinfo_v2", "execflag", "UPDATE",
                "accountid", "1001", "token", "tk-1001-a8f3", "smsflag", "0");
        UserSession session = logInAs("golfer01", "birdie123");
        openAccount();
        // Waits until the account screen has filled in the session's phone, which means the
        // profile has loaded.
        await(() -> !session.getUserPhone().isEmpty());
        SettingContractActivity terms = Robolectric.buildActivity(SettingContractActivity.class).setup().get();
        // Before any change, third-party provision reads as agreed.
        assertEquals(terms.getString(R.string.agree), terms.provideText.getText().toString());

        // Third-party consent withdrawn; marketing agreed with SMS.
        change(terms, R.id.layoutContractProvide, R.id.imgCheckAgree);
        // Taps both the agree and SMS checks on the marketing row.
        change(terms, R.id.layoutContractMarketing, R.id.imgCheckAgree, R.id.imgCheckSms);
        // Polls the server until smsflag is "1"; checked exceptions from the request are rethrown
        // as AssertionError, because the lambda cannot throw them.
        await(() -> {
            try {
                return profile().getString("smsflag").equals("1");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Phone, email, address and birthday keep their seeded values after the SMS save.
        JSONObject kept = profile();
        assertEquals("01012345678", kept.getString("phonenumber"));
        assertEquals("minsu@mail.example", kept.getString("email"));
        assertEquals("서울시 용산구 한강대로 1", kept.getString("address1"));
        assertEquals("1987-04-12", kept.getString("birthday"));

        // A new login and a new screen show the server's state: provision disagreed, marketing
        // agreed.
        logInAs("golfer01", "birdie123");
        SettingContractActivity again = Robolectric.buildActivity(SettingContractActivity.class).setup().get();
        assertEquals(again.getString(R.string.dis_agree), again.provideText.getText().toString());
        assertEquals(again.getString(R.string.agree), again.marketingText.getText().toString());
    }

    @Test
    public void smsChoiceAloneIsSaidSaved() throws Exception {
        // Marketing agreed with SMS: only the SMS choice changes.
        ask("/main", "mode", "tv2_updateagreeinfo", "accountid", "1001", "type", "2", "agreeflag", "1");
        UserSession session = logInAs("golfer01", "birdie123");
        openAccount();
        await(() -> !session.getUserPhone().isEmpty());
        SettingContractActivity terms = Robolectric.buildActivity(SettingContractActivity.class).setup().get();
        // Only the SMS check is tapped, so it goes from on to off and isUserReceiveSms becomes
        // false.
        change(terms, R.id.layoutContractMarketing, R.id.imgCheckSms);
        // Waits on the toast text, not on a server reply.
        await(() -> "설정을 저장했습니다.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, session.isUserReceiveSms());
    }
}
