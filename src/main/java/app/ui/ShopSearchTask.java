/*
 * Fetches shops from the server off the main thread and shows them on the shop search screen's map
 * and list. doInBackground POSTs the fields of the first HashMap passed to execute and keeps the
 * reply text in responseBody, the only value it hands to onPostExecute. onPostExecute acts only
 * when a ShopSearchFragment callback is set and requestCode is 4001. It then parses the reply,
 * marks the shops the user bookmarked, puts one marker per shop on the map and fills the list
 * adapter.
 */
package app.ui;

import android.os.AsyncTask;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;

public final class ShopSearchTask extends AsyncTask {
    /**
     * If left null, onPostExecute drops the reply.
     */
    public ShopSearchFragment callback = null;
    public String responseBody = "";
    /**
     * Only 4001 leads to parsing; any other value ignores the reply.
     */
    public int requestCode = 0;

    @Override
    public final Object doInBackground(Object[] objArr) {
        // execute must get at least one argument, and each must be a HashMap, or the copy or the
        // index throws before the try below. A null first map sends the POST with no body.
        HashMap[] maps = java.util.Arrays.copyOf(objArr, objArr.length, HashMap[].class);
        HashMap map = maps[0];
        String response;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ApiClient.withBase("https://api.golfapp.example:4466/shops"))
                    .openConnection();
            // Connecting and reading may each wait up to 30 seconds; a timeout lands in the catch.
            connection.setReadTimeout(30000);
            connection.setConnectTimeout(30000);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);
            if (map != null) {
                OutputStream outputStream = connection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                // The body is the string AchimentMissionApplication.buildQueryString makes of the
                // map, written as UTF-8.
                writer.write(AchimentMissionApplication.buildQueryString(map));
                writer.flush();
                writer.close();
                outputStream.close();
            }
            int responseCode = connection.getResponseCode();
            response = "";
            // Only the body of a 200 reply is read. Any other status leaves response empty, so the
            // JSON parse later fails and nothing is shown.
            if (responseCode == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    // Lines are joined without their line breaks, which JSON parsing does not
                    // need.
                    response = response + line;
                }
            }
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
            // The exception text takes the reply's place. It is not JSON, so onPostExecute stops
            // at the parse.
            response = e.toString();
        }
        this.responseBody = response;
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute((Void) result);
        ShopSearchFragment callback = this.callback;
        if (callback == null) {
            return;
        }
        int requestCode = this.requestCode;
        String responseBody = this.responseBody;
        if (requestCode != 4001) {
            return;
        }

        JSONArray jsonArray;
        ArrayList shops;
        MarkerOptions markerSpec;
        ArrayList bookmarks;
        boolean isShopTab;
        try {
            // Any JSONException in this block, including one from an empty or non-JSON body, is
            // logged and returns before the map or list is touched.
            JSONObject jsonObject = new JSONObject(responseBody);
            // A resultMessage other than Success leaves the screen unchanged.
            if (!jsonObject.getString("resultMessage").equals("Success")) {
                return;
            }
            JSONObject resultData = jsonObject.getJSONObject("resultData");
            FragmentActivity activity = callback.getActivity();
            // 매장 탭(4번)이 보이는 중일 때만 토스트 표시
            isShopTab = activity != null && ((MainActivity) activity).viewPager != null
                    && ((MainActivity) activity).viewPager.getCurrentItem() == 4;
            // A null data field counts as no shops, and the no-data layout replaces the list.
            if (resultData.isNull("data")) {
                if (isShopTab) {
                    Toast.makeText(callback.getActivity(), "검색된 매장이 없습니다.", 0).show();
                }
                callback.noDataLayout.setVisibility(0);
                callback.shopListView.setVisibility(8);
                return;
            }
            jsonArray = resultData.getJSONArray("data");
            shops = new ArrayList<>();
            // One MarkerOptions serves every shop. The loop sets its position, title and icon on
            // each pass before addMarker reads them.
            markerSpec = new MarkerOptions();
            // Bookmarks are loaded once per reply and matched against each shop by shopCode below.
            bookmarks = new BookmarkDatabase(callback.getActivity()).queryBookmarks("SELECT * FROM table_shop_bookmark");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        ArrayList markers = callback.pendingMarkers;
        try {
            // Old markers and the map are both cleared before new markers go on, so each reply
            // replaces the last one. Without a map, only the marker list is cleared.
            markers.clear();
            if (callback.googleMap != null)
                callback.googleMap.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject shopObject = jsonArray.getJSONObject(i);
                String shopIdx = shopObject.getString("shopIdx");
                String shopName = shopObject.getString("shopNm");
                String tel = shopObject.getString("tel");
                String yPos = shopObject.getString("yPos");
                String xPos = shopObject.getString("xPos");
                String addr1 = shopObject.getString("addr1");
                String addr2 = shopObject.getString("addr2");
                String shopImg = shopObject.getString("shopImg");
                String t1Flag = shopObject.getString("t1Flag");
                String t2Flag = shopObject.getString("t2Flag");
                shopObject.getString("gFlag");
                String rFlag = shopObject.getString("rFlag");
                String faFlag = shopObject.getString("faFlag");
                shopObject.getString("remainKmDist");
                String tupFaCnt = shopObject.getString("tupFaCnt");
                String tupCnt = shopObject.getString("tupCnt");
                String weekdayOpenTime = shopObject.getString("weekdayOpenTime");
                String weekdayCloseTime = shopObject.getString("weekdayCloseTime");
                String weekendOpenTime = shopObject.getString("weekendOpenTime");
                String weekendCloseTime = shopObject.getString("weekendCloseTime");
                ShopItem item = new ShopItem();
                item.shopCode = shopIdx;
                item.shopName = shopName;
                item.shopPhone = tel;
                item.latitude = xPos;
                item.longitude = yPos;
                item.addressPart1 = addr1;
                item.addressPart2 = addr2;
                item.category = shopImg;
                item.faCount = tupFaCnt;
                item.tupCount = tupCnt;
                item.openStart1 = weekdayOpenTime;
                item.openEnd1 = weekdayCloseTime;
                item.openStart2 = weekendOpenTime;
                item.openEnd2 = weekendCloseTime;
                // This is a linear search; the first bookmark with the same shopCode sets
                // bookmarked to 1.
                for (int j = 0; j < bookmarks.size(); j++) {
                    if (((ShopItem) bookmarks.get(j)).shopCode.equals(shopIdx)) {
                        item.bookmarked = 1;
                        break;
                    }
                }
                // Flags are checked in the order fa, r, t2, t1, and the first one equal to "1"
                // picks the icon. For example, faFlag "0", rFlag "1" and t2Flag "1" give
                // tr_marker, and all "0" gives ellipse_5.
                BitmapDescriptor icon = faFlag.equals("1") ? BitmapDescriptorFactory.fromResource(R.drawable.fa_marker)
                        : rFlag.equals("1") ? BitmapDescriptorFactory.fromResource(R.drawable.tr_marker)
                        : t2Flag.equals("1") ? BitmapDescriptorFactory.fromResource(R.drawable.ellipse_4)
                        : t1Flag.equals("1") ? BitmapDescriptorFactory.fromResource(R.drawable.ellipse_3)
                        : BitmapDescriptorFactory.fromResource(R.drawable.ellipse_5);
                // cachedShops grows only for a reply that arrives while needsReload is set. The
                // flag is cleared after the loop, so later replies do not add to it.
                if (callback.needsReload) {
                    callback.cachedShops.add(item);
                }
                shops.add(item);
                // A non-numeric position throws NumberFormatException, which the catch below
                // handles by ending the loop.
                markerSpec.position(new LatLng(Double.parseDouble(item.latitude), Double.parseDouble(item.longitude)));
                markerSpec.title(shopName);
                markerSpec.icon(icon);
                if (callback.googleMap != null) {
                    Marker marker = callback.googleMap.addMarker(markerSpec);
                    // The ShopItem is kept as the marker's tag, so a tapped marker can be traced
                    // back to its shop.
                    marker.setTag(item);
                    markers.add(marker);
                }
            }
            // Reached only when every shop parsed. An exception mid-loop leaves the markers added
            // so far, skips the list update and keeps needsReload as it was.
            callback.needsReload = false;
            callback.searchKeyword = "";
            if (!shops.isEmpty()) {
                // The adapter is cleared and then given this reply's shops and the fragment's last
                // known location before it redraws.
                ShopListAdapter adapter = callback.shopAdapter;
                adapter.clear();
                adapter.items.addAll(shops);
                adapter.currentLocation = ShopSearchFragment.lastLocation;
                adapter.notifyDataSetChanged();
                callback.shopListView.setVisibility(0);
                callback.noDataLayout.setVisibility(8);
                if (isShopTab) {
                    Toast.makeText(callback.getActivity(), shops.size() + "개 매장이 검색되었습니다.", 0).show();
                }
                return;
            }
            if (isShopTab) {
                Toast.makeText(callback.getActivity(), "검색된 매장이 없습니다.", 0).show();
            }
            callback.noDataLayout.setVisibility(0);
            callback.shopListView.setVisibility(8);
            // An empty data array ends the same way as a null one, and the adapter is cleared as
            // well.
            callback.shopAdapter.clear();
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
