/*
 * Tests BookmarkDatabase against a Robolectric activity context: rows are inserted, read back with
 * raw SQL, updated and deleted by shop code, and the two address parts are checked as they come
 * back out of the table.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Shop bookmarks: the table the bookmark screen and the shop search read back. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkDatabaseTest {
    /**
     * Raw query over the whole bookmark table; the first test expects rows back in insertion
     * order.
     */
    private static final String ALL = "SELECT * FROM table_shop_bookmark";

    /**
     * Fills every field so each column round-trips; only the code and the two address parts vary
     * between shops.
     */
    private static ShopItem shop(String code, String address1, String address2) {
        ShopItem item = new ShopItem();
        item.shopCode = code;
        item.shopName = "Range " + code;
        item.category = "range";
        item.shopPhone = "02-000-0000";
        item.latitude = "37.5";
        item.longitude = "127.0";
        item.addressPart1 = address1;
        item.addressPart2 = address2;
        item.openStart1 = "06:00";
        item.openEnd1 = "23:00";
        item.openStart2 = "07:00";
        item.openEnd2 = "22:00";
        return item;
    }

    @Test
    public void bookmarksAreStoredUpdatedAndRemoved() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BookmarkDatabase db = new BookmarkDatabase(activity);

        db.insertBookmark(shop("S1", "Seoul", "Gangnam 1"));
        db.insertBookmark(shop("S2", "Busan", "Haeundae 2"));
        ArrayList<ShopItem> items = db.queryBookmarks(ALL);
        assertEquals(2, items.size());
        ShopItem first = items.get(0);
        assertEquals("S1", first.shopCode);
        assertEquals("Seoul", first.addressPart1);
        assertEquals("Gangnam 1", first.addressPart2);
        assertEquals("range", first.category);
        assertEquals("22:00", first.openEnd2);

        // Same code "S1" with a new name and address: the update is expected to change that row in
        // place, not add one.
        ShopItem changed = shop("S1", "Incheon", "Songdo 3");
        changed.shopName = "Renamed";
        db.updateBookmark(changed);
        // Deletion takes an array of shop codes; removing "S2" leaves only the changed "S1" row.
        db.deleteBookmark(new String[]{"S2"});
        items = db.queryBookmarks(ALL);
        assertEquals(1, items.size());
        assertEquals("Renamed", items.get(0).shopName);
        assertEquals("Songdo 3", items.get(0).addressPart2);
    }

    @Test
    public void addressWithoutOneNewlineStaysWhole() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BookmarkDatabase db = new BookmarkDatabase(activity);

        // The parts "a\nb" and "c" read back as addressPart1 "a\nb\nc" with addressPart2 empty,
        // whereas "Seoul" and "Gangnam 1" come back apart. An address is split only where it holds
        // exactly one newline.
        db.insertBookmark(shop("S3", "a\nb", "c"));
        ShopItem item = (ShopItem) db.queryBookmarks(ALL).get(0);
        assertEquals("a\nb\nc", item.addressPart1);
        assertEquals("", item.addressPart2);
    }
}
