package com.evrilin.achievementmissionlogin.academy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilin.achievementmissionlogin.AppTestSupport;
import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.R;

import app.ui.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** J31: home's "다른 매장 예약" (a member with a pass; "예약하기" without) opens the academy list, which asks where the member is and lists the academies with their distances (tr_shoplist). */
@RunWith(RobolectricTestRunner.class)
public class AcademyShopListTest extends AppTestSupport {
    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void academiesAreListedWithTheirDistanceFromTheMember() {
        // The member allowed location, and the device knows they stand 0.01° north of academy 301.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.5495);
        here.setLongitude(127.005);
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);

        MainActivity main = openMain();
        tap(HomeFragment.instance.resOtherButton);
        AcademyShopListActivity list = Robolectric.buildActivity(AcademyShopListActivity.class, nextStarted(main)).setup().get();
        await(() -> !list.shopList.isEmpty());

        assertEquals("301", list.shopList.get(0).getShopIdx());
        RecyclerView rows = (RecyclerView) list.binding.shopListView;
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("1.1km", ((TextView) rows.getChildAt(0).findViewById(R.id.distanceText)).getText().toString());
    }
}
