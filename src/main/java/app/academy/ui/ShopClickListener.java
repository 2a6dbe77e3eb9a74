/*
 * Handles clicks for AcademyShopListActivity, using the action code chosen at construction. Code 0
 * closes the activity, code 1 clears the search and reloads the shop list, and any other code
 * shows a short toast notice.
 */
package app.academy.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.evrilin.achievementmissionlogin.academy.AcademyShopListActivity;

import shop.HttpResponse;

public final class ShopClickListener implements View.OnClickListener {
    public final int action;
    public final AcademyShopListActivity activity;

    public ShopClickListener(AcademyShopListActivity academyShopListActivity, int action) {
        this.action = action;
        this.activity = academyShopListActivity;
    }

    @Override
    public final void onClick(View view) {
        AcademyShopListActivity academyShopListActivity = this.activity;
        switch (this.action) {
            case 0:
                int defaultFlag = AcademyShopListActivity.DEFAULT_FLAG;
                academyShopListActivity.finish();
                return;
            case 1:
                // Both reads of the binding need the activity's binding to be set; otherwise
                // Kotlin's uninitialized-property exception is thrown. The clear button is hidden
                // and the input emptied before requestShopList runs.
                HttpResponse httpResponse = academyShopListActivity.binding;
                if (httpResponse == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) httpResponse.clearButton).setVisibility(8);
                HttpResponse httpResponse2 = academyShopListActivity.binding;
                if (httpResponse2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) httpResponse2.searchInput).setText("");
                academyShopListActivity.requestShopList();
                return;
            default:
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(academyShopListActivity, "오픈 예정 매장입니다.", 0).show();
                return;
        }
    }
}
