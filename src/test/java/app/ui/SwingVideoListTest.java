package app.ui;

import com.evrilin.achievementmissionlogin.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.BackendServer;

/** J24: the swing tab lists the member's swing videos of the month (tr_swinglist_month). */
@RunWith(RobolectricTestRunner.class)
public class SwingVideoListTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = MainTabsSupport.startServer();
        MainTabsSupport.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void swingTabListsTheMembersVideos() throws Exception {
        MainActivity main = MainTabsSupport.openMain();
        main.viewPager.setCurrentItem(3);
        MainTabsSupport.waitFor(() -> main.swingFragment != null && main.swingFragment.videoAdapter != null
                && !main.swingFragment.videoAdapter.items.isEmpty());
    }
}
