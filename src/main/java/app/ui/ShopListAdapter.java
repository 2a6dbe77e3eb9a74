/*
 * Shows shop rows in a list and keeps its own items list beside the storage ArrayAdapter keeps.
 * add, insert and clear change both, while getCount and getItem read only items, so items and
 * inflater must be assigned before the adapter is used. getView builds a new row for each
 * position. It fills in name, address, distance, opening hours and bay counts, and adds a bookmark
 * button whose clicks go to a ClickHandler built with this adapter, code 4 and the row's item.
 */
package app.ui;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lifecycle.ClickHandler;

import com.evrilin.achievementmissionlogin.R;

import java.util.ArrayList;
import java.util.Locale;
import androidx.fragment.app.FragmentActivity;

public final class ShopListAdapter extends ArrayAdapter {

    public LayoutInflater inflater;
    public ArrayList<ShopItem> items;
    public FragmentActivity host;
    /**
     * When null, getView measures distances from a fixed fallback point instead.
     */
    public Location currentLocation;

    public ShopListAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }

    @Override
    public final void add(Object o) {
        // The cast throws for anything other than a ShopItem, before either list changes.
        ShopItem item = (ShopItem) o;
        items.add(item);
        super.add(item);
    }

    @Override
    public final void insert(Object o, int index) {
        ShopItem item = (ShopItem) o;
        // An index out of range for items throws here, before the superclass insert runs.
        items.add(index, item);
        super.insert(item, index);
    }

    @Override
    public final void clear() {
        items.clear();
        super.clear();
    }

    @Override
    public final int getCount() {
        // The count comes from items, so entries added through other ArrayAdapter methods, such as
        // addAll, are not counted.
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Row ids are positions, so an item's id changes when another item is inserted before it.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        try {
            ShopItem item = items.get(position);
            // A new row is inflated on every call; convertView is only kept as the return value if
            // something fails before this line.
            view = inflater.inflate(R.layout.inflate_academy_shop_list, null);

            TextView shopName = view.findViewById(R.id.txtShopName);
            TextView address = view.findViewById(R.id.txtAddress);
            TextView shopDistance = view.findViewById(R.id.txtShopDistance);
            TextView openState = view.findViewById(R.id.openState);
            LinearLayout openTimeLayout = view.findViewById(R.id.openTimeLayout);
            TextView openTime_1 = view.findViewById(R.id.txtOpenTime1);
            TextView openTime_2 = view.findViewById(R.id.txtOpenTime2);
            TextView faCnt = view.findViewById(R.id.faCnt);
            TextView tupCnt = view.findViewById(R.id.tupCnt);

            // The open-state label is always hidden.
            openState.setVisibility(View.GONE);

            final ImageButton fav = view.findViewById(R.id.btnBookmark);
            shopName.setText(item.shopName);

            String addressText;

            final Locale address_text = Locale.getDefault();
            addressText = item.addressPart1 + " " + item.addressPart2;

            address.setText(addressText);

            double shopDist;
            Location startingPoint = new Location("");
            startingPoint.setLatitude(37.539944054766);
            startingPoint.setLongitude(127.00442755646);
            Location endingPoint = new Location("");
            // Double.valueOf throws NumberFormatException for the empty default. The catch then
            // returns the row with hours, counts, bookmark and distance unfilled.
            endingPoint.setLatitude(Double.valueOf(item.latitude));
            endingPoint.setLongitude(Double.valueOf(item.longitude));

            if (currentLocation == null) {
                shopDist = startingPoint.distanceTo(endingPoint);
            } else {
                shopDist = currentLocation.distanceTo(endingPoint);
            }
            String shopDistStr;

            // Below 1000 m the distance shows as whole metres, so 850.4 gives "850m". Otherwise it
            // shows kilometres with one decimal, so 12345 gives "12.3km".
            if (shopDist < 1000)
                shopDistStr = String.format(Locale.getDefault(), "%.0fm", shopDist);
            else {
                shopDistStr = String.format(Locale.getDefault(), "%.1fkm", shopDist / 1000);
            }

            //영업시간
            if (item.openStart1 == null || item.openStart1.equals("") || item.openStart1.equals("null")) {
                // An unset, empty or literal "null" first start time hides the whole hours block,
                // and the second slot is then not checked.
                openTimeLayout.setVisibility(View.GONE);
            } else {
                openTimeLayout.setVisibility(View.VISIBLE);
                String open_time1 = item.openStart1 + " - " + item.openEnd1;
                openTime_1.setText(open_time1);

                if (item.openStart2 == null || item.openStart2.equals("") || item.openStart2.equals("null")) {
                    openTime_2.setVisibility(View.GONE);
                } else {
                    String open_time2 = item.openStart2 + " - " + item.openEnd2;
                    openTime_2.setText(open_time2);
                    openTime_2.setVisibility(View.VISIBLE);
                }
            }

            //fa pro
            if (!item.faCount.equals("0")) {
                // faCount is compared as text, so only the exact string "0" hides the label. An
                // empty count still shows it, with no number between the words.
                String faText = "FA타석 " + item.faCount + "개";
                faCnt.setText(faText);
                faCnt.setVisibility(View.VISIBLE);
            } else {
                faCnt.setVisibility(View.GONE);
            }
            //tup pro
            if (!item.tupCount.equals("0")) {
                String tupText = "T1/T2타석 " + item.tupCount + "개";
                tupCnt.setText(tupText);
                tupCnt.setVisibility(View.VISIBLE);
            } else {
                tupCnt.setVisibility(View.GONE);
            }

            // if bookmarked
            if (item.bookmarked == 1) {
                fav.setImageResource(R.drawable.icon_fav_small_black_on);
            } else {
                fav.setImageResource(R.drawable.icon_fav_small_black_off);
            }

            // A fresh listener is attached each time the row is built, holding this adapter and
            // the row's item.
            fav.setOnClickListener(new ClickHandler(this, 4, item));

            shopDistance.setText(shopDistStr);

        } catch (Exception e) {
            // On any failure the row is returned as built so far. If items.get throws, the
            // untouched convertView is returned, and it may be null.
            e.printStackTrace();
        }

        return view;
    }
}
