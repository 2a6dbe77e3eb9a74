package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evrilin.achievementmissionlogin.AppTestSupport;
import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.ScorecardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J17/J20: the practice tab lists the member's club-measurement sessions (tr_clublistbydate_v2) and rounds (tr_roundlist) under month headers;
 *  a round's score reads as on its scorecard. */
@RunWith(RobolectricTestRunner.class)
public class PracticeRecordsTest extends AppTestSupport {
    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void practiceTabListsTheMembersSessions() throws Exception {
        MainActivity main = openMain();
        tapTab(main, 1);
        // The list loads asynchronously; the fragment, its adapter and its rows appear in that
        // order.
        await(() -> PracticeFragment.current != null && PracticeFragment.current.listFragment != null
                && PracticeFragment.current.listFragment.adapter != null
                && !PracticeFragment.current.listFragment.adapter.items.isEmpty());
        assertFalse(PracticeFragment.current.listFragment.noDataLayout.isShown());

        // One header a month, with the month's sessions (seed trainer 5001: three in December 2026).
        ClubListFragment clubs = PracticeFragment.current.listFragment;
        // Row 0 is the month header; the session rows follow it.
        ClubMeasureViewHolder header = (ClubMeasureViewHolder) row(clubs.recyclerView, 0);
        assertEquals("2026년 12월", header.titleText.getText().toString());
        assertEquals("3회", header.subtitleText.getText().toString());
        // One header plus the month's three sessions.
        assertEquals(4, clubs.adapter.items.size());
        // Each session row names its club as the app's strings do (the newest: the 7-iron, 3 shots).
        assertEquals("7번 아이언 3샷", ((ClubMeasureViewHolder) row(clubs.recyclerView, 1)).dateText.getText().toString());
    }

    @Test
    public void roundsPageListsRoundsAndOpensTheScorecard() throws Exception {
        // R-3001: 42 strokes on a par of 36, signed in the list as on its scorecard.
        roundReadsAsItsScorecard(0, "R-3001", "+6", "9홀");
    }

    @Test
    public void roundWithUnplayedHolesReadsAsItsScorecard() throws Exception {
        // R-3002: holes 8 and 9 not played; 29 strokes on the 7 played holes' par of 27.
        roundReadsAsItsScorecard(1, "R-3002", "+2", "7홀");
    }

    /** J20: the practice tab's second page (tr_roundlist); the round row reads its score and holes as its scorecard does. */
    private static void roundReadsAsItsScorecard(int nth, String roundId, String score, String holes) throws Exception {
        MainActivity main = openMain();
        tapTab(main, 1);
        // The round list is loaded before its page is opened, so the tap finds rows to show.
        await(() -> PracticeFragment.current != null && PracticeFragment.current.gridFragment != null
                && PracticeFragment.current.gridFragment.roundAdapter != null
                && !PracticeFragment.current.gridFragment.roundAdapter.items.isEmpty());
        // Tab 1 is the rounds page.
        tap(PracticeFragment.current.tabLayout.getTabAt(1).view);
        RoundListFragment rounds = PracticeFragment.current.gridFragment;
        int row = 0;
        // Skips rows whose status is not 1, then nth rows of status 1. left is counted down only
        // on status 1 rows: with nth 1 the first such row takes left to 0 and the second ends the
        // loop.
        for (int left = nth; ((RoundItem) rounds.roundAdapter.items.get(row)).status != 1 || left-- > 0; ) {
            row++;
        }
        // A final copy for the lambda below.
        int at = row;
        // The row's view holder exists only once the list has laid it out.
        await(() -> rounds.recyclerView.findViewHolderForAdapterPosition(at) != null);
        RoundViewHolder round = (RoundViewHolder) rounds.recyclerView.findViewHolderForAdapterPosition(at);
        // The sign is the strokes minus the par of the played holes: 42 - 36 gives "+6".
        assertEquals(score, round.courseText.getText().toString());
        assertTrue(round.extraText.getText().toString().endsWith(" / " + holes));
        tap(round.layout);
        Intent open = nextStarted(main);
        // The round reaches the scorecard under "roundId".
        assertEquals(roundId, open.getStringExtra("roundId"));
        ScorecardActivity card = Robolectric.buildActivity(ScorecardActivity.class, open).setup().get();
        await(() -> card.scoreAdapter.items != null && !card.scoreAdapter.items.isEmpty());
        // The scorecard's first row is the member's own.
        ScorecardViewHolder mine = (ScorecardViewHolder) row(card.findViewById(R.id.scoreList), 0);
        assertEquals(score, mine.outScoreTotal.getText().toString());
        assertTrue(mine.roundInfo.getText().toString().endsWith(" / " + holes));
    }
}
