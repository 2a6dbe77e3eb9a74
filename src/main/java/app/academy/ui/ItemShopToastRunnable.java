/*
 * Shows a short toast on the item shop screen, chosen by kind: kinds 0 and 1 both ask the user to
 * pick a shop first, and any other kind asks for a pass to be picked first. Callers in the item
 * shop listener post it through runOnUiThread.
 */
package app.academy.ui;

import android.widget.Toast;

import com.evrilin.achievementmissionlogin.academy.ItemShopActivity;

public final class ItemShopToastRunnable implements Runnable {
    public final int kind;
    public final ItemShopActivity activity;

    public ItemShopToastRunnable(ItemShopActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ItemShopActivity itemShopActivity = this.activity;
        switch (this.kind) {
            case 0: {
                ItemShopActivity shared = ItemShopActivity.instance;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(itemShopActivity, "매장을 먼저 선택해 주세요.", 0).show();
                break;
            }
            case 1: {
                ItemShopActivity shared = ItemShopActivity.instance;
                Toast.makeText(itemShopActivity, "매장을 먼저 선택해 주세요.", 0).show();
                break;
            }
            default: {
                ItemShopActivity shared = ItemShopActivity.instance;
                Toast.makeText(itemShopActivity, "이용권을 먼저 선택해 주세요.", 0).show();
                break;
            }
        }
    }
}
