package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J21: one club's averages and trend graph (tr_recordgraph) for the member's last sessions, with the count picked. */
@RunWith(RobolectricTestRunner.class)
public class ClubStatisticsGraphTest extends AppTestSupport {
    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void clubGraphShowsTheClubsSessions() throws Exception {
        // As a statistics row opens it: the club's name (seed trainer 5001 has two 7-iron sessions).
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ClubStatisticsGraphActivity.class);
        open.putExtra("clubName", "iron7");
        ClubStatisticsGraphActivity graph = Robolectric.buildActivity(ClubStatisticsGraphActivity.class, open).setup().get();

        // The screen fills one of the two lists, so either one being non-empty ends the wait.
        await(() -> !graph.recordList.isEmpty() || !graph.distanceRecords.isEmpty());
        // Whichever list was filled holds one entry per session: 2 for the 7-iron.
        assertEquals(2, Math.max(graph.recordList.size(), graph.distanceRecords.size()));
        assertEquals("최근 2회 평균", graph.totalCountText.getText().toString());
        assertTrue(graph.clubTitleText.getText().toString().startsWith("7번 아이언 "));

        // The count picker: the last session only; the reloaded graph's average label follows the pick.
        tap(graph.findViewById(R.id.linearChangeCount));
        pick(graph.graphHelper, "최근 1회");
        // The picked count reloads the graph later, so the test waits for its label.
        await(() -> "최근 1회 평균".equals(graph.totalCountText.getText().toString()));
    }
}
