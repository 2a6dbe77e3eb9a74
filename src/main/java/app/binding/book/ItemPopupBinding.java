/*
 * Holds the root layout and four text views of one expiring-pass popup row. The constructor stores
 * each argument unchanged, with no lookup or null check, so the caller must find the views.
 */
package app.binding.book;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of the expiring-pass popup row (inflate_item_popup).
 */
public final class ItemPopupBinding {
    public final LinearLayout root;

    public final TextView itemPopupDate;

    public final TextView popupItemName;

    public final TextView popupShopName;

    public final TextView productName;

    public ItemPopupBinding(LinearLayout root, TextView itemPopupDate, TextView popupItemName,
            TextView popupShopName, TextView productName) {
        this.root = root;
        this.itemPopupDate = itemPopupDate;
        this.popupItemName = popupItemName;
        this.popupShopName = popupShopName;
        this.productName = productName;
    }
}
