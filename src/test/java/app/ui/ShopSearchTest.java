package app.ui;

import static org.junit.Assert.assertTrue;

import com.evrilin.achievementmissionlogin.AppTestSupport;
import android.location.Location;

import com.evrilin.achievementmissionlogin.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J28/J30: the shop tab finds ranges near the member (tv2_searchshop_v3) and marks bookmarked ones. */
@RunWith(RobolectricTestRunner.class)
public class ShopSearchTest extends AppTestSupport {
    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void shopTabFindsNearbyRanges() throws Exception {
        MainActivity main = openMain();
        Location here = new Location("test");
        here.setLatitude(37.539944054766);
        here.setLongitude(127.00442755646);
        ShopSearchFragment.lastLocation = here;
        main.viewPager.setCurrentItem(4);
        main.storeFragment.searchShops();
        await(() -> main.storeFragment.shopAdapter != null && !main.storeFragment.shopAdapter.items.isEmpty());
        boolean found = false;
        for (ShopItem shop : main.storeFragment.shopAdapter.items) {
            found |= "301".equals(shop.shopCode);
        }
        assertTrue(found);
    }
}
