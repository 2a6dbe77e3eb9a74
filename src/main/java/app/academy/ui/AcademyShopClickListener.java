/*
 * Opens the shop detail screen for one entry of an academy shop list when a view is clicked. The
 * listener keeps the list activity and a position. On click it reads that entry from the
 * activity's shopList and copies its fields into a new ShopItem. It then starts ShopDetailActivity
 * with the item, an isBooking flag of true and the location held statically by ShopSearchFragment.
 * The entry is read at click time, not when the listener is built, so shopList must still hold an
 * entry at that position when the click happens.
 */
package app.academy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evrilin.achievementmissionlogin.ShopDetailActivity;
import com.evrilin.achievementmissionlogin.academy.AcademyShopListActivity;

import app.ui.ShopItem;
import app.ui.ShopSearchFragment;

public final class AcademyShopClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick. Case 0 and every other value run the same steps, so
     * any int gives the same result.
     */
    public final int type;
    public final AcademyShopListActivity activity;
    public final int position;

    public AcademyShopClickListener(AcademyShopListActivity AcademyShopListActivity, int i, int type) {
        this.type = type;
        this.activity=AcademyShopListActivity;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        int currentType = this.type;
        AcademyShopListActivity activityx = this.activity;
        int position=this.position;
        switch(currentType) {
            case 0: {

                // Each getter below looks up shopList.get(position) again, so every field of the
                // ShopItem comes from the same entry only if the list is not changed during the
                // click.
                Intent intent = new Intent(activityx, ShopDetailActivity.class);
                ShopItem shop = new ShopItem();
                shop.shopName = activityx.shopList.get(position).getShopNm();
                shop.shopCode = activityx.shopList.get(position).getShopIdx();
                shop.addressPart1 = activityx.shopList.get(position).getAddr1();
                shop.addressPart2 = activityx.shopList.get(position).getAddr2();
                shop.shopPhone = activityx.shopList.get(position).getTel();
                shop.category = activityx.shopList.get(position).getShopImg();
                // The entry's X position is stored as latitude and its Y position as longitude,
                // and its image value goes into category.
                shop.latitude = activityx.shopList.get(position).getXPos();
                shop.longitude = activityx.shopList.get(position).getYPos();

                Bundle bundle = new Bundle();
                bundle.putSerializable("shop", shop);
                bundle.putBoolean("isBooking", true);
                // lastLocation is a static field on ShopSearchFragment read at click time, so the
                // detail screen gets whatever value that field holds at the moment of the click.
                bundle.putParcelable("location", ShopSearchFragment.lastLocation);

                intent.putExtras(bundle);

                activityx.startActivity(intent);
                return;
            }
            default: {
                Intent intent = new Intent(activityx, ShopDetailActivity.class);
                ShopItem shop = new ShopItem();
                shop.shopName = activityx.shopList.get(position).getShopNm();
                shop.shopCode = activityx.shopList.get(position).getShopIdx();
                shop.addressPart1 = activityx.shopList.get(position).getAddr1();
                shop.addressPart2 = activityx.shopList.get(position).getAddr2();
                shop.shopPhone = activityx.shopList.get(position).getTel();
                shop.category = activityx.shopList.get(position).getShopImg();
                shop.latitude = activityx.shopList.get(position).getXPos();
                shop.longitude = activityx.shopList.get(position).getYPos();

                Bundle bundle = new Bundle();
                bundle.putSerializable("shop", shop);
                bundle.putBoolean("isBooking", true);
                bundle.putParcelable("location", ShopSearchFragment.lastLocation);

                intent.putExtras(bundle);

                activityx.startActivity(intent);
                return;
            }
        }
    }

}
