package app.ui;

import static org.junit.Assert.assertEquals;

import com.evrilin.achievementmissionlogin.AppTestSupport;
import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J21: the statistics tab shows per-club statistics of the member's last sessions (tr_recordlist), with the count picked. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest extends AppTestSupport {
    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void statisticsTabListsClubs() throws Exception {
        MainActivity main = openMain();
        tapTab(main, 2);
        // The fragment keeps itself in a static field that freshApp clears, so a non-null instance
        // here was made by this test's tab.
        await(() -> StatisticsFragment.instance != null && StatisticsFragment.instance.adapter != null
                && !StatisticsFragment.instance.adapter.items.isEmpty());

        // The count picker: "최근 10회" sends cnt=10, which the screen shows back.
        StatisticsFragment stats = StatisticsFragment.instance;
        // Each club's row names it as the app's strings do (seed trainer 5001: the 7-iron, then the driver).
        assertEquals("7번 아이언", ((StatisticsViewHolder) row(stats.recyclerView, 0)).clubText.getText().toString());
        assertEquals("드라이버", ((StatisticsViewHolder) row(stats.recyclerView, 1)).clubText.getText().toString());
        tap(stats.getView().findViewById(R.id.linearChangeCount));
        pick(stats.tipDialog, "최근 10회");
        // selectedCount holds the count as the string sent as cnt, and the label shows the picked
        // entry's text.
        assertEquals("10", stats.selectedCount);
        assertEquals("최근 10회", stats.clubCountText.getText().toString());
    }
}
