/*
 * Checks that a picked golf level is stored per trainer and that the settings screen offers and
 * saves every level. pickPro resets the app, stores a trainer id in the session, and taps the pro
 * level and next on a fresh MemberShipStep2Activity. With a known trainer the screen closes and
 * the grade stays in preferences; with an unknown one it stays open behind a toast. The settings
 * test changes the level, saves, and polls the server's login reply until the new grade appears.
 */
package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.account.UserSession;

/** J10: the golf level picked after a QR login or in the settings is stored for the trainer; an unknown trainer is refused by the server. */
@RunWith(RobolectricTestRunner.class)
public class GolfLevelTest extends AppTestSupport {
    private static MemberShipStep2Activity pickPro(String trainerId) {
        Context app = RuntimeEnvironment.getApplication();
        // freshApp runs first so the second call does not see the session or preferences left by
        // the first.
        freshApp();
        UserSession.getInstance(app).setUserTrainerId(trainerId);
        MemberShipStep2Activity activity = Robolectric.buildActivity(MemberShipStep2Activity.class).setup().get();
        tap(activity.proBtn);
        tap(activity.nextBtn);
        return activity;
    }

    @Test
    public void levelIsStoredForKnownTrainerOnly() {
        MemberShipStep2Activity stored = pickPro("5001");
        // Success closes the screen, so finishing is the sign that the save returned.
        await(stored::isFinishing);
        UserSession session = UserSession.getInstance(stored);
        assertEquals("pro", ((Context) session.secondary).getSharedPreferences((String) session.primary, 4).getString("user_golf_grade", ""));
        assertTrue(session.isUserGolfGradeManual());

        MemberShipStep2Activity refused = pickPro("9999");
        // The refusal shows only as a toast, so the test waits for non-empty toast text and then
        // checks that the screen stayed open.
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().length() > 0);
        assertFalse(refused.isFinishing());
    }

    @Test
    public void settingsOfferAllSixLevels() throws Exception {
        logIn().setGender("M");
        SettingTTActivity settings = Robolectric.buildActivity(SettingTTActivity.class).setup().get();
        // Waits until the settings have loaded, shown by savedDistTag becoming "m", before opening
        // the level list.
        await(() -> "m".equals(settings.savedDistTag));
        tap(settings.golfGradeView);
        assertEquals(6, settings.filterDialog.adapter.items.size());
        // 하프 보기 플레이어, one of the levels the list used to leave out.
        tap(((ListView) settings.filterDialog.findViewById(R.id.listView)).getChildAt(1));
        tap(settings.filterDialog.confirmButton);
        assertEquals(settings.getString(R.string.hbogie), settings.golfGradeView.getText().toString());
        tap(settings.findViewById(R.id.btnSaveTT));
        // Saving is asynchronous; any error while asking counts as not yet, so await keeps
        // polling.
        await(() -> {
            try {
                return "hbogie".equals(ask("/range", "mode", "tr_tokenlogin", "id", "golfer01", "token", "tk-1001-a8f3")
                        .getJSONObject("resultData").getJSONObject("trainerid").getString("golfGrade"));
            } catch (Exception e) {
                return false;
            }
        });
    }
}
