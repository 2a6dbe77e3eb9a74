package app.ui;

import com.evrilin.achievementmissionlogin.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.BackendServer;

/** J21: the statistics tab shows per-club statistics of the member's last sessions (tr_recordlist). */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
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
    public void statisticsTabListsClubs() throws Exception {
        MainActivity main = MainTabsSupport.openMain();
        main.viewPager.setCurrentItem(2);
        MainTabsSupport.waitFor(() -> StatisticsFragment.instance != null && StatisticsFragment.instance.adapter != null
                && !StatisticsFragment.instance.adapter.items.isEmpty());
    }
}
