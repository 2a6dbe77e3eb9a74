package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J44: the push settings shown come from the server, and Save stores the switches' states there. */
@RunWith(RobolectricTestRunner.class)
public class SettingAlarmTest extends AppTestSupport {
    @Test
    public void pushSettingsAreLoadedAndStored() throws Exception {
        logIn();
        SettingAlarmActivity activity = Robolectric.buildActivity(SettingAlarmActivity.class).setup().get();

        // Seed trainer 5001: notice 1, event 0, shop 1, contents 1.
        await(() -> activity.notifySwitch.isChecked() && activity.contentsSwitch.isChecked());
        assertFalse(activity.eventSwitch.isChecked());

        // Event goes from 0 to 1 and contents from 1 to 0. Notice and shop are left as seeded.
        tap(activity.eventSwitch);
        tap(activity.contentsSwitch);
        // Robolectric's clock starts near 0, a phone's uptime is far past the 400 ms tap guard.
        AchimentMissionApplication.timestamp = SystemClock.uptimeMillis() - 1000;
        tap(activity.findViewById(R.id.btnSave));
        // The screen finishes after Save, so waiting on that comes before reading the server.
        await(activity::isFinishing);

        // The flags are read straight from the server as the strings "0" and "1".
        JSONObject push = ask("/tuprange", "mode", "tr_pushconfig", "trainerid", "5001")
                .getJSONObject("resultData");
        assertEquals("1", push.getString("noticeFlag"));
        assertEquals("1", push.getString("eventFlag"));
        assertEquals("1", push.getString("shopNewFlag"));
        assertEquals("0", push.getString("contentsFlag"));
    }
}
