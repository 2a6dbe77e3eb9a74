package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.HomeFragment;

/** J23: my page, from the home tab's profile: practice summary (tr_trainertotalinfo), club cards, usable counts. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoTest extends AppTestSupport {
    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void myPageShowsTheMembersSummary() throws Exception {
        MainActivity main = openMain();
        // The profile image on the home tab opens my page. Its intent is then handed to a
        // Robolectric-built MyInfoActivity.
        tap(HomeFragment.instance.getView().findViewById(R.id.imgProfile));
        MyInfoActivity my = Robolectric.buildActivity(MyInfoActivity.class, nextStarted(main)).setup().get();

        // Seed: trainer 5001 practised the 7-iron and the driver, last on 2026-12-08; account 1001 has 2 usable passes, 1 coupon.
        await(() -> my.clubAdapter.items.size() == 2 && my.myCouponCountText.getText().length() > 0);
        // The server's 2026-12-08 is shown as 2026.12.08. The pager page may fill after the
        // counts, so it has its own wait.
        await(() -> "2026.12.08".equals(((TextView) my.infoPager.findViewById(R.id.txtLastDate)).getText().toString()));
        // The usable passes and the coupons come back as separate counts: 2 passes, 1 coupon.
        assertEquals("2", my.myItemCountText.getText().toString());
        assertEquals("1", my.myCouponCountText.getText().toString());
        // The summary lines as sent, with none of home's [ ] markup.
        assertEquals("지금까지 3번 측정하고 10개의 공을 쳤어요.", ((TextView) my.infoPager.findViewById(R.id.txtMessage1)).getText().toString());
    }
}
