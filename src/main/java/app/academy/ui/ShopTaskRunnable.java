/*
 * Runs one UI update on AcademyShopListActivity, chosen by the action code given at construction.
 * Code 0 and any code above 2 do the same thing: reset sortOrder to 1 and give the indicator dot
 * its background drawable. Code 1 shows the network error toast, and code 2 refreshes the shop
 * list's adapter. Every branch touches views or shows a toast, so run is meant for the main
 * thread.
 */
package app.academy.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.AcademyShopListActivity;

import app.util.RecyclerViewUtils;
import shop.HttpResponse;

public final class ShopTaskRunnable implements Runnable {
    public final int action;
    public final AcademyShopListActivity activity;

    public ShopTaskRunnable(AcademyShopListActivity academyShopListActivity, int action) {
        this.action = action;
        this.activity = academyShopListActivity;
    }

    @Override
    public final void run() {
        AcademyShopListActivity academyShopListActivity = this.activity;
        switch (this.action) {
            case 0:
                // sortOrder is stored as the string 1, not a number.
                academyShopListActivity.sortOrder = "1";
                HttpResponse httpResponse = academyShopListActivity.binding;
                // Branches that use the binding need it to be set; otherwise Kotlin's
                // uninitialized-property exception is thrown.
                if (httpResponse != null) {
                    ((View) httpResponse.indicatorDot).setBackgroundResource(R.drawable.dev_circle_e5e6e9);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                int defaultFlag = AcademyShopListActivity.DEFAULT_FLAG;
                // The message comes from string resources; a duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(academyShopListActivity, academyShopListActivity.getString(R.string.txt_network_err), 0).show();
                return;
            case 2:
                HttpResponse httpResponse2 = academyShopListActivity.binding;
                if (httpResponse2 != null) {
                    RecyclerViewUtils.refreshAdapter((RecyclerView) httpResponse2.shopRecyclerView);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                academyShopListActivity.sortOrder = "1";
                HttpResponse httpResponse3 = academyShopListActivity.binding;
                if (httpResponse3 != null) {
                    ((View) httpResponse3.indicatorDot).setBackgroundResource(R.drawable.dev_circle_e5e6e9);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
