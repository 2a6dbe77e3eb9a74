/*
 * Dispatches clicks on the shop-list payment screen by an action code fixed at construction. Code
 * 0 closes the screen, 1 enters map mode, 2 toggles between map and list, 3 returns the selected
 * shop to the caller, 4 opens the shop detail screen, 5 clears the search and reloads, and any
 * other code shows a fixed notice toast. All branches act through the activity's fields, chiefly
 * binding, isMapMode and selectedShop, which ShopMarkerClickListener fills when a shop is tapped.
 * Actions 3 and 4 therefore depend on an earlier shop tap: action 3 checks for a missing
 * selection, while action 4 throws without one.
 */
package app.academy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.ShopDetailActivity;
import com.evrilin.achievementmissionlogin.academy.AcademyShopListPayActivity;
import com.evrilin.achievementmissionlogin.academy.vo.AcademyShopListVO;

import databinding.ItemLayoutBinding;
import app.ui.ShopItem;
import app.ui.ShopSearchFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ShopPayClickListener implements View.OnClickListener {
    /**
     * One instance is created per button, and the code is read on every click.
     */
    public final int actionId;
    public final AcademyShopListPayActivity activity;

    public ShopPayClickListener(AcademyShopListPayActivity academyShopListPayActivity, int i) {
        this.actionId = i;
        this.activity = academyShopListPayActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i;
        AcademyShopListPayActivity academyShopListPayActivity = this.activity;
        switch (this.actionId) {
            case 0:
                i = AcademyShopListPayActivity.staticState;
                // Finishes without setting a result in this branch, so the caller receives
                // whatever result was set before, which by default is cancelled.
                academyShopListPayActivity.finish();
                return;
            case 1:
                academyShopListPayActivity.isMapMode = true;
                ItemLayoutBinding itemLayoutBinding = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding);
                // The info panel is shown again only when the name view already holds text, so
                // entering map mode before any shop has been tapped leaves the panel hidden.
                if (!((TextView) itemLayoutBinding.shopNameText).getText().equals("")) {
                    ItemLayoutBinding itemLayoutBinding2 = academyShopListPayActivity.binding;
                    Intrinsics.checkNotNull(itemLayoutBinding2);
                    ((RelativeLayout) itemLayoutBinding2.shopInfoLayout).setVisibility(0);
                }
                // The same visibility set as a marker tap, except that the shop name, the
                // selection and the camera are left as they were.
                ItemLayoutBinding itemLayoutBinding3 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding3);
                ((MapView) itemLayoutBinding3.mapView).setVisibility(0);
                ItemLayoutBinding itemLayoutBinding4 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding4);
                ((RecyclerView) itemLayoutBinding4.shopRecycler).setVisibility(8);
                ItemLayoutBinding itemLayoutBinding5 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding5);
                ((TextView) itemLayoutBinding5.mapInfoText).setVisibility(0);
                ItemLayoutBinding itemLayoutBinding6 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding6);
                ((ImageButton) itemLayoutBinding6.viewModeButton).setImageResource(R.drawable.icon_map_list);
                ItemLayoutBinding itemLayoutBinding7 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding7);
                ((FloatingActionButton) itemLayoutBinding7.mapFab).setVisibility(0);
                return;
            case 2:
                // isMapMode decides the direction: true switches to the list layout and returns,
                // while false falls through to the same steps as action 1.
                if (academyShopListPayActivity.isMapMode) {
                    academyShopListPayActivity.isMapMode = false;
                    // List layout: map, map info, shop info and the floating button are hidden,
                    // the list is shown, and the toggle icon goes back to the map icon.
                    ItemLayoutBinding itemLayoutBinding8 = academyShopListPayActivity.binding;
                    Intrinsics.checkNotNull(itemLayoutBinding8);
                    ((MapView) itemLayoutBinding8.mapView).setVisibility(8);
                    ItemLayoutBinding itemLayoutBinding9 = academyShopListPayActivity.binding;
                    Intrinsics.checkNotNull(itemLayoutBinding9);
                    ((RecyclerView) itemLayoutBinding9.shopRecycler).setVisibility(0);
                    ItemLayoutBinding itemLayoutBinding10 = academyShopListPayActivity.binding;
                    Intrinsics.checkNotNull(itemLayoutBinding10);
                    ((TextView) itemLayoutBinding10.mapInfoText).setVisibility(8);
                    ItemLayoutBinding itemLayoutBinding11 = academyShopListPayActivity.binding;
                    Intrinsics.checkNotNull(itemLayoutBinding11);
                    ((RelativeLayout) itemLayoutBinding11.shopInfoLayout).setVisibility(8);
                    ItemLayoutBinding itemLayoutBinding12 = academyShopListPayActivity.binding;
                    Intrinsics.checkNotNull(itemLayoutBinding12);
                    ((ImageButton) itemLayoutBinding12.viewModeButton).setImageResource(R.drawable.icon_map_map);
                    ItemLayoutBinding itemLayoutBinding13 = academyShopListPayActivity.binding;
                    Intrinsics.checkNotNull(itemLayoutBinding13);
                    ((FloatingActionButton) itemLayoutBinding13.mapFab).setVisibility(8);
                    return;
                }
                // Repeats action 1 step for step, so keep the two in line when changing either
                // one.
                academyShopListPayActivity.isMapMode = true;
                ItemLayoutBinding itemLayoutBinding14 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding14);
                if (!((TextView) itemLayoutBinding14.shopNameText).getText().equals("")) {
                    ItemLayoutBinding itemLayoutBinding15 = academyShopListPayActivity.binding;
                    Intrinsics.checkNotNull(itemLayoutBinding15);
                    ((RelativeLayout) itemLayoutBinding15.shopInfoLayout).setVisibility(0);
                }
                ItemLayoutBinding itemLayoutBinding16 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding16);
                ((MapView) itemLayoutBinding16.mapView).setVisibility(0);
                ItemLayoutBinding itemLayoutBinding17 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding17);
                ((RecyclerView) itemLayoutBinding17.shopRecycler).setVisibility(8);
                ItemLayoutBinding itemLayoutBinding18 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding18);
                ((TextView) itemLayoutBinding18.mapInfoText).setVisibility(0);
                ItemLayoutBinding itemLayoutBinding19 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding19);
                ((ImageButton) itemLayoutBinding19.viewModeButton).setImageResource(R.drawable.icon_map_list);
                ItemLayoutBinding itemLayoutBinding20 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding20);
                ((FloatingActionButton) itemLayoutBinding20.mapFab).setVisibility(0);
                return;
            case 3:
                // Without a selection the screen stays open and a toast asks the user to choose a
                // shop.
                if (academyShopListPayActivity.selectedShop != null) {
                    // The shop is added under "shopInfo" to the activity's own launching intent,
                    // which is then returned with RESULT_OK (-1), so the caller also gets back any
                    // extras it originally sent.
                    academyShopListPayActivity.getIntent().putExtra("shopInfo", academyShopListPayActivity.selectedShop);
                    academyShopListPayActivity.setResult(-1, academyShopListPayActivity.getIntent());
                    academyShopListPayActivity.finish();
                    return;
                } else {
                    Toast.makeText(academyShopListPayActivity, "매장을 선택하세요.", 0).show();
                    return;
                }
            case 4:
                i = AcademyShopListPayActivity.staticState;
                // Requires selectedShop; each checkNotNull throws if no shop has been tapped yet.
                Intent intent2 = new Intent(academyShopListPayActivity, ShopDetailActivity.class);
                // The selected shop's fields are copied into a ShopItem, which is passed under the
                // "shop" extra; xPos and yPos become latitude and longitude, as they do on the
                // map.
                ShopItem shopItem = new ShopItem();
                AcademyShopListVO shop = academyShopListPayActivity.selectedShop;
                Intrinsics.checkNotNull(shop);
                String shopNm = shop.getShopNm();
                shopItem.shopName = shopNm;
                AcademyShopListVO shop2 = academyShopListPayActivity.selectedShop;
                Intrinsics.checkNotNull(shop2);
                String shopIdx = shop2.getShopIdx();
                shopItem.shopCode = shopIdx;
                AcademyShopListVO shop3 = academyShopListPayActivity.selectedShop;
                Intrinsics.checkNotNull(shop3);
                String addr1 = shop3.getAddr1();
                shopItem.addressPart1 = addr1;
                AcademyShopListVO shop4 = academyShopListPayActivity.selectedShop;
                Intrinsics.checkNotNull(shop4);
                String addr2 = shop4.getAddr2();
                shopItem.addressPart2 = addr2;
                AcademyShopListVO shop5 = academyShopListPayActivity.selectedShop;
                Intrinsics.checkNotNull(shop5);
                String tel = shop5.getTel();
                shopItem.shopPhone = tel;
                AcademyShopListVO shop6 = academyShopListPayActivity.selectedShop;
                Intrinsics.checkNotNull(shop6);
                String shopImg = shop6.getShopImg();
                shopItem.category = shopImg;
                AcademyShopListVO shop7 = academyShopListPayActivity.selectedShop;
                Intrinsics.checkNotNull(shop7);
                shopItem.latitude = shop7.getXPos();
                AcademyShopListVO shop8 = academyShopListPayActivity.selectedShop;
                Intrinsics.checkNotNull(shop8);
                shopItem.longitude = shop8.getYPos();
                Bundle bundle = new Bundle();
                bundle.putSerializable("shop", shopItem);
                // isBooking is fixed to false, and the location is read from ShopSearchFragment's
                // static lastLocation at click time.
                bundle.putBoolean("isBooking", false);
                bundle.putParcelable("location", ShopSearchFragment.lastLocation);
                intent2.putExtras(bundle);
                academyShopListPayActivity.startActivity(intent2);
                return;
            case 5:
                ItemLayoutBinding itemLayoutBinding21 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding21);
                ((Button) itemLayoutBinding21.clearButton).setVisibility(8);
                ItemLayoutBinding itemLayoutBinding22 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding22);
                ((EditText) itemLayoutBinding22.searchField).setText("");
                // The clear button is hidden and the field emptied first, so the field is already
                // empty when loadShopList runs.
                academyShopListPayActivity.loadShopList();
                return;
            default:
                // Fallback for every code above 5 or below 0.
                Toast.makeText(academyShopListPayActivity, "오픈 예정 매장입니다.", 0).show();
                return;
        }
    }
}
