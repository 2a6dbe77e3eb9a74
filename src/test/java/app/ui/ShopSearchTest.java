package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        // The fragment runs its search before its tab is picked; waiting for results first means
        // the rows and markers below already exist.
        await(() -> !shops.shopAdapter.items.isEmpty());
        tapTab(main, 4);
        // Ends on the last row whose shop code is 301. If no row has it, row stays -1 and the
        // marker lookup throws.
        int row = -1;
        for (int i = 0; i < shops.shopAdapter.items.size(); i++) {
            row = "301".equals(shops.shopAdapter.items.get(i).shopCode) ? i : row;
        }
        // Shop 301 lies at 37.5395, 127.005, about 71 m from the fallback point.
        LatLng marker = shops.pendingMarkers.get(row).getPosition();
        // The marker is looked up by the row's index, so pendingMarkers must keep the adapter's
        // order. 1e-9 degrees leaves room only for rounding.
        assertEquals(37.5395, marker.latitude, 1e-9);
        assertEquals(127.005, marker.longitude, 1e-9);

        // The search's list sits below the map, which stays in sight with its markers.
        int[] mapAt = new int[2];
        int[] listAt = new int[2];
        shops.mapView.getLocationInWindow(mapAt);
        shops.shopListView.getLocationInWindow(listAt);
        assertTrue(shops.mapView.isShown() && shops.mapView.getHeight() > 0 && shops.shopListView.isShown());
        // The list's top edge lies at or below the map's bottom edge, which is the map's window y
        // plus its height.
        assertTrue(listAt[1] >= mapAt[1] + shops.mapView.getHeight());

        // The shop's row under the map opens its card on the map.
        tap(shops.shopListView.getChildAt(row - shops.shopListView.getFirstVisiblePosition()));
        // A list performs a row's tap once the row has shown its pressed state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(shops.shopLayout.isShown());
        // Shown in metres because logIn sets the metric unit.
        assertEquals("71m", shops.shopDistanceText.getText().toString());
        // With no fix too, the card's call button dials the shop's number.
        shadowOf(main.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
        tap(shops.shopTelButton);
        assertEquals("tel:0212345678", shadowOf(main).getNextStartedActivity().getDataString());

        // The bar's list button hides the map and the list fills its place; the shop's row shows its distance.
        tap(shops.getView().findViewById(R.id.btnList));
        assertFalse(shops.mapView.isShown());
        assertEquals(((View) shops.shopListView.getParent()).getHeight(), shops.shopListView.getHeight());
        // getChildAt counts from the first visible row, hence the offset.
        View view = shops.shopListView.getChildAt(row - shops.shopListView.getFirstVisiblePosition());
        assertEquals("71m", ((TextView) view.findViewById(R.id.txtShopDistance)).getText().toString());
    }
}
