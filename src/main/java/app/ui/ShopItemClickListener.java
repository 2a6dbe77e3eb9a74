/*
 * Handles two actions on a bookmarked-shop row, chosen by kind. Kind 0 joins the shop name, the
 * text now shown in the given TextView and the phone number into three lines. It copies that text
 * to the clipboard, with a toast on success, and then passes it to AppUtils.shareText. Any other
 * kind flips the item's selected flag and its check icon, then reports the new checked count to
 * the bookmark activity.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.ShopBookmarkActivity;

import app.util.AppUtils;

public final class ShopItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ShopBookmarkAdapter holder;
    public final ShopItem item;
    public final View view;

    public ShopItemClickListener(ShopBookmarkAdapter holder, ShopItem item, View view, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                final ShopItem item = this.item;
                TextView tv = (TextView) this.view;
                // For example, name A, shown text B and phone C give A, B and C on three separate
                // lines.
                String temp = item.shopName + "\n" + tv.getText().toString() + "\n" + item.shopPhone;
                final ShopBookmarkAdapter a = this.holder;
                ShopBookmarkActivity activity = a.activity;
                // Sharing runs even when the copy fails; only the toast depends on the copy
                // succeeding.
                if (AppUtils.copyToClipboard(activity, temp)) {
                    Context context = a.activity;
                    Toast.makeText(context, context.getString(R.string.shop_info_copy_toast), Toast.LENGTH_SHORT).show();
                }
                AppUtils.shareText(a.activity, temp);
                return;
            }
            default: {
                Object tag = v.getTag();
                int position = ((Integer) tag).intValue();
                final ShopItem item = this.item;
                ImageButton checkBtn = (ImageButton) this.view;
                // The item's flag, not the icon, decides the new state, and the icon is set to
                // match it.
                if (item.selected) {
                    checkBtn.setImageResource(R.drawable.btn_check_thum_off);
                    item.selected = false;
                } else {
                    checkBtn.setImageResource(R.drawable.btn_check_thum);
                    item.selected = true;
                }
                final ShopBookmarkAdapter a = this.holder;
                // The count is sent only when the adapter has a bookmark activity attached.
                if (a.bookmarkActivity != null) {
                    int count = a.countChecked();
                    a.bookmarkActivity.updateDeleteButton(count);
                }
                return;
            }
        }
    }
}
