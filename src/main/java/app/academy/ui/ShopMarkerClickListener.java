/*
 * Handles a tap on a shop entry by making that shop the activity's selectedShop and switching the
 * screen into map mode focused on it. The shop is looked up in the activity's shopList by the
 * index captured at construction, and its name fills the info panel. Every cluster item wrapping a
 * shop with the same shop index is then selected, and the GoogleMap camera moves to the shop's
 * coordinates. Both action branches perform the same steps in the same order, so the action value
 * changes nothing here. The list, the cluster items and the map are all read from the activity at
 * click time, not at construction.
 */
package app.academy.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.AcademyShopListPayActivity;
import com.evrilin.achievementmissionlogin.academy.vo.AcademyShopListVO;

import java.util.ArrayList;

import databinding.ItemLayoutBinding;
import app.cluster.ClusterItemWrapper;
import app.account.UserSession;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import kotlin.jvm.internal.Intrinsics;

public final class ShopMarkerClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 takes the default branch.
     */
    public final int action;
    public final AcademyShopListPayActivity activity;
    /**
     * Index into the activity's shopList, resolved at click time; if the list is replaced or
     * shrinks after this listener is created, the index can point at a different shop or past the
     * end, which throws IndexOutOfBoundsException.
     */
    public final int shopIndex;

    /**
     * The arguments arrive as activity, index, action, which is not the order in which the fields
     * are declared.
     */
    public ShopMarkerClickListener(AcademyShopListPayActivity academyShopListPayActivity, int i, int i2) {
        this.action = i2;
        this.activity = academyShopListPayActivity;
        this.shopIndex = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AcademyShopListPayActivity academyShopListPayActivity = this.activity;
        switch (this.action) {
            case 0:
                // Assigned before any view changes, so the later steps read the shop back through
                // selectedShop.
                academyShopListPayActivity.selectedShop = (AcademyShopListVO) academyShopListPayActivity.shopList.get(this.shopIndex);
                // Map mode: the map, the map info text and the shop info panel become visible (0)
                // and the list is hidden (8).
                ItemLayoutBinding itemLayoutBinding = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding);
                ((MapView) itemLayoutBinding.mapView).setVisibility(0);
                ItemLayoutBinding itemLayoutBinding2 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding2);
                ((RecyclerView) itemLayoutBinding2.shopRecycler).setVisibility(8);
                ItemLayoutBinding itemLayoutBinding3 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding3);
                ((TextView) itemLayoutBinding3.mapInfoText).setVisibility(0);
                ItemLayoutBinding itemLayoutBinding4 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding4);
                ((RelativeLayout) itemLayoutBinding4.shopInfoLayout).setVisibility(0);
                ItemLayoutBinding itemLayoutBinding5 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding5);
                // The name written here is what ShopPayClickListener checks later to decide
                // whether to show the info panel again when map mode is entered.
                AcademyShopListVO shop = academyShopListPayActivity.selectedShop;
                Intrinsics.checkNotNull(shop);
                ((TextView) itemLayoutBinding5.shopNameText).setText(shop.getShopNm());
                ItemLayoutBinding itemLayoutBinding6 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding6);
                ((FloatingActionButton) itemLayoutBinding6.mapFab).setVisibility(0);
                ItemLayoutBinding itemLayoutBinding7 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding7);
                ((ImageButton) itemLayoutBinding7.viewModeButton).setImageResource(R.drawable.icon_map_list);
                // Once this is true, ShopPayClickListener action 2 switches back to the list on
                // its next click.
                academyShopListPayActivity.isMapMode = true;
                ArrayList arrayList = academyShopListPayActivity.clusterItems;
                // The loop has no break, so when several cluster items share the shop index, all
                // of them are selected, and none is selected when no item matches; areEqual also
                // treats two null indexes as equal.
                int size = arrayList.size();
                int i3 = 0;
                // select the cluster item that belongs to the clicked shop
                while (i3 < size) {
                    Object item = arrayList.get(i3);
                    int i4 = i3;
                    AcademyShopListVO clusterShop = (AcademyShopListVO) ((ClusterItemWrapper) item).getItem();
                    // A cluster item wrapping null throws here, stopping the remaining selections
                    // and the camera move.
                    Intrinsics.checkNotNull(clusterShop);
                    // The clicked shop is fetched from shopList on each pass rather than from
                    // selectedShop; both refer to the same element while the list is unchanged.
                    if (Intrinsics.areEqual(clusterShop.getShopIdx(), ((AcademyShopListVO) academyShopListPayActivity.shopList.get(this.shopIndex)).getShopIdx())) {
                        ((ClusterItemWrapper) arrayList.get(i4)).select();
                    }
                    i3 = i4 + 1;
                }
                AcademyShopListVO shop2 = academyShopListPayActivity.selectedShop;
                Intrinsics.checkNotNull(shop2);
                // xPos becomes the latitude and yPos the longitude; for example, xPos "37.5" and
                // yPos "127.0" centre the camera at latitude 37.5, longitude 127.0. A null or
                // non-numeric value makes parseDouble throw after the views have already switched.
                double parseDouble = Double.parseDouble(shop2.getXPos());
                AcademyShopListVO shop3 = academyShopListPayActivity.selectedShop;
                Intrinsics.checkNotNull(shop3);
                LatLng latLng = new LatLng(parseDouble, Double.parseDouble(shop3.getYPos()));
                GoogleMap session = academyShopListPayActivity.userSession;
                // The camera is moved through the map (userSession), which must be set before a marker
                // can be clicked.
                Intrinsics.checkNotNull(session);
                // moveCamera jumps without animation, and newLatLng keeps the current zoom level.
                session.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                return;
            default:
                // Same sequence as action 0, so a change to one branch needs the same change in
                // the other to keep both entry points behaving alike.
                academyShopListPayActivity.selectedShop = (AcademyShopListVO) academyShopListPayActivity.shopList.get(this.shopIndex);
                ItemLayoutBinding itemLayoutBinding8 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding8);
                ((MapView) itemLayoutBinding8.mapView).setVisibility(0);
                ItemLayoutBinding itemLayoutBinding9 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding9);
                ((RecyclerView) itemLayoutBinding9.shopRecycler).setVisibility(8);
                ItemLayoutBinding itemLayoutBinding10 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding10);
                ((TextView) itemLayoutBinding10.mapInfoText).setVisibility(0);
                ItemLayoutBinding itemLayoutBinding11 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding11);
                ((RelativeLayout) itemLayoutBinding11.shopInfoLayout).setVisibility(0);
                ItemLayoutBinding itemLayoutBinding12 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding12);
                AcademyShopListVO shop4 = academyShopListPayActivity.selectedShop;
                Intrinsics.checkNotNull(shop4);
                ((TextView) itemLayoutBinding12.shopNameText).setText(shop4.getShopNm());
                ItemLayoutBinding itemLayoutBinding13 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding13);
                ((FloatingActionButton) itemLayoutBinding13.mapFab).setVisibility(0);
                ItemLayoutBinding itemLayoutBinding14 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding14);
                ((ImageButton) itemLayoutBinding14.viewModeButton).setImageResource(R.drawable.icon_map_list);
                academyShopListPayActivity.isMapMode = true;
                ArrayList arrayList2 = academyShopListPayActivity.clusterItems;
                int size2 = arrayList2.size();
                int i5 = 0;
                // select the cluster item that belongs to the clicked shop
                while (i5 < size2) {
                    AcademyShopListVO clusterShop2 = (AcademyShopListVO) ((ClusterItemWrapper) arrayList2.get(i5)).getItem();
                    Intrinsics.checkNotNull(clusterShop2);
                    if (Intrinsics.areEqual(clusterShop2.getShopIdx(), ((AcademyShopListVO) academyShopListPayActivity.shopList.get(this.shopIndex)).getShopIdx())) {
                        ((ClusterItemWrapper) arrayList2.get(i5)).select();
                    }
                    i5++;
                }
                AcademyShopListVO shop5 = academyShopListPayActivity.selectedShop;
                Intrinsics.checkNotNull(shop5);
                double parseDouble2 = Double.parseDouble(shop5.getXPos());
                AcademyShopListVO shop6 = academyShopListPayActivity.selectedShop;
                Intrinsics.checkNotNull(shop6);
                LatLng latLng2 = new LatLng(parseDouble2, Double.parseDouble(shop6.getYPos()));
                GoogleMap session2 = academyShopListPayActivity.userSession;
                Intrinsics.checkNotNull(session2);
                session2.moveCamera(CameraUpdateFactory.newLatLng(latLng2));
                return;
        }
    }
}
