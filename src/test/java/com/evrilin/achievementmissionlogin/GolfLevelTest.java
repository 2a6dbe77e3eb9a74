package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.account.UserSession;

/** J10: the golf level picked after a QR login is stored for the trainer; an unknown trainer is refused by the server. */
@RunWith(RobolectricTestRunner.class)
public class GolfLevelTest extends AppTestSupport {
    private static MemberShipStep2Activity pickPro(String trainerId) {
        Context app = RuntimeEnvironment.getApplication();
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
        await(stored::isFinishing);
        UserSession session = UserSession.getInstance(stored);
        assertEquals("pro", ((Context) session.secondary).getSharedPreferences((String) session.primary, 4).getString("user_golf_grade", ""));
        assertTrue(session.isUserGolfGradeManual());

        MemberShipStep2Activity refused = pickPro("9999");
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().length() > 0);
        assertFalse(refused.isFinishing());
    }
}
