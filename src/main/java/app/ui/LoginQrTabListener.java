/*
 * Switches a QR login screen between a scan tab and a create tab; each clickable view gets its own
 * listener instance, whose fixed mode picks the action.
 */
package app.ui;

import android.view.View;

import com.evrilin.achievementmissionlogin.LoginQRActivity;
import com.evrilin.achievementmissionlogin.R;

public final class LoginQrTabListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {

        LoginQRActivity activity;
        // Mode 0 selects the scan tab, mode 1 selects the create tab, and any other mode closes
        // the screen.
        switch (this.mode) {
            case 0 : {
                activity = (LoginQRActivity) this.activity;
                activity.switchButton.setVisibility(View.VISIBLE);
                activity.refreshButton.setVisibility(View.GONE);
                // The selected tab's text and underline get -1, opaque white as an ARGB int, and
                // the other tab gets the dimmer gray pair.
                activity.qrLoginTabText.setTextColor(-1);
                activity.qrLoginTabUnderLine.setBackgroundColor(-1);
                activity.qrCreateTabText.setTextColor(-8947849);
                activity.qrCreateTabUnderLine.setBackgroundColor(-11184811);
                // The camera preview and the qr_bg background show only on the scan tab;
                // countLayout is hidden here, and mode 1 leaves it untouched.
                activity.previewView.setVisibility(View.VISIBLE);
                activity.surfaceBackground.setBackgroundResource(R.drawable.qr_bg);
                activity.qrCreateTabLayout.setVisibility(View.GONE);
                activity.countLayout.setVisibility(View.GONE);
                activity.qrLoginInfoText.setText(activity.getString(R.string.qr_login_info));

                return;
            }

            case 1 : {
                activity = (LoginQRActivity) this.activity;
                activity.switchButton.setVisibility(View.GONE);
                activity.refreshButton.setVisibility(View.VISIBLE);
                activity.qrCreateTabText.setTextColor(-1);
                activity.qrCreateTabUnderLine.setBackgroundColor(-1);
                activity.qrLoginTabText.setTextColor(-8947849);
                activity.qrLoginTabUnderLine.setBackgroundColor(-11184811);
                activity.previewView.setVisibility(View.GONE);
                activity.qrCreateTabLayout.setVisibility(View.VISIBLE);
                // -16777216 is opaque black and replaces the scan tab's background drawable.
                activity.surfaceBackground.setBackgroundColor(-16777216);
                activity.qrLoginInfoText.setText(activity.getString(R.string.qr_create_info));
                // A new code is requested each time the create tab is chosen, after the layout has
                // been switched.
                activity.requestQrCode();

                return;
            }


            default : {
                this.activity.finish();
            }
        }
    }

    public LoginQrTabListener(LoginQRActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    public final int mode;
    public final LoginQRActivity activity;
}
