package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.ui.ShotDataHolder;
import app.ui.ShotItem;

/** J17/J18/J19: a club-measurement session's detail (tr_clublistbydatedetail) and, from it, every shot and the compare screen. */
@RunWith(RobolectricTestRunner.class)
public class ClubMeasureDetailTest extends AppTestSupport {
    /**
     * Every test here reads the member's records, so each logs in first.
     */
    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void detailShowsTheClusterGraphAndLeadsToTheShots() throws Exception {
        // The practice list opens the detail with the session's record id (seed record 70001: the 7-iron, 4 shots).
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ClubMeasureDetailActivity.class);
        open.putExtra("recordId", "70001");
        ClubMeasureDetailActivity detail = Robolectric.buildActivity(ClubMeasureDetailActivity.class, open).setup().get();

        // One graph point per shot: seed record 70001 has 4.
        await(() -> detail.clusterGraph.points.size() == 4);
        assertTrue(detail.clubView.getText().toString().contains("7번 아이언"));
        assertTrue(detail.distanceView.getText().toString().endsWith("m"));
        assertEquals("140", detail.clusterGraph.destDist);

        // Taps share a 400 ms debounce on the application's click time.
        AchimentMissionApplication.timestamp = SystemClock.uptimeMillis() - 1000;
        // The click time was moved 1000 ms back, past the 400 ms debounce, so this tap is not
        // dropped.
        tap(detail.findViewById(R.id.txtShotData));
        // Takes the started intent off the queue, so it is read only once.
        Intent shots = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(ShotDataActivity.class.getName(), shots.getComponent().getClassName());
        ShotDataActivity shotData = Robolectric.buildActivity(ShotDataActivity.class, shots).setup().get();
        await(() -> shotData.shotDataAdapter.items.size() == 4);
        // Each shot's row is in the member's unit (metres), as the averages are.
        await(() -> shotData.recyclerView.findViewHolderForAdapterPosition(0) != null);
        ShotDataHolder row = (ShotDataHolder) shotData.recyclerView.findViewHolderForAdapterPosition(0);
        // The row's distance must be the item's metre value as it stands.
        assertEquals(((ShotItem) shotData.shotDataAdapter.items.get(0)).distM, row.vertical2.getText().toString());
    }

    @Test
    public void driverSessionShowsTheWoodGraph() throws Exception {
        // Seed record 70002 is a driver session: the detail names it and draws the driver and wood graph.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ClubMeasureDetailActivity.class);
        open.putExtra("recordId", "70002");
        ClubMeasureDetailActivity detail = Robolectric.buildActivity(ClubMeasureDetailActivity.class, open).setup().get();

        await(() -> detail.clusterGraph.points.size() == 3);
        assertEquals("드라이버 3샷", detail.clubView.getText().toString());
        // Checks which drawable the graph image was made from.
        assertEquals(R.drawable.bg_position_02, Shadows.shadowOf(detail.clubGraphImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void compareShowsTheGolfLevelsAverages() throws Exception {
        // J19: from the detail, "compare with other golfers" opens the compare screen (tr_levelrecord).
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ClubMeasureDetailActivity.class);
        open.putExtra("recordId", "70001");
        ClubMeasureDetailActivity detail = Robolectric.buildActivity(ClubMeasureDetailActivity.class, open).setup().get();
        await(() -> detail.measureData != null);

        // Moves the click time 1000 ms back, past the 400 ms debounce, so this tap counts.
        AchimentMissionApplication.timestamp = SystemClock.uptimeMillis() - 1000;
        tap(detail.findViewById(R.id.txtCompareUser));
        Intent compare = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(ClubCompareActivity.class.getName(), compare.getComponent().getClassName());
        // The compare screen's extra key is "recordid", spelled apart from the detail's
        // "recordId".
        assertEquals("70001", compare.getStringExtra("recordid"));
        ClubCompareActivity screen = Robolectric.buildActivity(ClubCompareActivity.class, compare).setup().get();
        await(() -> screen.playerBackspinText.getText().toString().endsWith("rpm"));
        // Kept to show that picking a level leaves the member's own figures as they were.
        String own = screen.distanceText.getText().toString();

        // Picking another level re-sends; its figures go to the level's row, beside the member's own.
        tap(screen.findViewById(R.id.layoutSelect));
        pick(screen.gradeSelectDialog, screen.getString(R.string.single));
        // The expected figures come from the server with the same request the screen sends for the
        // picked level.
        JSONObject level = ask("/range", "mode", "tr_levelrecord", "trainerid", "5001", "recordid", "70001",
                "golfgrade", "single").getJSONObject("resultData").getJSONObject("data");
        String levelDist = level.getJSONObject("dist").getString("m") + "m";
        // The reload is answered later, so the test waits for the level's distance.
        await(() -> screen.playerDistanceText.getText().toString().equals(levelDist));
        assertEquals(level.getString("verticalSpin") + "rpm", screen.playerBackspinText.getText().toString());
        assertEquals(own, screen.distanceText.getText().toString());
    }
}
