/*
 * Logs in, then submits the change form twice on one screen: first with a wrong current password,
 * then with the right one. Finally it asks the server to log in directly with the new password,
 * which shows the change was stored.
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

/** J41: a wrong current password is refused; the right one changes it and the app logs in again with the new one. */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeTest extends AppTestSupport {
    @Test
    public void wrongCurrentPasswordIsRefusedAndRightOneChangesIt() throws Exception {
        UserSession session = logIn();
        PasswordChangeActivity screen = Robolectric.buildActivity(PasswordChangeActivity.class).setup().get();
        screen.currentPasswordEdit.setText("birdie999");
        screen.newPasswordEdit.setText("eagle#2024");
        screen.repeatPasswordEdit.setText("eagle#2024");
        tap(screen.finishButton);
        // The refusal appears as text under the current field and the screen stays open, so the
        // second try reuses the new passwords already typed.
        await(() -> screen.currentDescription.getText().toString().equals("현재 비밀번호가 맞지 않습니다."));

        screen.currentPasswordEdit.setText("birdie123");
        tap(screen.finishButton);
        await(screen::isFinishing);
        assertEquals("비밀번호 변경이 완료되었습니다.", ShadowToast.getTextOfLatestToast());
        // After the change, the session's token reads the same fixed value the other tests use for
        // account 1001.
        assertEquals("tk-1001-a8f3", session.getUserToken());
        // Logs in on the server directly, outside the app, with the new password.
        JSONObject login = ask("/range", "mode", "tr_applogin",
                "id", "golfer01", "password", "eagle#2024", "servicenm", "FA");
        assertEquals("Success", login.getString("resultMessage"));
    }
}
