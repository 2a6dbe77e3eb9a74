/*
 * Runs one of three main-screen tasks chosen by kind. Kind 0 shows the locker popup, filled with
 * the user's nickname and the stored locker text. Kind 1 posts the trainer id, the app version and
 * the Firebase token saved in shared preferences to the server through the activity's API client.
 * Any other kind shows a short network-error toast.
 */
package app.ui;

import okhttp3.Request;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.R;

import app.util.AppUtils;
import session.RequestParams;
import app.account.UserSession;

public final class MainStatusRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainStatusRunnable(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final MainActivity a = this.activity;
                a.lockerPopupLayout.setVisibility(View.VISIBLE);
                // Joins the nickname and lockerInfo to fixed message text. lockerInfo is the value
                // the locker dismiss listener later blanks.
                a.lockerPopupNicknameView.setText(a.prefsHelper.getUserNickname() + "\ub2d8\n\ub77c\ucee4 \uc774\uc6a9 \uae30\uac04\uc774 \uc9c0\ub0ac\uc2b5\ub2c8\ub2e4.");
                a.lockerPopupLockerView.setText(a.lockerInfo + " \ub77c\ucee4\uc5d0 \ubcf4\uad00\uc911\uc778 \ubb3c\ud488\uc744\n\ucc3e\uc544\uac00\uc8fc\uc138\uc694.");
                return;
            }
            case 1: {
                final MainActivity a = this.activity;
                try {
                    UserSession session = UserSession.getInstance(a);
                    String trainerId = session.getUserTrainerId();
                    String appVersion = AppUtils.getAppVersionName(a);
                    // A fresh UserSession built with 0 serves here only as a key-value collector,
                    // and build() turns it into the request body. The session from getInstance
                    // supplies the trainer id and the preferences file.
                    UserSession paramsBuilder = new UserSession(0);
                    paramsBuilder.put("mode", "tr_registappkey");
                    paramsBuilder.put("trainerid", trainerId);
                    paramsBuilder.put("appversion", appVersion);
                    paramsBuilder.put("os", "android");
                    // session.primary names the preferences file and session.secondary is the
                    // context that opens it. A token that is not stored is sent as an empty
                    // string.
                    String prefsName = (String) session.primary;
                    paramsBuilder.put("appkey", ((Context) session.secondary).getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).getString("firebase_token", ""));
                    RequestParams params = paramsBuilder.build();
                    Request.Builder builder = new Request.Builder();
                    builder.url("https://api.golfrange.example:4466/range");
                    builder.post(params);
                    Request response = builder.build();
                    // 0x6d is passed to the client as its request code; this runnable does not
                    // read the response.
                    a.apiClient.request(0x6d, response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                final MainActivity a = this.activity;
                Context context = (Context) a;
                Toast.makeText(context.getApplicationContext(), a.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
