/*
 * Runnable that updates the open-state label of the ShopDetailActivity held in handler.target,
 * with kind choosing the update. Kind 0 only makes the label visible. Any other kind also sets a
 * fixed label text, the text colour #777777 and the closed-state background.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.ShopDetailActivity;

public final class ShopStateUpdater implements Runnable {

    public final int kind;
    public final ResponseHandler handler;


    public ShopStateUpdater(ResponseHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (kind) {

            // The label's current text and style are left unchanged.
            case 0:
                ((ShopDetailActivity) handler.target).openStateView.setVisibility(View.VISIBLE);
                break;
            default:
                ((ShopDetailActivity) handler.target).openStateView.setVisibility(View.VISIBLE);
                ((ShopDetailActivity) handler.target).openStateView.setText("영업준비중");
                ((ShopDetailActivity) handler.target).openStateView.setTextColor(Color.parseColor("#777777"));
                ((ShopDetailActivity) handler.target).openStateView.setBackgroundResource(R.drawable.shop_state_close_text);
                break;
        }
    }
}
