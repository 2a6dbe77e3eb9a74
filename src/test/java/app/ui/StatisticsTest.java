package app.ui;

import com.evrilin.achievementmissionlogin.AppTestSupport;
import com.evrilin.achievementmissionlogin.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J21: the statistics tab shows per-club statistics of the member's last sessions (tr_recordlist). */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest extends AppTestSupport {
    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void statisticsTabListsClubs() throws Exception {
        MainActivity main = openMain();
        main.viewPager.setCurrentItem(2);
        await(() -> StatisticsFragment.instance != null && StatisticsFragment.instance.adapter != null
                && !StatisticsFragment.instance.adapter.items.isEmpty());
    }
}
