/*
 * Shows a payment confirmation dialog whose title, message, button layout and pay type are set on
 * public fields before show is called. show fills the views from those fields. onClick either
 * confirms through the shop activity or cancels, and then dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.ItemShopPayActivity;

public final class PayConfirmDialog extends Dialog implements View.OnClickListener {
    public Button cancelButton;
    public Button confirmButton;
    public String titleText;
    public String messageText;
    public int payType;
    public int buttonMode;
    public ItemShopPayActivity shopPayActivity;
    public boolean singleButton;
    public TextView titleView;
    public TextView messageView;

    public PayConfirmDialog(Context context) {
        super(context);
    }

    /**
     * Clicks are debounced through a timestamp shared across the app. The timestamp is updated on
     * every click, but the click acts only when more than 400 ms have passed. For example, with
     * taps at 1000 and 1300 ms the second is ignored, and a tap at 1800 ms acts.
     */
    public final void onClick(View view) {
        long now = SystemClock.uptimeMillis();
        long elapsed = now - AchimentMissionApplication.timestamp;
        AchimentMissionApplication.timestamp = now;
        if (elapsed > 400L) {
            switch (view.getId()) {
                case R.id.cancel:
                    break;
                case R.id.confirm:
                    if (this.shopPayActivity != null) {
                        this.shopPayActivity.A(this.payType);
                    }
                    break;
            }

            this.dismiss();
        }
    }

    public final void show() {
        super.show();

        // titleText must be non-null. An empty title hides the title view.
        int titleLength = this.titleText.length();
        if (titleLength == 0) {
            this.titleView.setVisibility(View.GONE);
        } else {
            this.titleView.setVisibility(View.VISIBLE);
            this.titleView.setText(this.titleText);
        }

        this.messageView.setText(this.messageText);

        // The confirm label is replaced unless payType is one of these four codes or singleButton
        // is set.
        if (this.payType != 1000 && this.payType != 1011 && this.payType != 1003 && this.payType != 1002 && !this.singleButton) {
            this.confirmButton.setText(this.getContext().getString(R.string.confirm));
        }

        // Mode 1 hides cancel and gives confirm weight 1 with a background rounded along the whole
        // bottom.
        if (this.buttonMode == 1) {
            this.cancelButton.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.confirmButton.getLayoutParams();
            params.weight = 1.0f;
            this.confirmButton.setLayoutParams(params);
            this.confirmButton.setBackgroundResource(R.drawable.dev_radius_bottom_total_yellow);
        }
    }
}
