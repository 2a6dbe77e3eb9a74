package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ui.ShopItem;

/** J29: a shop's details (tv2_shopinfo) and, for an Academy shop, its pros (tr_lessonshopproinfo) and passes (tr_shopproductlist). */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailTest extends AppTestSupport {
    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void academyShopShowsItsInfoProsAndPasses() throws Exception {
        // As the shop search's preview card opens it: the shop row, the user's location, booking allowed.
        ShopItem shop = new ShopItem();
        shop.shopCode = "301";
        shop.shopName = "용산 프렌즈 아카데미";
        shop.latitude = "37.5395";
        shop.longitude = "127.005";
        Location here = new Location("gps");
        // The user stands a few metres from the shop's coordinates.
        here.setLatitude(37.539944054766);
        here.setLongitude(127.00442755646);
        Bundle bundle = new Bundle();
        bundle.putSerializable("shop", shop);
        // The extras use the same keys the preview card uses: shop, isBooking and location.
        bundle.putBoolean("isBooking", true);
        bundle.putParcelable("location", here);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class);
        open.putExtras(bundle);
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, open).setup().get();

        // The pro adapter is null until the pros reply arrives, so it is checked before its items
        // are read.
        await(() -> detail.faInfoLayout.getVisibility() == View.VISIBLE
                && ShopDetailActivity.getProAdapter(detail) != null
                && !ShopDetailActivity.getProAdapter(detail).items.isEmpty());
        assertEquals("용산 프렌즈 아카데미", detail.shopNameView.getText().toString());
        await(() -> ShopDetailActivity.getPackageAdapter(detail).getItemCount() > 0);

        // The passes tab: one pass of each kind, loaded once (the monthly pass, the package with its parts).
        tap(detail.tab1Button);
        assertEquals(View.VISIBLE, detail.tab1Layout.getVisibility());
        assertEquals(View.GONE, ShopDetailActivity.getTab2Layout(detail).getVisibility());
        assertEquals(1, ShopDetailActivity.getItemAdapter(detail).getItemCount());
        // The academy ShopItem is a different class from app.ui.ShopItem, hence the full name in
        // the cast. The first package holds two parts.
        assertEquals(2, ((com.evrilin.achievementmissionlogin.academy.vo.ShopItem) ShopDetailActivity.getPackageAdapter(detail)
                .items.get(0)).getPackageItems().size());
        // The pros tab shows the pros' rows.
        tap(ShopDetailActivity.getTab3Button(detail));
        assertEquals(View.VISIBLE, ShopDetailActivity.getTab3Layout(detail).getVisibility());
        // Gives the recycler a layout pass, so a height of 0 would mean no rows were drawn.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(detail.proRecycler.getHeight() > 0);
    }
}
