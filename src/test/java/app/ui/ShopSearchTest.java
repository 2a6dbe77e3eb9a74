package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evrilin.achievementmissionlogin.AppTestSupport;
import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.R;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import java.time.Duration;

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
    public void shopTabFindsNearbyRangesAtTheirPlaces() throws Exception {
        // No location permission and no fix yet: the tab searches around its fallback point once its map is ready.
        MainActivity main = openMain();
        ShopSearchFragment shops = main.storeFragment;
        await(() -> !shops.shopAdapter.items.isEmpty());
        tapTab(main, 4);
        int row = -1;
        for (int i = 0; i < shops.shopAdapter.items.size(); i++) {
            row = "301".equals(shops.shopAdapter.items.get(i).shopCode) ? i : row;
        }
        // Shop 301 lies at 37.5395, 127.005, about 71 m from the fallback point.
        LatLng marker = shops.pendingMarkers.get(row).getPosition();
        assertEquals(37.5395, marker.latitude, 1e-9);
        assertEquals(127.005, marker.longitude, 1e-9);

        // The bar's list button shows the list; the shop's row shows its distance and opens its card on the map.
        tap(shops.getView().findViewById(R.id.btnList));
        View view = shops.shopListView.getChildAt(row - shops.shopListView.getFirstVisiblePosition());
        assertEquals("71m", ((TextView) view.findViewById(R.id.txtShopDistance)).getText().toString());
        tap(view);
        // A list performs a row's tap once the row has shown its pressed state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(shops.shopLayout.isShown());
        assertEquals("71m", shops.shopDistanceText.getText().toString());
    }
}
