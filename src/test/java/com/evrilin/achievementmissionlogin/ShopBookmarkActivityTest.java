/*
 * Checks the bookmark screen against the local bookmark store. A screen built with nothing stored
 * must show its no-data layout and an empty adapter. After two shops are written straight into
 * BookmarkDatabase, a second screen is built and must list both in its list view and keep both
 * when delete is tapped with nothing picked. The stored rows are only asserted on that second
 * activity, built after the inserts.
 */
package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.ui.BookmarkDatabase;
import app.ui.ShopItem;

/** J30: the bookmark screen lists the shops stored as bookmarks, and shows "no data" when there are none; deleting needs a pick. */
@RunWith(RobolectricTestRunner.class)
public class ShopBookmarkActivityTest extends AppTestSupport {
    /**
     * Fills every field of a ShopItem so the stored row is complete. Only the code and the name
     * vary, and the code is also appended to addressPart2, so two rows made here differ in that
     * field too.
     */
    private static ShopItem shop(String code, String name) {
        ShopItem item = new ShopItem();
        item.shopCode = code;
        item.shopName = name;
        item.category = "range";
        item.shopPhone = "02-000-0000";
        item.latitude = "37.5";
        item.longitude = "127.0";
        item.addressPart1 = "Seoul";
        item.addressPart2 = "Gangnam " + code;
        item.openStart1 = "06:00";
        item.openEnd1 = "23:00";
        item.openStart2 = "07:00";
        item.openEnd2 = "22:00";
        return item;
    }

    @Test
    public void storedBookmarksAreListed() {
        ShopBookmarkActivity empty = Robolectric.buildActivity(ShopBookmarkActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.noDataLayout.getVisibility());
        assertEquals(0, empty.adapter.getCount());

        // The database is opened with the empty activity as its Context, and the next activity
        // must read these same rows, since its adapter is expected to hold exactly 2.
        BookmarkDatabase db = new BookmarkDatabase(empty);
        db.insertBookmark(shop("S1", "Han River Range"));
        db.insertBookmark(shop("S2", "Busan Golf Park"));

        ActivityController<ShopBookmarkActivity> controller = Robolectric.buildActivity(ShopBookmarkActivity.class).setup();
        ShopBookmarkActivity activity = controller.get();
        assertEquals(View.GONE, activity.noDataLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.listView.getVisibility());
        assertEquals(2, activity.adapter.getCount());
        // Position 1 is expected to hold S2, the second shop inserted, so the row built there must
        // show "Busan Golf Park".
        View row = activity.adapter.getView(1, null, activity.listView);
        assertEquals("Busan Golf Park", ((TextView) row.findViewById(R.id.txtShopName)).getText().toString());

        // Delete with nothing picked asks for a pick and deletes nothing.
        tap(activity.findViewById(R.id.btnSetting));
        // The setting button is tapped before deleteButton; with no row picked, the delete tap
        // only raises the toast and the adapter still counts 2.
        tap(activity.deleteButton);
        assertEquals("삭제할 매장을 선택해 주세요.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.adapter.getCount());
    }
}
