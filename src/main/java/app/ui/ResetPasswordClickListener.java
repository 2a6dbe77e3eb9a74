/*
 * A click listener that closes the ResetPasswordActivity reached through a ResponseHandler's
 * target field.
 */
package app.ui;

import android.view.View;

import achievement.response.ResponseHandler;
import com.evrilin.achievementmissionlogin.ResetPasswordActivity;

public final class ResetPasswordClickListener implements View.OnClickListener {

    public final int mode;
    public final ResponseHandler activity;

    public ResetPasswordClickListener(ResponseHandler activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Every mode ends the same way; target must be a ResetPasswordActivity, or the cast throws
        // ClassCastException.
        switch (mode) {
            case 0:
                ((ResetPasswordActivity) activity.target).finish();
                break;
            default:
                ((ResetPasswordActivity) activity.target).finish();
                break;
        }
    }
}
