/*
 * Fills one shop row with the name, address, distance, sale state, two count labels, opening hours
 * and a favorite button, and sets click listeners that carry the row position. Distance is
 * measured from the activity's currentLocation when it is set, and otherwise from a fixed point.
 * The counts and hours come from the activity's shopList at the same position, while the other
 * fields come from the passed item. Both must therefore describe the same shop for the row to be
 * consistent.
 */
package app.academy.ui;

import android.graphics.Color;
import android.location.Location;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.AcademyShopListPayActivity;
import com.evrilin.achievementmissionlogin.academy.vo.AcademyShopListVO;

import app.binding.ItemLayoutBinding;
import app.ui.AcademyClickListener;

import java.util.ArrayList;
import java.util.Locale;
import androidx.recyclerview.widget.RecyclerView;

public final class ShopViewHolder extends RecyclerView.ViewHolder {

    public final ItemLayoutBinding binding;

    public ShopViewHolder(ItemLayoutBinding itemLayoutBinding) {
        super((RelativeLayout) itemLayoutBinding.root);
        this.binding = itemLayoutBinding;
    }

    /**
     * position indexes context.shopList as well as feeding the click listeners, so it must be in
     * range for that list; otherwise get throws IndexOutOfBoundsException, which the adapter
     * catches.
     */
    public final void bind(int position, AcademyShopListVO item, AcademyShopListPayActivity context) {
        double distance;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        ItemLayoutBinding binding = this.binding;
        ((TextView) binding.shopNameText).setText(item.getShopNm());
        TextView textView = (TextView) binding.addressText;
        textView.setText(item.getAddr1() + " " + item.getAddr2());
        Location end = new Location("");
        // xPos is used as the latitude and yPos as the longitude.
        end.setLatitude(Double.valueOf(item.getXPos()));
        end.setLongitude(Double.valueOf(item.getYPos()));
        // Fixed starting point used while the current location is unknown
        Location from = new Location("");
        from.setLatitude(37.539944054766);
        from.setLongitude(127.00442755646);
        Location location = context.currentLocation;
        if (location == null) {
            // distanceTo gives the distance in meters, which is then widened to a double.
            distance = from.distanceTo(end);
        } else {
            distance = location.distanceTo(end);
        }
        ((View) binding.distanceView).setVisibility(View.VISIBLE);
        String distanceStr;
        // Under 1000 m the distance shows in whole meters, and otherwise in km with one decimal:
        // 850.4 gives "850m", 1530 gives "1.5km", and 999.6 gives "1000m" through rounding.
        if (distance < 1000.0) {
            distanceStr = String.format(Locale.getDefault(), "%.0fm", distance);
        } else {
            distanceStr = String.format(Locale.getDefault(), "%.1fkm", distance / 1000);
        }
        ((TextView) binding.distanceText).setText(distanceStr);
        TextView textView2 = (TextView) binding.stateText;
        RelativeLayout root = (RelativeLayout) binding.root;
        // A null sale state would throw NullPointerException here; any state other than the two
        // checked values counts as open.
        if (item.getSaleState().equals("willopen")) {
            textView2.setText("오픈예정");
            textView2.setTextColor(Color.parseColor("#777777"));
            textView2.setBackgroundResource(R.drawable.shop_state_close_text);
            // The "willopen" state gets a pay-screen listener with action 6 and no position tag,
            // while the other two states tag the root with the position.
            root.setOnClickListener(new ShopPayClickListener(context, 6));
        } else if (item.getSaleState().equals("closetime")) {
            textView2.setText("영업준비중");
            textView2.setTextColor(Color.parseColor("#777777"));
            textView2.setBackgroundResource(R.drawable.shop_state_close_text);
            root.setTag(position);
            // The closed and open states use the same listener type and differ only in the last
            // argument, 0 or 1.
            root.setOnClickListener(new ShopMarkerClickListener(context, position, 0));
        } else {
            textView2.setText("영업중");
            textView2.setTextColor(Color.parseColor("#2793ff"));
            textView2.setBackgroundResource(R.drawable.shop_state_text);
            root.setTag(position);
            root.setOnClickListener(new ShopMarkerClickListener(context, position, 1));
        }
        ArrayList<AcademyShopListVO> list = context.shopList;
        TextView textView3 = (TextView) binding.faCountText;
        // The label is hidden only when the count is exactly the string "0"; any other value,
        // including an empty string, is shown.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(list.get(position).getTrFaCnt(), "0")) {
            textView3.setText("FA타석 " + list.get(position).getTrFaCnt() + "개");
            textView3.setVisibility(View.VISIBLE);
        } else {
            textView3.setVisibility(View.GONE);
        }
        TextView textView4 = (TextView) binding.tupCountText;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(list.get(position).getTupCnt(), "0")) {
            textView4.setText("T1/T2타석 " + list.get(position).getTupCnt() + "개");
            textView4.setVisibility(View.VISIBLE);
        } else {
            textView4.setVisibility(View.GONE);
        }
        View linearLayout = (LinearLayout) binding.hoursLayout;
        // The hours row shows when the weekday open time is non-empty, and the weekend times are
        // then shown without a check of their own.
        if (list.get(position).getWeekdayOpenTime().length() > 0) {
            linearLayout.setVisibility(View.VISIBLE);
            TextView textView5 = (TextView) binding.weekdayHoursText;
            textView5.setText(list.get(position).getWeekdayOpenTime() + " - " + list.get(position).getWeekdayCloseTime());
            TextView textView6 = (TextView) binding.weekendHoursText;
            textView6.setText(list.get(position).getWeekendOpenTime()+ " - " +list.get(position).getWeekendCloseTime());
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        ImageButton baseView = (ImageButton) binding.favoriteButton;
        // Only a markTag of 1 counts as a favorite; every other value shows the off icon.
        boolean isFavorite = item.getMarkTag() == 1;
        if (isFavorite) {
            baseView.setImageResource(R.drawable.icon_fav_small_black_on);
        } else {
            baseView.setImageResource(R.drawable.icon_fav_small_black_off);
        }
        // The favorite click handler receives the position and the item, with action 3.
        baseView.setOnClickListener(new AcademyClickListener(context, position, item, 3));
    }
}
