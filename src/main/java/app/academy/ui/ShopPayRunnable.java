/*
 * Runs one of two UI actions on the payment activity, chosen by the action code. Code 0 shows a
 * network-error toast. Any other value opens the activity's alert dialog, which asks for identity
 * verification before a pass can be bought.
 */
package app.academy.ui;

import android.widget.Toast;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.ItemShopPayActivity;

public final class ShopPayRunnable implements Runnable {
    public final int action;
    public final ItemShopPayActivity activity;

    public ShopPayRunnable(ItemShopPayActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ItemShopPayActivity companion = ItemShopPayActivity.Companion;
                // The activity serves as the context, and duration 0 is the short toast length.
                Toast.makeText(this.activity, this.activity.getString(R.string.txt_network_err), 0).show();
                return;
            default:
                ItemShopPayActivity companion2 = ItemShopPayActivity.Companion;
                // Ask for identity verification before a pass can be bought
                this.activity.getAlertDialog().layoutMode = 0;
                this.activity.getAlertDialog().setTitle("");
                // The layout mode, empty title, actionId 1016 and the body, confirm and cancel
                // texts are all set before show() displays the dialog.
                this.activity.getAlertDialog().actionId = 1016;
                this.activity.getAlertDialog().setBodyText("이용권을 구매하려면\n본인인증이 필요합니다.");
                this.activity.getAlertDialog().setConfirmText("본인인증");
                this.activity.getAlertDialog().setCancelText("나중에");
                this.activity.getAlertDialog().show();
                return;
        }
    }
}
