/*
 * Logs in, opens the account screen and stores one shop bookmark. It then calls onConfirm(1001)
 * directly and checks the session, the bookmark table and the next started activity.
 */
package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.UserSession;
import app.ui.BookmarkDatabase;
import app.ui.ShopItem;

/** J37/J50: logging out from the account screen forgets the member and the bookmarks and restarts at the logo. */
@RunWith(RobolectricTestRunner.class)
public class SettingAccountLogoutTest extends AppTestSupport {
    @Test
    public void logoutClearsSessionAndBookmarks() throws Exception {
        UserSession session = logIn();
        SettingAccountActivity activity = openAccount().get();
        // A bookmark with only a code and a name is enough for insertBookmark here.
        ShopItem shop = new ShopItem();
        shop.shopCode = "S1";
        shop.shopName = "Han River Range";
        new BookmarkDatabase(activity).insertBookmark(shop);

        activity.onConfirm(1001);

        // The cleared values read back as empty strings, not null.
        assertEquals("", session.getAccountId());
        assertEquals("", session.getUserToken());
        // A new BookmarkDatabase reads the table again, so the count of 0 shows that every row in
        // table_shop_bookmark is gone.
        assertEquals(0, new BookmarkDatabase(activity).queryBookmarks("SELECT * FROM table_shop_bookmark").size());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogoActivity.class.getName(), next.getComponent().getClassName());
    }
}
