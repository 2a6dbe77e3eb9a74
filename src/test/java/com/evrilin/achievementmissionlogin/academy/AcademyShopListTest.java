package com.evrilin.achievementmissionlogin.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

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

/** J31: home's "다른 매장 예약" (a member with a pass; "예약하기" without) opens the academy list, which asks where the member is and lists the academies (tr_shoplist), each row with its distance, state, bay counts and hours. */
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
        // Both permissions are granted before the list opens, so the location request is answered
        // rather than refused.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // 0.01° of latitude is about 1.11 km (0.01 × ~111.2 km), which the row shows as "1.1km".
        here.setLatitude(37.5495);
        here.setLongitude(127.005);
        // The fix carries the current time, not the default 0.
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);

        MainActivity main = openMain();
        tap(HomeFragment.instance.resOtherButton);
        AcademyShopListActivity list = Robolectric.buildActivity(AcademyShopListActivity.class, nextStarted(main)).setup().get();
        await(() -> !list.shopList.isEmpty());

        // Academy 301 must be the first row, since the row checks below read row 0.
        assertEquals("301", list.shopList.get(0).getShopIdx());
        // The row reads its name, address, state and distance, bay counts and hours, each in its own place.
        View row = row((RecyclerView) list.binding.shopListView, 0).itemView;
        int[] ids = {R.id.shopNameText, R.id.addressText, R.id.stateText, R.id.distanceText, R.id.faCountText,
                R.id.tupCountText, R.id.weekdayHoursText, R.id.weekendHoursText};
        String[] words = {"용산 프렌즈 아카데미", "서울시 용산구 한강대로 10 3층", "영업중", "1.1km", "FA타석 4개",
                "T1/T2타석 6개", "06:00 - 23:00", "07:00 - 22:00"};
        // Each id is paired with the word at the same index, so the two arrays must keep the same
        // length and order.
        readApart(row, ids, words);
        View hours = row.findViewById(R.id.hoursLayout);
        // Both hours texts must sit inside hoursLayout, not elsewhere in the row.
        assertTrue(hours.findViewById(R.id.weekdayHoursText) != null && hours.findViewById(R.id.weekendHoursText) != null);
        assertEquals("즐겨찾기", row.findViewById(R.id.favoriteButton).getContentDescription().toString());
    }
}
