package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;

/** J21: one club's averages and trend graph (tr_recordgraph) for the member's last sessions. */
@RunWith(RobolectricTestRunner.class)
public class ClubStatisticsGraphTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = RecordsBackend.start();
        RecordsBackend.logIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("achievementmission.baseUrl");
    }

    @Test
    public void clubGraphShowsTheClubsSessions() throws Exception {
        // As a statistics row opens it: the club's name (seed trainer 5001 has two 7I sessions).
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ClubStatisticsGraphActivity.class);
        open.putExtra("clubName", "7I");
        ClubStatisticsGraphActivity graph = Robolectric.buildActivity(ClubStatisticsGraphActivity.class, open).setup().get();

        RecordsBackend.await(() -> !graph.recordList.isEmpty() || !graph.distanceRecords.isEmpty());
        assertEquals(2, Math.max(graph.recordList.size(), graph.distanceRecords.size()));
    }
}
