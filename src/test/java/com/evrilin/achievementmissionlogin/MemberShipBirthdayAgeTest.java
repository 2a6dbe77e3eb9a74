/*
 * Checks where the birthday step leads by age. pickAndGoOn resets the app and picks, in the date
 * dialog, the day a given number of years ago plus one day. It checks that the session holds that
 * day as yyyy-MM-dd, taps next and returns the started Intent. The two tests compare the next
 * screen for 14 and 15 years back.
 */
package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.Intent;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.account.UserSession;

/** J8/J11: a birthday picked less than 14 years ago leads to the guardian's consent, an older one to the gender step. */
@RunWith(RobolectricTestRunner.class)
public class MemberShipBirthdayAgeTest extends AppTestSupport {
    /**
     * Adding one day keeps the person short of a birthday: with 14 the picked day is tomorrow's
     * date fourteen years back, so they are still 13; with 15 they are 14.
     */
    private static Intent pickAndGoOn(int yearsAgo) {
        freshApp();
        MemberShipBirthdayActivity activity = Robolectric.buildActivity(MemberShipBirthdayActivity.class).setup().get();
        Calendar picked = Calendar.getInstance();
        picked.add(Calendar.YEAR, -yearsAgo);
        picked.add(Calendar.DAY_OF_MONTH, 1);
        tap(activity.yearInput);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar and DatePicker both count months from zero, so the month passes straight
        // through; the expected string adds 1, so month 0 prints as 01.
        picker.updateDate(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        tap(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
        assertTrue(activity.nextButton.isEnabled());
        assertEquals(String.format("%04d-%02d-%02d", picked.get(Calendar.YEAR), picked.get(Calendar.MONTH) + 1, picked.get(Calendar.DAY_OF_MONTH)),
                UserSession.getInstance(activity).getUserBirthday());
        tap(activity.nextButton);
        return nextStarted(activity);
    }

    @Test
    public void underFourteenNeedsGuardianConsent() {
        // One day short of 14 years.
        Intent next = pickAndGoOn(14);
        assertEquals(MemberShipParentAgreeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void fourteenAndOlderGoesToGenderStep() {
        Intent next = pickAndGoOn(15);
        assertEquals(MemberShipStep1Activity.class.getName(), next.getComponent().getClassName());
        // The gender step is told that no guardian consent was taken.
        assertEquals("false", next.getStringExtra("isParentAgree"));
    }
}
