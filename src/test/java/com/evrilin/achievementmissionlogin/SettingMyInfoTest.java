package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J39: the extra profile info opens from the account screen with the member's birthday and saves it back unchanged. */
@RunWith(RobolectricTestRunner.class)
public class SettingMyInfoTest extends AppTestSupport {
    @Test
    public void profileOpensWithBirthdayAndSaves() throws Exception {
        logIn();
        SettingAccountActivity account = openAccount().get();
        tap(account.findViewById(R.id.layoutMyInfo));
        SettingMyInfoActivity screen = Robolectric.buildActivity(SettingMyInfoActivity.class, nextStarted(account)).setup().get();
        await(() -> screen.dayEdit.getText().length() > 0);
        assertEquals("1987", screen.yearEdit.getText().toString());
        assertEquals("04", screen.monthEdit.getText().toString());

        screen.emailEdit.setText("minsu.kim@mail.example");
        tap(screen.saveButton);
        await(screen::isFinishing);
        JSONObject saved = ask("/app2", "mode", "tv2_modifysubinfo_v2", "execflag", "SELECT",
                "accountid", "1001", "token", "tk-1001-a8f3").getJSONObject("resultData");
        assertEquals("1987-04-12", saved.getString("birthday"));
        assertEquals("minsu.kim@mail.example", saved.getString("email"));
    }
}
