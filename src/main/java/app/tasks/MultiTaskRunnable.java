package app.tasks;

import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.evrilin.achievementmissionlogin.LoginActivity;
import com.evrilin.achievementmissionlogin.ManualLoginActivity;
import com.evrilin.achievementmissionlogin.MyInfoActivity;
import com.evrilin.achievementmissionlogin.SearchAddressActivity;
import com.evrilin.achievementmissionlogin.ShopDetailActivity;

import java.io.InputStream;
import java.net.URL;

import app.ui.ActionRunnable;

/**
 * Runnable made by the reply handlers with the values they read; kind picks the step:
 * 4 shows the usable pass and coupon counts on my info, 5 the business id and name on the shop
 * detail, 6 (on a worker thread) loads the shop image for the shop detail's picture pager,
 * 13 and 15 tell the login screens that the account was joined through another service, and
 * 14 is the address search of the address screen.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    /** The reply handler (or screen) that made this runnable. */
    public final Object handler;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * Used for two-value kinds. flag stays false.
     */
    public MultiTaskRunnable(Object handler, Object first, Object second, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.first = first;
        this.second = second;
        this.flag = false;
    }

    /**
     * Used for one-value kinds. run never reads flag.
     */
    public MultiTaskRunnable(Object handler, Object first, int kind, boolean flag) {
        this.kind = kind;
        this.handler = handler;
        this.first = first;
        this.second = null;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Every kind not listed falls to the address search, so handler must then be a
        // SearchAddressActivity.
        switch (this.kind) {
            case 4: {
                // Kinds 4, 13 and 15 need an achievement.response.ResponseHandler, while 5 and 6
                // need an app.ui.ResponseHandler. Another class throws ClassCastException.
                MyInfoActivity activity = (MyInfoActivity) ((achievement.response.ResponseHandler) this.handler).target;
                activity.myItemCountText.setText((String) this.first);
                activity.myCouponCountText.setText((String) this.second);
                return;
            }
            case 5: {
                ShopDetailActivity activity = (ShopDetailActivity) ((app.ui.ResponseHandler) this.handler).target;
                activity.bizIdView.setText((String) this.first);
                activity.bizNmView.setText((String) this.second);
                return;
            }
            case 6: {
                // Runs on a worker thread: the picture is fetched here, the pager is set on the
                // UI thread.
                ShopDetailActivity activity = (ShopDetailActivity) ((app.ui.ResponseHandler) this.handler).target;
                try {
                    // Opening and reading the URL block. On the UI thread this would throw
                    // NetworkOnMainThreadException.
                    InputStream input = new URL((String) this.first).openStream();
                    try {
                        Drawable drawable = Drawable.createFromStream(input, "shopImg");
                        // createFromStream returns null for data it cannot decode, and then
                        // nothing is added.
                        if (drawable != null) {
                            activity.proList.add(drawable);
                        }
                    } finally {
                        // Closed in finally even when decoding throws.
                        input.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.runOnUiThread(new ActionRunnable(this, 0));
                return;
            }
            case 13: {
                LoginActivity activity = (LoginActivity) ((achievement.response.ResponseHandler) this.handler).target;
                // The message reads that the account is already joined through the named service,
                // with first as the service name.
                Toast.makeText(activity, "이미 " + this.first + " 서비스로 가입된 계정입니다.", Toast.LENGTH_LONG).show();
                return;
            }
            case 15: {
                ManualLoginActivity activity = (ManualLoginActivity) ((achievement.response.ResponseHandler) this.handler).target;
                Toast.makeText(activity, "이미 " + this.first + " 서비스로 가입된 계정입니다.", Toast.LENGTH_LONG).show();
                return;
            }
            default:
                // Kind 14: the address screen's search of the typed keyword.
                ((SearchAddressActivity) this.handler).searchAddress((String) this.first);
        }
    }
}
