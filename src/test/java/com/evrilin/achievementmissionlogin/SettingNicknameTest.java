package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.account.UserSession;

/** J38: a taken nickname is refused on the live check; a free one is saved on the server and in the session. */
@RunWith(RobolectricTestRunner.class)
public class SettingNicknameTest extends AppTestSupport {
    @Test
    public void takenNicknameIsRefusedAndFreeOneIsStored() throws Exception {
        UserSession session = logIn();
        SettingNicknameActivity activity = Robolectric.buildActivity(SettingNicknameActivity.class).setup().get();

        // 이글스윙 belongs to member 1002.
        activity.isNicknameDuplicate = false;
        // The screen checks the text in the field; a reply that finds the field empty clears the message.
        activity.nicknameInput.setText("이글스윙");
        activity.checkNickname("이글스윙");
        await(() -> activity.isNicknameDuplicate);
        assertEquals(activity.getString(R.string.nickname_e003), activity.checkResultView.getText().toString());

        // As long as the field lets it be: 12 characters.
        activity.nicknameInput.setText("새벽에연습하는골퍼입니다");
        activity.checkNickname("새벽에연습하는골퍼입니다");
        await(() -> !activity.isNicknameDuplicate);
        assertEquals(activity.getString(R.string.nickname_e000), activity.checkResultView.getText().toString());

        activity.onConfirm(0);
        await(activity::isFinishing);
        assertEquals("새벽에연습하는골퍼입니다", session.getUserNickname());
        // The server now holds the new nickname for account 1001, so it is taken for anyone else.
        JSONObject check = ask("/app2", "mode", "tv2_checknickname", "nickname", "새벽에연습하는골퍼입니다");
        assertEquals("E003", check.getString("resultCode"));
    }
}
