package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.widget.TextView;

import com.evrilin.achievementmissionlogin.AppTestSupport;
import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.UserSession;

/** J15: the home tab loads the member's dashboard (tr_main_v2) and lists the latest swing videos, or placeholder cards without any. */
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

    @Test
    public void homeNamesTheLastClub() throws Exception {
        // Seed trainer 5001 last practised with the 7-iron: the summary's first line names it as the app's strings do.
        openMain();
        HomeFragment home = HomeFragment.instance;
        await(() -> home.headerData1Layout.getChildCount() == 2);
        assertEquals(" 7번 아이언", ((TextView) home.headerData1Layout.getChildAt(1)).getText().toString());
    }

    @Test
    public void bannerTapOpensItsPage() throws Exception {
        MainActivity main = openMain();
        HomeFragment home = HomeFragment.instance;
        await(() -> home.bannerPager.findViewById(R.id.main_banner_img) != null);
        tap(home.bannerPager.findViewById(R.id.main_banner_img));
        Intent web = nextStarted(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.event.example/ev1", web.getStringExtra("WEB_URL"));
    }

    @Test
    public void refreshRedrawsTheSwingCards() throws Exception {
        openMain();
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
        await(() -> HomeFragment.getSwingVideoAdapter(home).getCount() == 2
                && home.measurePager.findViewById(R.id.layoutMenu) != null);
        tap(home.measurePager.findViewById(R.id.layoutMenu));
        assertEquals(1, main.viewPager.getCurrentItem());
    }

    private static String firstCardUnit() {
        TextView unit = HomeFragment.instance.measurePager.findViewById(R.id.txtDistanceUnit);
        return unit == null ? null : unit.getText().toString();
    }
}
