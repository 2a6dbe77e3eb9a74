/*
 * Shows a short toast for SettingAccountActivity when run. Type 0 shows the network error string
 * from resources. Any other type shows a fixed text.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.SettingAccountActivity;

public final class ActivityToastRunnable implements Runnable {
    public final int type;
    public final SettingAccountActivity activity;

    public ActivityToastRunnable(SettingAccountActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Every type other than 0 lands here, for example 1 or 5. The fixed text is shown on
            // the activity itself.
            default: {
                Toast.makeText(this.activity, (CharSequence)"\uc774\ubbf8 \ubcf8\uc778\uc778\uc99d\uc744 \ud558\uc600\uc2b5\ub2c8\ub2e4.", (int)0).show();
                return;
            }
            case 0: 
        }
        SettingAccountActivity settingAccountActivity = this.activity;
        Context context = settingAccountActivity;
        // Duration 0 is Toast.LENGTH_SHORT. This toast is built on the application context rather
        // than on the activity.
        Toast.makeText((Context)context.getApplicationContext(), (CharSequence)settingAccountActivity.getString(R.string.txt_network_err), (int)0).show();
    }
}
