package app.ui;

import com.evrilin.achievementmissionlogin.AppTestSupport;
import com.evrilin.achievementmissionlogin.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J24: the swing tab lists the member's swing videos of the month (tr_swinglist_month). */
@RunWith(RobolectricTestRunner.class)
public class SwingVideoListTest extends AppTestSupport {
    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void swingTabListsTheMembersVideos() throws Exception {
        MainActivity main = openMain();
        main.viewPager.setCurrentItem(3);
        await(() -> main.swingFragment != null && main.swingFragment.videoAdapter != null
                && !main.swingFragment.videoAdapter.items.isEmpty());
    }
}
