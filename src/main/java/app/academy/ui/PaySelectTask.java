/*
 * Runnable that gives feedback on the payment selection screen, chosen by an action code. Code 0
 * shows the network error toast and 1 refreshes the pay list. Code 2 asks the user to choose a
 * pass, and any other code warns that the chosen time is longer than the pass allows.
 */
package app.academy.ui;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.PaySelectActivity;

import app.binding.ActivityPayListBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.RecyclerViewUtils;

public final class PaySelectTask implements Runnable {
    public final PaySelectActivity activity;
    public final int action;

    public PaySelectTask(PaySelectActivity paySelectActivity, int i) {
        this.action = i;
        this.activity = paySelectActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        PaySelectActivity paySelectActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = PaySelectActivity.initMarker;
                // The 0 passed to makeText is Toast.LENGTH_SHORT, and each toast branch below uses
                // the same duration.
                Toast.makeText(paySelectActivity, paySelectActivity.getString(R.string.txt_network_err), 0).show();
                return;
            case 1:
                // If binding was never set, Kotlin's uninitialized-property exception is thrown
                // instead of refreshing a list that does not exist.
                ActivityPayListBinding activityPayListBinding = paySelectActivity.binding;
                if (activityPayListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerViewUtils.refreshAdapter((RecyclerView) activityPayListBinding.payList);
                return;

            case 2:
                int i3 = PaySelectActivity.initMarker;
                Toast.makeText(paySelectActivity, "이용권을 선택해주세요.", 0).show();
                return;
            default:
                int i4 = PaySelectActivity.initMarker;
                Toast.makeText(paySelectActivity, "선택한 예약시간이 이용권 이용가능\n시간을 초과합니다.다시 선택해주세요.", 0).show();
                return;
        }
    }
}
