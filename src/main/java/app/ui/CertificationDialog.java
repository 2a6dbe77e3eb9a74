/*
 * Shows a certification prompt with a toggleable check box. When the box is checked, closing the
 * prompt records the close time in the user's shared preferences. Confirm asks the AuthCallback to
 * open the certificate web page, cancel just closes, and tapping the check area only flips the
 * state. The caller assigns activity, listener and checkImage after construction.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.R;

import app.messaging.AuthCallback;
import app.account.UserSession;

public final class CertificationDialog extends Dialog implements View.OnClickListener {

    public MainActivity activity;
    public AuthCallback listener;
    public ImageView checkImage;
    /**
     * Toggled by the check area; only when it is true do confirm and cancel store the close time.
     */
    public boolean certified;

    public CertificationDialog(Context context) {
        super(context);

    }

    @Override
    public final void onClick(View v) {
        long time = SystemClock.uptimeMillis();
        long antiButtonHackingIntervalTime = time - AchimentMissionApplication.timestamp;
        AchimentMissionApplication.timestamp = time;
        if (antiButtonHackingIntervalTime <= 400) return;
        switch (v.getId()) {
            case R.id.confirm:
                if(certified) {
                    UserSession mSession = UserSession.getInstance(activity);
                    long now = System.currentTimeMillis();
                    // The preference file name and context come from the session's primary and
                    // secondary fields, which must hold a String and a Context. apply() writes in
                    // the background, and the stored time is wall-clock, unlike the uptime used
                    // for the debounce.
                    SharedPreferences.Editor editor = ((Context) mSession.secondary).getSharedPreferences((String) mSession.primary, 4).edit();
                    editor.putLong("certified_close_time", now);
                    editor.apply();
                }
                // Called whether or not the box is checked, with argument 0.
                if (listener != null) listener.openCertificateWeb(0);
                break;
            case R.id.cancel:
                if(certified) {
                    UserSession mSession = UserSession.getInstance(activity);
                    long now = System.currentTimeMillis();
                    SharedPreferences.Editor editor = ((Context) mSession.secondary).getSharedPreferences((String) mSession.primary, 4).edit();
                    editor.putLong("certified_close_time", now);
                    editor.apply();
                }
                break;
            case R.id.checkLayout:
                if(certified) {
                    // Picks the image for the state about to be set: when certified is true the
                    // empty oval is shown, because certified becomes false on the next line.
                    checkImage.setImageResource(R.drawable.certi_oval);
                }
                else {
                    checkImage.setImageResource(R.drawable.certi_check);
                }
                certified = !certified;
                // Returns early so that toggling the box does not dismiss the dialog.
                return;

        }
        dismiss();
    }

}
