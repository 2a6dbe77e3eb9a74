/*
 * Drives the guardian-consent screen by calling its onActivityResult with a made-up certification
 * Intent, as if certification had just returned, and then checks whether the next signup step was
 * started. Each case builds the screen for a child born in 2015 through screenForChildBornIn, and
 * certified builds the guardian's extras, with only the birthday and the certification count
 * changing.
 */
package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J11: the certified guardian must be at least 18 years older than the child and certified fewer than 9 times. */
@RunWith(RobolectricTestRunner.class)
public class MemberShipParentAgreeTest extends AppTestSupport {
    /**
     * Calls freshApp() before each build; the birth year goes in as a String extra, not an int.
     */
    private static MemberShipParentAgreeActivity screenForChildBornIn(String year) {
        freshApp();
        Intent start = new Intent().putExtra("year", year).putExtra("clientJoinFlag", "0");
        return Robolectric.buildActivity(MemberShipParentAgreeActivity.class, start).setup().get();
    }

    /**
     * The birthday uses yyyyMMdd with no separators, and count is a string; ci, di, gender and
     * name stay fixed.
     */
    private static Intent certified(String birthday, String count) {
        return new Intent().putExtra("birthday", birthday).putExtra("ci", "ci-g").putExtra("di", "di-g")
                .putExtra("gender", "F").putExtra("name", "보호자").putExtra("count", count);
    }

    @Test
    public void guardianEighteenYearsOlderIsAccepted() {
        MemberShipParentAgreeActivity activity = screenForChildBornIn("2015");
        // A 1980 guardian and a 2015 child are 35 years apart, well over 18, and a count of "1" is
        // under 9, so the next step starts.
        activity.onActivityResult(1, Activity.RESULT_OK, certified("19800704", "1"));
        Intent next = nextStarted(activity);
        assertEquals(MemberShipStep1Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("true", next.getStringExtra("isParentAgree"));
        // The forwarded birthday is reformatted, so "19800704" arrives as "1980-07-04".
        assertEquals("1980-07-04", next.getStringExtra("birthday"));
        assertEquals("ci-g", next.getStringExtra("ci"));
    }

    @Test
    public void tooYoungGuardianOrTooManyCertificationsAreRefused() {
        MemberShipParentAgreeActivity activity = screenForChildBornIn("2015");
        // A guardian born in 2000 is only 15 years older than a 2015 child, so nothing starts.
        activity.onActivityResult(1, Activity.RESULT_OK, certified("20000101", "1"));
        assertNull(nextStarted(activity));
        // The birthday is old enough again, but a count of "9" is not fewer than 9, so this is
        // refused too; the same activity is reused.
        activity.onActivityResult(1, Activity.RESULT_OK, certified("19800704", "9"));
        assertNull(nextStarted(activity));
    }
}
