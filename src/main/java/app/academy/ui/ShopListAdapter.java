/*
 * A RecyclerView adapter over a list of shops. It creates a ShopViewHolder for each row from the
 * item layout, then has the holder fill the row from the shop at that position. It passes the pay
 * activity along so the holder can use its location and set click handlers. The list is held by
 * reference, so changes to it show after the next refresh.
 */
package app.academy.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrilin.achievementmissionlogin.academy.AcademyShopListPayActivity;
import com.evrilin.achievementmissionlogin.academy.vo.AcademyShopListVO;

import app.binding.ItemLayoutBinding;

import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;

public final class ShopListAdapter extends RecyclerView.Adapter {

    public final ArrayList<AcademyShopListVO> shops;
    public final AcademyShopListPayActivity activity;

    public ShopListAdapter(ArrayList<AcademyShopListVO> shops, AcademyShopListPayActivity activity) {
        this.shops = shops;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // The count follows the list's size at each call.
        return shops.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShopViewHolder shopViewHolder = (ShopViewHolder) holder;
        // Any exception during binding is printed and swallowed, so a failing row keeps partial or
        // earlier content instead of crashing the list.
        try {
            AcademyShopListVO data = shops.get(position);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "get(...)");
            shopViewHolder.bind(position, data, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemLayoutBinding binding = ItemLayoutBinding.inflate(inflater, parent);
        return new ShopViewHolder(binding);
    }
}
