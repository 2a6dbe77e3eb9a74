package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J43: a changed trainer setting (distance unit) is saved on the server and read back by the screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingTTTest extends AppTestSupport {
    /**
     * Reads the trainer's distance unit straight from the server. A failed read is rethrown
     * unchecked so it can be called inside a lambda and still fails the test.
     */
    private String serverDistView() {
        try {
            return ask("/tuprange", "mode", "tr_trainerconfig", "trainerid", "5001")
                    .getJSONObject("resultData").getJSONObject("data").getString("distView");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void distanceUnitIsStoredAndReadBack() throws Exception {
        logIn();
        SettingTTActivity activity = Robolectric.buildActivity(SettingTTActivity.class).setup().get();
        // Seed trainer 5001 measures in meters.
        await(() -> "m".equals(activity.savedDistTag));
        // The tee height is not touched by this test, so it must read 45 both before and after the
        // save.
        assertEquals("45", activity.savedTeeHeight);

        // Robolectric's clock starts near 0, a phone's uptime is far past the 400 ms tap guard.
        AchimentMissionApplication.timestamp = SystemClock.uptimeMillis() - 1000;
        tap(activity.findViewById(R.id.switchMeasure));
        // One tap flips the unit from m to yd.
        assertEquals("yd", activity.measureSwitch.getTag());
        // Robolectric's clock starts near 0, a phone's uptime is far past the 400 ms tap guard.
        AchimentMissionApplication.timestamp = SystemClock.uptimeMillis() - 1000;
        tap(activity.findViewById(R.id.btnSaveTT));
        // First the server must hold yd, then the screen's pending saves must be done, before a
        // new screen is built.
        await(() -> "yd".equals(serverDistView()));
        await(() -> activity.saveCount <= 0);

        // A fresh screen, so what it shows comes from the server, not from the first screen's
        // state.
        SettingTTActivity again = Robolectric.buildActivity(SettingTTActivity.class).setup().get();
        await(() -> "yd".equals(again.savedDistTag));
        assertEquals("yd", again.measureSwitch.getTag());
        assertEquals("45", again.savedTeeHeight);
    }
}
