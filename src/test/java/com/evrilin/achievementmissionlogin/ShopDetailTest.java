package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.ShopItem;

/** J29: a shop's details (tv2_shopinfo) and, for an Academy shop, its pros (tr_lessonshopproinfo). */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailTest extends AppTestSupport {
    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void academyShopShowsItsInfoAndPros() throws Exception {
        // As the shop search's preview card opens it: the shop row, the user's location, booking allowed.
        ShopItem shop = new ShopItem();
        shop.shopCode = "301";
        shop.shopName = "용산 프렌즈 아카데미";
        shop.latitude = "37.5395";
        shop.longitude = "127.005";
        Location here = new Location("gps");
        here.setLatitude(37.539944054766);
        here.setLongitude(127.00442755646);
        Bundle bundle = new Bundle();
        bundle.putSerializable("shop", shop);
        bundle.putBoolean("isBooking", true);
        bundle.putParcelable("location", here);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class);
        open.putExtras(bundle);
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, open).setup().get();

        await(() -> detail.faInfoLayout.getVisibility() == View.VISIBLE
                && ShopDetailActivity.getProAdapter(detail) != null
                && !ShopDetailActivity.getProAdapter(detail).items.isEmpty());
        assertEquals("용산 프렌즈 아카데미", detail.shopNameView.getText().toString());
    }
}
