/*
 * Runs one of four UI updates on the shop-list payment screen, chosen by the action code given at
 * construction. Action 0 publishes the activity's shopList to the list adapter, or shows the empty
 * state when the list is empty, and then toasts the count. Action 1 refreshes the list adapter,
 * action 2 switches from map mode back to list mode, and any other code shows the network error
 * string. It reads and writes the activity's binding, shopList and isMapMode directly, so it has
 * to run on the main thread while the binding is non-null.
 */
package app.academy.ui;

import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.AcademyShopListPayActivity;

import java.util.ArrayList;

import databinding.ItemLayoutBinding;
import app.util.RecyclerViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShopListUpdater implements Runnable {
    /**
     * Fixed at construction; the same instance repeats the same update each time run() is called.
     */
    public final int action;
    public final AcademyShopListPayActivity activity;

    public ShopListUpdater(AcademyShopListPayActivity academyShopListPayActivity, int i) {
        this.action = i;
        this.activity = academyShopListPayActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i;
        AcademyShopListPayActivity academyShopListPayActivity = this.activity;
        switch (this.action) {
            case 0:
                int size = academyShopListPayActivity.shopList.size();
                ArrayList _shopList = academyShopListPayActivity.shopList;
                // With no shops the map is hidden and the show-map text is wired to
                // ShopPayClickListener action 1, which enters map mode; the adapter is not touched
                // in this branch and keeps whatever shops it held before.
                if (size == 0) {
                    ItemLayoutBinding itemLayoutBinding = academyShopListPayActivity.binding;
                    Intrinsics.checkNotNull(itemLayoutBinding);
                    ((RelativeLayout) itemLayoutBinding.emptyLayout).setVisibility(0);
                    ItemLayoutBinding itemLayoutBinding2 = academyShopListPayActivity.binding;
                    Intrinsics.checkNotNull(itemLayoutBinding2);
                    ((MapView) itemLayoutBinding2.mapView).setVisibility(8);
                    ItemLayoutBinding itemLayoutBinding3 = academyShopListPayActivity.binding;
                    Intrinsics.checkNotNull(itemLayoutBinding3);
                    ((TextView) itemLayoutBinding3.showMapText).setOnClickListener(new ShopPayClickListener(academyShopListPayActivity, 1));
                } else {
                    ItemLayoutBinding itemLayoutBinding4 = academyShopListPayActivity.binding;
                    Intrinsics.checkNotNull(itemLayoutBinding4);
                    RecyclerView recyclerView = (RecyclerView) itemLayoutBinding4.shopRecycler;
                    // The RecyclerView must already have an adapter that is a ShopListAdapter:
                    // checkNotNull throws if none is set, and the cast throws if it is another
                    // type.
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    Intrinsics.checkNotNull(adapter);
                    ShopListAdapter shopListAdapter = (ShopListAdapter) adapter;
                    Intrinsics.checkNotNullParameter(_shopList, "list");
                    ArrayList arrayList = shopListAdapter.shops;
                    // Clearing and then adding in place keeps the adapter's own list instance, and
                    // notifyDataSetChanged redraws all rows; for example, 3 shops in shopList
                    // leave exactly those 3 in shops, replacing any earlier ones.
                    arrayList.clear();
                    arrayList.addAll(_shopList);
                    shopListAdapter.notifyDataSetChanged();
                    ItemLayoutBinding itemLayoutBinding5 = academyShopListPayActivity.binding;
                    Intrinsics.checkNotNull(itemLayoutBinding5);
                    ((RelativeLayout) itemLayoutBinding5.emptyLayout).setVisibility(8);
                }
                // Shown in both branches; the message begins with the shop count, so an empty
                // result toasts 0.
                Toast.makeText(academyShopListPayActivity, _shopList.size() + "개 매장이 검색되었습니다.", 0).show();
                return;
            case 1:
                ItemLayoutBinding itemLayoutBinding6 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding6);
                // Delegates to RecyclerViewUtils to refresh whatever adapter the shop list
                // currently holds.
                RecyclerViewUtils.refreshAdapter((RecyclerView) itemLayoutBinding6.shopRecycler);
                return;
            case 2:
                // Mirrors the list-mode branch of ShopPayClickListener action 2: map, map info and
                // shop info are hidden, the list is shown, the toggle icon is set to the map icon,
                // and the floating button is hidden.
                academyShopListPayActivity.isMapMode = false;
                ItemLayoutBinding itemLayoutBinding7 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding7);
                ((MapView) itemLayoutBinding7.mapView).setVisibility(8);
                ItemLayoutBinding itemLayoutBinding8 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding8);
                ((RecyclerView) itemLayoutBinding8.shopRecycler).setVisibility(0);
                ItemLayoutBinding itemLayoutBinding9 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding9);
                ((TextView) itemLayoutBinding9.mapInfoText).setVisibility(8);
                ItemLayoutBinding itemLayoutBinding10 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding10);
                ((RelativeLayout) itemLayoutBinding10.shopInfoLayout).setVisibility(8);
                ItemLayoutBinding itemLayoutBinding11 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding11);
                ((ImageButton) itemLayoutBinding11.viewModeButton).setImageResource(R.drawable.icon_map_map);
                ItemLayoutBinding itemLayoutBinding12 = academyShopListPayActivity.binding;
                Intrinsics.checkNotNull(itemLayoutBinding12);
                ((FloatingActionButton) itemLayoutBinding12.mapFab).setVisibility(8);
                return;
            default:
                i = AcademyShopListPayActivity.staticState;
                // Fallback for every other action code, including negative ones.
                Toast.makeText(academyShopListPayActivity, academyShopListPayActivity.getString(R.string.txt_network_err), 0).show();
                return;
        }
    }
}
