package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.evrilin.achievementmissionlogin.AppTestSupport;
import com.evrilin.achievementmissionlogin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J15: the home tab loads the member's dashboard (tr_main_v2) and lists the latest swing videos. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest extends AppTestSupport {
    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void homeShowsTheMembersSwingVideos() throws Exception {
        openMain();
        HomeFragment home = HomeFragment.instance;
        assertEquals("버디헌터", home.nicknameText.getText().toString());
        await(() -> HomeFragment.getSwingVideoAdapter(home).getCount() > 0);
        assertNotEquals(home.getString(R.string.range_intro), HomeFragment.getSwingLabel(home).getText().toString());
    }
}
