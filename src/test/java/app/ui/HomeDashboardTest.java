package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.evrilin.achievementmissionlogin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.BackendServer;

/** J15: the home tab loads the member's dashboard (tr_main_v2) and lists the latest swing videos. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {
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
    public void homeShowsTheMembersSwingVideos() throws Exception {
        MainTabsSupport.openMain();
        HomeFragment home = HomeFragment.instance;
        assertEquals("버디헌터", home.nicknameText.getText().toString());
        MainTabsSupport.waitFor(() -> HomeFragment.getSwingVideoAdapter(home).getCount() > 0);
        assertNotEquals(home.getString(R.string.range_intro), HomeFragment.getSwingLabel(home).getText().toString());
    }
}
