/*
 * Robolectric tests of the home tab, reached through openMain after a login. HomeFragment.instance
 * is the fragment under test. Its views fill in asynchronously once the dashboard reply arrives,
 * so each test waits with await for the view it needs before checking text or tapping. Seed data,
 * such as trainer 5001's last club or pass 4001, decides the expected values, and one test edits
 * that seed through stateList before the screen loads.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evrilin.achievementmissionlogin.AppTestSupport;
import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.WebActivity;
import com.evrilin.achievementmissionlogin.academy.vo.ItemSummary;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.account.UserSession;

/** J15: the home tab loads the member's dashboard (tr_main_v2) and lists the latest swing videos, or placeholder cards without any. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest extends AppTestSupport {
    @Before
    public void setUp() {
        // Every test starts logged in as the default member; the empty-card test then switches to
        // the Kakao member 1002.
        logIn();
    }

    @Test
    public void homeShowsTheMembersSwingVideos() throws Exception {
        openMain();
        HomeFragment home = HomeFragment.instance;
        assertEquals("버디헌터", home.nicknameText.getText().toString());
        // Waits for the swing video adapter to fill; once videos exist, the swing label no longer
        // shows the range intro text.
        await(() -> HomeFragment.getSwingVideoAdapter(home).getCount() > 0);
        assertNotEquals(home.getString(R.string.range_intro), HomeFragment.getSwingLabel(home).getText().toString());
    }

    @Test
    public void homeNamesTheLastClub() throws Exception {
        // Seed trainer 5001 last practised with the 7-iron: the summary's first line names it as the app's strings do.
        openMain();
        HomeFragment home = HomeFragment.instance;
        // The first header line is complete when it holds two children; the second child carries
        // the club name, with a leading space.
        await(() -> home.headerData1Layout.getChildCount() == 2);
        assertEquals(" 7번 아이언", ((TextView) home.headerData1Layout.getChildAt(1)).getText().toString());
    }

    @Test
    public void bannerTapOpensItsPage() throws Exception {
        MainActivity main = openMain();
        HomeFragment home = HomeFragment.instance;
        // The banner image exists only after the banner list has loaded; tapping it starts
        // WebActivity with the banner's address in WEB_URL.
        await(() -> home.bannerPager.findViewById(R.id.main_banner_img) != null);
        tap(home.bannerPager.findViewById(R.id.main_banner_img));
        Intent web = nextStarted(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.event.example/ev1", web.getStringExtra("WEB_URL"));
    }

    @Test
    public void refreshRedrawsTheSwingCards() throws Exception {
        openMain();
        // With meters set, the first card's unit reads "m". After setUserUnitMeter(false) and a
        // refresh, it must read "yd", so the cards are redrawn from the session's current unit.
        await(() -> "m".equals(firstCardUnit()));
        // A unit change, then pull-to-refresh: the cards show the reloaded values.
        UserSession.getInstance(HomeFragment.instance.getActivity()).setUserUnitMeter(false);
        HomeFragment.instance.refreshListener.onRefresh();
        await(() -> "yd".equals(firstCardUnit()));
    }

    @Test
    public void emptyHomeCardLeadsToThePracticeTab() throws Exception {
        // Member 1002 has no swing videos: the home shows the placeholder cards, whose button opens the 연습장 tab.
        logInKakao();
        MainActivity main = openMain();
        HomeFragment home = HomeFragment.instance;
        // Two placeholder cards, plus the menu layout being bound, mean the empty state is fully
        // drawn; its button moves the main pager to page 1.
        await(() -> HomeFragment.getSwingVideoAdapter(home).getCount() == 2
                && home.measurePager.findViewById(R.id.layoutMenu) != null);
        tap(home.measurePager.findViewById(R.id.layoutMenu));
        assertEquals(1, main.viewPager.getCurrentItem());
    }

    @Test
    public void pausedPassCardRefusesBooking() throws Exception {
        // Seed pass 4001's pause begins today: its home card's 예약하기 is refused while the pause runs.
        for (JsonElement pass : stateList("passes")) {
            JsonObject held = pass.getAsJsonObject();
            if (held.get("idx").getAsString().equals("4001")) {
                held.getAsJsonObject("pause").addProperty("startDt", LocalDate.now().toString());
            }
        }
        openMain();
        AcademyItemAdapter cards = HomeFragment.instance.reservationView.adapter;
        await(() -> !cards.items.isEmpty() && HomeFragment.getSwingVideoAdapter(HomeFragment.instance).getCount() > 0);
        // Finds the adapter position of pass 4001; the loop relies on that pass being in the list.
        int at = 0;
        while (!((ItemSummary) cards.items.get(at)).getItemIdx().equals("4001")) {
            at++;
        }
        // ViewPager2's child 0 is its inner RecyclerView, which holds the card rows by adapter
        // position.
        ViewPager2 pager = HomeFragment.instance.reservationView.findViewById(R.id.viewPager);
        pager.setCurrentItem(at, false);
        tap(row((RecyclerView) pager.getChildAt(0), at).itemView.findViewById(R.id.btnResType));
        assertEquals("이용권 정지 중에는 예약이 불가 합니다.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns null until a card with a unit view is bound, so an await on it keeps polling instead
     * of failing.
     */
    private static String firstCardUnit() {
        TextView unit = HomeFragment.instance.measurePager.findViewById(R.id.txtDistanceUnit);
        return unit == null ? null : unit.getText().toString();
    }
}
