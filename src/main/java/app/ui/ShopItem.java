/*
 * Serializable record for one shop row in ShopListAdapter. Every field is text except the bookmark
 * flag and the selection state.
 */
package app.ui;

import java.io.Serializable;

public final class ShopItem implements Serializable {

    /**
     * Strings start empty, not null. latitude and longitude must hold parseable numbers before the
     * item is shown, because the adapter passes them to Double.valueOf.
     */
    public String shopCode = "";
    public String shopName = "";
    public String category = "";
    public String shopPhone = "";
    public String longitude = "";
    public String latitude = "";
    public String addressPart1 = "";
    public String addressPart2 = "";
    public String openStart1 = "";
    public String openEnd1 = "";
    public String openStart2 = "";
    public String openEnd2 = "";
    public String faCount = "";
    public String tupCount = "";
    /**
     * The adapter treats 1 as bookmarked and any other value as not.
     */
    public int bookmarked = 0;
    public boolean selected = false;

    public final void setOpenEnd1(String openEnd1) {
        this.openEnd1 = openEnd1;
    }

    public final void setOpenStart1(String openStart1) {
        this.openStart1 = openStart1;
    }

    public final void setOpenEnd2(String openEnd2) {
        this.openEnd2 = openEnd2;
    }

    public final void setOpenStart2(String openStart2) {
        this.openStart2 = openStart2;
    }
}
