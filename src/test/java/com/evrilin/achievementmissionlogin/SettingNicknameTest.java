package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.account.UserSession;

/** J38: a taken nickname and a banned word are refused on the live check, 변경 on one is refused;
 *  a free one is saved on the server and in the session. */
@RunWith(RobolectricTestRunner.class)
public class SettingNicknameTest extends AppTestSupport {
    @Test
    public void takenNicknameIsRefusedAndFreeOneIsStored() throws Exception {
        UserSession session = logIn();
        SettingNicknameActivity activity = Robolectric.buildActivity(SettingNicknameActivity.class).setup().get();

        // 이글스윙 belongs to member 1002.
        activity.isNicknameDuplicate = false;
        // The field's watcher sends the check as typing does, so each reply awaited is the only one in flight.
        activity.nicknameInput.setText("이글스윙");
        await(() -> activity.isNicknameDuplicate);
        assertEquals(activity.getString(R.string.nickname_e003), activity.checkResultView.getText().toString());

        // A banned word (E106) is told it can't be used, and so is 변경 tapped on it.
        activity.nicknameInput.setText("admin골퍼");
        // A banned word has its own message, unlike the taken name's nickname_e003.
        await(() -> "사용할 수 없는 닉네임입니다. 다른 닉네임을 입력해 주세요.".equals(activity.checkResultView.getText().toString()));
        assertEquals("변경", activity.nextButton.getText().toString());
        tap(activity.nextButton);
        // The refusal on 변경 is a toast, separate from the check text under the field.
        assertEquals("이 닉네임으로는 변경할 수 없습니다. 다른 닉네임을 입력해 주세요.", ShadowToast.getTextOfLatestToast());

        // As long as the field lets it be: 12 characters.
        activity.nicknameInput.setText("새벽에연습하는골퍼입니다");
        await(() -> !activity.isNicknameDuplicate);
        assertEquals(activity.getString(R.string.nickname_e000), activity.checkResultView.getText().toString());

        // Confirming saves on the server and in the session, then finishes the screen.
        activity.onConfirm(0);
        await(activity::isFinishing);
        assertEquals("새벽에연습하는골퍼입니다", session.getUserNickname());
        // The server now holds the new nickname for account 1001, so it is taken for anyone else.
        JSONObject check = ask("/app2", "mode", "tv2_checknickname", "nickname", "새벽에연습하는골퍼입니다");
        // E003 is the same code that refused the taken nickname above.
        assertEquals("E003", check.getString("resultCode"));
    }
}
