/*
 * Checks that the terms screen withholds the nickname step until the required terms are ticked.
 * With two boxes ticked, agree shows a toast and starts nothing; after two more, it starts the
 * nickname screen and the session records which optional consents were given.
 */
package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.account.UserSession;

/** J8: the three required terms (service, collection, location) must be accepted before the nickname step; optional ones are recorded. */
@RunWith(RobolectricTestRunner.class)
public class AgreeContractNewTest extends AppTestSupport {
    @Test
    public void requiredTermsGateTheNicknameStep() {
        freshApp();
        AgreeContractNewActivity activity = Robolectric.buildActivity(AgreeContractNewActivity.class).setup().get();

        tap(activity.contract1CheckImage);
        tap(activity.contract2CheckImage);
        // Only contract1 and contract2 are ticked here, so the screen must refuse.
        tap(activity.agreeButton);
        assertEquals(activity.getString(R.string.agree_check), ShadowToast.getTextOfLatestToast());
        // peek leaves the queue untouched; a started screen here would also surface in nextStarted
        // below.
        assertNull(shadowOf(activity).peekNextStartedActivity());

        tap(activity.contract3CheckImage);
        tap(activity.contract6CheckImage);
        tap(activity.agreeButton);
        Intent next = nextStarted(activity);
        assertEquals(MemberShipNicknameActivity.class.getName(), next.getComponent().getClassName());
        // getInstance returns the session the screen wrote to, since freshApp cleared the static
        // one first.
        UserSession session = UserSession.getInstance(activity);
        // Read back the way the consent sync after sign-up reads it.
        assertTrue(((android.content.Context) session.secondary).getSharedPreferences((String) session.primary, 4).getBoolean("contract_location", false));
        assertTrue(session.isContractMarketing());
        // These optional boxes were never ticked, so they stay false.
        assertFalse(session.isContractProvide());
        assertFalse(session.isUserReceiveSms());
    }
}
