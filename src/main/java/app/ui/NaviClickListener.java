/*
 * Handles two buttons on a bookmarked-shop row, chosen by kind. Kind 0 starts navigation to the
 * shop through the Kakao Navi SDK when its app is installed, and otherwise opens that app's store
 * page. Any other kind passes the shop's phone number and the item to
 * AppUtils.saveRecentShopAndCall.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.kakao.sdk.navi.model.CoordType;
import com.kakao.sdk.navi.model.Location;
import com.kakao.sdk.navi.model.NaviOption;
import com.evrilin.achievementmissionlogin.ShopBookmarkActivity;

import app.util.AppUtils;
import com.kakao.sdk.navi.NaviClient;

public final class NaviClickListener implements View.OnClickListener {
    public final int kind;
    public final ShopBookmarkAdapter holder;
    public final ShopItem item;

    public NaviClickListener(ShopBookmarkAdapter holder, ShopItem item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                final ShopItem item = this.item;
                // parse both coordinates so invalid values fail before navigation starts
                double lat = Double.valueOf(item.latitude).doubleValue();
                double lng = Double.valueOf(item.longitude).doubleValue();
                NaviClient navi = NaviClient.getInstance();
                final ShopBookmarkAdapter holder = this.holder;
                ShopBookmarkActivity activity = holder.activity;
                navi.getClass();
                if (navi.isKakaoNaviInstalled(activity)) {
                    // The SDK's Location takes a name, then x, then y, so longitude goes before
                    // latitude. Both are passed as the item's strings.
                    Location startLoc = new Location(item.shopName, item.longitude, item.latitude);
                    // WGS84 tells the SDK the coordinates are plain GPS degrees, not another
                    // projection.
                    NaviOption naviOption = new NaviOption(CoordType.WGS84);
                    Intent intent = NaviClient.getInstance().navigateIntent(startLoc, naviOption);
                    holder.activity.startActivity(intent);
                    return;
                }
                Uri uri = Uri.parse("market://details?id=com.locnall.KimGiSa");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_TASK opens the store in its own task, apart from this activity's back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder.activity.startActivity(intent);
                return;
            }
            default: {
                ShopBookmarkActivity activity = this.holder.activity;
                AppUtils.saveRecentShopAndCall(activity, this.item.shopPhone, this.item);
                return;
            }
        }
    }
}
