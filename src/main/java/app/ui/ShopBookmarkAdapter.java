/*
 * Shows bookmarked shops in a list and keeps its own items list alongside ArrayAdapter's internal
 * one. add, insert and clear update both lists, while getCount and getItem read only the adapter's
 * own list. getView fills each row with the shop's name, address, opening hours and distance from
 * the current location. It wires the navigation, phone, share and check buttons to listeners that
 * receive this adapter and the row's item. The check state lives in each item's selected flag,
 * which countChecked totals. activity, inflater, items and showCheckBox are not set by the
 * constructor, so the owner must assign them first.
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

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.ShopBookmarkActivity;

import java.util.ArrayList;
import java.util.Locale;

public final class ShopBookmarkAdapter extends ArrayAdapter {
    public ShopBookmarkActivity activity;
    /**
     * Unboxed in getView, so it must be set before the first row is drawn.
     */
    public Boolean showCheckBox;

    public ArrayList items;
    /**
     * The device location used for distances. While it is null, the distance text is cleared.
     */
    public Location location;
    public LayoutInflater inflater;
    public ShopBookmarkActivity bookmarkActivity;

    public ShopBookmarkAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }

    /**
     * Keeps both lists in step, so getCount, which reads items, matches the base adapter's data.
     */
    public void addBookmark(ShopItem shopItem) {
        this.items.add(shopItem);
        super.add(shopItem);
    }

    /**
     * Routes the base add through addBookmark so both lists grow together. An argument that is not
     * a ShopItem throws ClassCastException.
     */
    @Override
    public void add(Object object) {
        addBookmark((ShopItem) object);
    }

    /**
     * Counts the items whose selected flag is set: three rows with two checked give 2, and an
     * empty list gives 0.
     */
    public int countChecked() {
        int cnt = 0;
        for (int i = 0; i < this.items.size(); i++) {
            if (((ShopItem) this.items.get(i)).selected) {
                cnt++;
            }
        }
        return cnt;
    }

    @Override
    public void clear() {
        this.items.clear();
        super.clear();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int index) {
        return (ShopItem) this.items.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Starts as the recycled view so the catch can return it. Once the item lookup succeeds, a
        // new row is inflated and the recycled view is not reused.
        View newView = view;
        Context context = this.activity;
        try {
            final ShopItem shopItem = (ShopItem) this.items.get(position);
            // Inflated with a null parent, so the root's layout_ attributes are not resolved
            // against the list.
            newView = this.inflater.inflate(R.layout.inflate_shop_bookmark, null);
            TextView txtShopName = (TextView) newView.findViewById(R.id.txtShopName);
            TextView txtAddress = (TextView) newView.findViewById(R.id.txtAddress);
            TextView txtShopDistance = (TextView) newView.findViewById(R.id.txtShopDistance);
            View openTimeLayout = (LinearLayout) newView.findViewById(R.id.openTimeLayout);
            TextView txtOpenTime1 = (TextView) newView.findViewById(R.id.txtOpenTime1);
            TextView txtOpenTime2 = (TextView) newView.findViewById(R.id.txtOpenTime2);
            final ImageButton btnCheck = (ImageButton) newView.findViewById(R.id.btnCheck);
            // The tag starts at 0 for each new row. The check listener created below is given this
            // button.
            btnCheck.setTag(Integer.valueOf(0));
            LinearLayout btnNavi = (LinearLayout) newView.findViewById(R.id.btnNavi);
            View btnShopTel = (LinearLayout) newView.findViewById(R.id.btnShopTel);
            View btnShare = (LinearLayout) newView.findViewById(R.id.btnShare);
            // The navigation button is hidden only when the country string resource is "CN"; "KR"
            // and every other value show it.
            if ("KR".equals(context.getString(R.string.country))) {
                btnNavi.setVisibility(View.VISIBLE);
            } else if ("CN".equals(context.getString(R.string.country))) {
                btnNavi.setVisibility(View.GONE);
            } else {
                btnNavi.setVisibility(View.VISIBLE);
            }
            // Opening hours appear only when the first start time is non-null, non-empty and not
            // the literal text "null". The second range is checked the same way and hidden on its
            // own.
            if (shopItem.openStart1 == null || shopItem.openStart1.equals("") || shopItem.openStart1.equals("null")) {
                openTimeLayout.setVisibility(View.GONE);
            } else {
                openTimeLayout.setVisibility(0);
                TextView textView = txtOpenTime1;
                textView.setText(shopItem.openStart1 + " - " + shopItem.openEnd1);
                textView = txtOpenTime2;
                if (shopItem.openStart2 == null || shopItem.openStart2.equals("") || shopItem.openStart2.equals("null")) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setText(shopItem.openStart2 + " - " + shopItem.openEnd2);
                    textView.setVisibility(View.VISIBLE);
                }
            }
            txtShopName.setText(shopItem.shopName);
            // Picks the check icon from the item's flag; the reassignments leave the flag's value
            // unchanged.
            if (shopItem.selected) {
                btnCheck.setImageResource(R.drawable.btn_check_thum);
                shopItem.selected = true;
            } else {
                btnCheck.setImageResource(R.drawable.btn_check_thum_off);
                shopItem.selected = false;
            }
            String str;
            // Joins the two address parts with a space only when both are non-empty; otherwise the
            // first part is shown alone. For example, parts "A" and "" give "A".
            if (shopItem.addressPart1.length() <= 0 || shopItem.addressPart2.length() <= 0) {
                str = shopItem.addressPart1;
            } else {
                Locale.getDefault();
                str = shopItem.addressPart1 + " " + shopItem.addressPart2;
            }
            txtAddress.setText(str);
            if (this.location == null) {
                txtShopDistance.setText("");
            } else if (shopItem.latitude.length() > 0 && shopItem.longitude.length() > 0) {
                // The coordinates are strings. Double.valueOf throws on bad text, and the catch
                // then prints the error and returns the partly filled row.
                Location shopLocation = new Location("");
                shopLocation.setLatitude(Double.valueOf(shopItem.latitude));
                shopLocation.setLongitude(Double.valueOf(shopItem.longitude));
                double distance = this.location.distanceTo(shopLocation);
                // Under 1000 metres the distance shows in whole metres, otherwise in kilometres to
                // one decimal: 850.4 gives "850m" and 2360.0 gives "2.4km".
                txtShopDistance.setText(distance < 1000.0 ? String.format(Locale.getDefault(), "%.0fm", new Object[]{Double.valueOf(distance)}) : String.format(Locale.getDefault(), "%.1fkm", new Object[]{Double.valueOf(distance / 1000.0)}));
            }
            btnNavi.setOnClickListener(new NaviClickListener(this, shopItem, 0));
            // The phone number travels on the button's tag as well as inside the listener's item.
            btnShopTel.setTag(shopItem.shopPhone);
            // The same listener class serves both buttons, told apart by its last argument: 0 for
            // navigation and 1 for phone.
            btnShopTel.setOnClickListener(new NaviClickListener(this, shopItem, 1));
            btnShare.setOnClickListener(new ShopItemClickListener(this, shopItem, txtAddress, 0));
            // The check button is shown and given a listener only when showCheckBox is true;
            // otherwise it is hidden and has no listener.
            if (this.showCheckBox.booleanValue()) {
                btnCheck.setVisibility(View.VISIBLE);
                btnCheck.setOnClickListener(new ShopItemClickListener(this, shopItem, btnCheck, 1));
                return newView;
            }
            btnCheck.setVisibility(View.GONE);
            return newView;
        } catch (Exception e) {
            e.printStackTrace();
            return newView;
        }
    }

    @Override
    public void insert(Object object, int index) {
        // Inserts at the same index in both lists. An index past the current size makes
        // ArrayList.add throw before the base adapter changes.
        ShopItem shopItem = (ShopItem) object;
        this.items.add(index, shopItem);
        super.insert(shopItem, index);
    }
}
