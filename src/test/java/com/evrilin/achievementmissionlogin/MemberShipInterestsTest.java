/*
 * Logs in, picks the single level on MemberShipStep2Activity and expects MemberShipStep3Activity
 * to start once the level is saved. On that screen it picks distance and back spin, then checks
 * that the screen closes and the picks are kept as a string set in preferences.
 */
package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.account.UserSession;

/** J12: once the golf level is stored, the interests screen opens and keeps the picked metrics. */
@RunWith(RobolectricTestRunner.class)
public class MemberShipInterestsTest extends AppTestSupport {
    @Test
    public void interestsOpenAfterGolfLevelAndAreStored() {
        UserSession session = logIn();
        session.setGender("M");
        MemberShipStep2Activity level = Robolectric.buildActivity(MemberShipStep2Activity.class).setup().get();
        tap(level.singleBtn);
        tap(level.nextBtn);
        // The next screen starts only after the save returns, so the test polls for it.
        await(() -> shadowOf(level).peekNextStartedActivity() != null);
        Intent next = nextStarted(level);
        assertEquals(MemberShipStep3Activity.class.getName(), next.getComponent().getClassName());

        MemberShipStep3Activity interests = Robolectric.buildActivity(MemberShipStep3Activity.class, next).setup().get();
        tap(interests.distanceText);
        tap(interests.backSpinText);
        tap(interests.nextButton);
        assertTrue(interests.isFinishing());
        // Compared as sets, so order does not matter; the null default makes a missing key fail
        // the comparison.
        assertEquals(new HashSet<>(Arrays.asList("distance", "back_spin")),
                ((Context) session.secondary).getSharedPreferences((String) session.primary, 4).getStringSet("user_favorites_items", null));
    }
}
