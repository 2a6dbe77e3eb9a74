/*
 * Handles clicks on PaySelectActivity: id 0 closes the activity, and any other id checks the
 * chosen item. It then either opens BookFinishActivity with the booking data or runs a
 * PaySelectTask instead.
 */
package app.academy.ui;

import android.content.Intent;
import android.view.View;

import com.evrilin.achievementmissionlogin.academy.BookFinishActivity;
import com.evrilin.achievementmissionlogin.academy.PaySelectActivity;
import com.evrilin.achievementmissionlogin.academy.vo.ShopItemVO;

import java.util.ArrayList;

public final class PaySelectClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final PaySelectActivity f$0;

    public PaySelectClickListener(PaySelectActivity paySelectActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = paySelectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaySelectActivity paySelectActivity = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                int i = PaySelectActivity.staticMarker;
                paySelectActivity.finish();
                return;
            default:
                // A selectedIndex of -1 means no item is chosen and runs PaySelectTask 2; any
                // other value must be a valid index into items.
                int i2 = paySelectActivity.selectedIndex;
                if (i2 == -1) {
                    paySelectActivity.runOnUiThread(new PaySelectTask(paySelectActivity, 2));
                    return;
                }
                ArrayList arrayList = paySelectActivity.items;
                // Only an item whose isUse() is true proceeds, and the intent carries its itemidx
                // plus the activity's applyList, shopName and bookDate; otherwise PaySelectTask 3
                // runs.
                if (((ShopItemVO) arrayList.get(i2)).isUse()) {
                    Intent intent = new Intent(paySelectActivity, BookFinishActivity.class);
                    intent.putExtra("itemIdx", ((ShopItemVO) arrayList.get(paySelectActivity.selectedIndex)).getItemidx());
                    intent.putParcelableArrayListExtra("applyList", paySelectActivity.applyList);
                    intent.putExtra("shopName", paySelectActivity.shopName);
                    intent.putExtra("bookDate", paySelectActivity.bookDate);
                    paySelectActivity.startActivity(intent);
                    return;
                } else {
                    paySelectActivity.runOnUiThread(new PaySelectTask(paySelectActivity, 3));
                    return;
                }
        }
    }
}
