package app.ui;

import static org.junit.Assert.assertFalse;

import com.evrilin.achievementmissionlogin.AppTestSupport;
import com.evrilin.achievementmissionlogin.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J17: the practice tab's first page lists the member's club-measurement sessions (tr_clublistbydate_v2). */
@RunWith(RobolectricTestRunner.class)
public class PracticeRecordsTest extends AppTestSupport {
    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void practiceTabListsTheMembersSessions() throws Exception {
        MainActivity main = openMain();
        main.viewPager.setCurrentItem(1);
        await(() -> PracticeFragment.current != null && PracticeFragment.current.listFragment != null
                && PracticeFragment.current.listFragment.adapter != null
                && !PracticeFragment.current.listFragment.adapter.items.isEmpty());
        assertFalse(PracticeFragment.current.listFragment.noDataLayout.isShown());
    }
}
