/*
 * Shows one shop's detail screen. It reads the shop and location from the launching intent, fills
 * in views and list adapters, and sends several POST requests through a shared ApiClient.
 * Responses arrive in onResponse on the client's thread and are handed to a Handler built around a
 * ResponseHandler bound to this activity. That handler can reach private state through the static
 * accessors and setters below. Clicks go through one debounced onClick that switches list sections
 * and tabs, toggles the local bookmark record, and starts booking, calling, navigation, copying
 * and sharing.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;
import analytics.AnalyticsUtil;

import listener.ResultListener;


import kotlin.Lazy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.kakao.sdk.navi.model.CoordType;
import com.kakao.sdk.navi.model.NaviOption;
import com.evrilin.achievementmissionlogin.academy.BookActivity;
import com.evrilin.achievementmissionlogin.academy.vo.ShopItemList;
import com.evrilin.achievementmissionlogin.util.CircleIndicator;


import handler.MessageCallback;

import java.util.ArrayList;

import com.kakao.sdk.navi.NaviClient;

import session.RequestParams;
import network.UrlEncoder;
import app.account.UserSession;

import app.ui.AcademyItemAdapter;
import app.ui.AlertPopupDialog;
import app.ui.BookmarkDatabase;
import app.ui.ItemListAdapter;
import app.ui.ResponseHandler;
import app.ui.ShopItem;
import app.ui.ViewActionRunnable;

import org.json.JSONArray;
import org.json.JSONException;

import app.util.AppUtils;



public class ShopDetailActivity extends Activity implements View.OnClickListener, ResultListener {
    public static final int REQUEST_CODE = 0;
    /**
     * Created and given this activity as its listener in onCreate, so every request method below
     * needs onCreate to have run first or it throws inside its try block and only prints the
     * trace.
     */
    public ApiClient apiClient = null;

    /**
     * The tag on this button holds the bookmark state as an Integer, 0 or 1. onCreate sets 0 and
     * raises it to 1 when a stored record exists, and the bookmark click flips it.
     */
    public ImageButton bookmarkButton = null;
    public TextView shopNameView = null;
    public TextView distanceView = null;
    public TextView openTimeView = null;
    public TextView phoneView = null;
    public TextView addressView = null;
    public TextView parkingView = null;
    public TextView parkingEnableView = null;

    public TextView ttCountView = null;
    public TextView faCountView = null;
    public TextView tupCountView = null;

    public TextView proCountView;

    public LinearLayout faInfoLayout = null;
    public TextView gswingMultiView = null;
    public TextView gswingProView = null;

    public TextView infoView = null;
    public TextView introduceView = null;

    public TextView bizIdView = null;
    public TextView bizNmView = null;
    public TextView bookButton = null;

    public LinearLayout naviLayout = null;
    /**
     * Raw list assigned only through setProList; nothing in this class reads it.
     */
    public ArrayList proList;

    public ShopItemList proInfo = null;

    public LinearLayout timeListTitle;
    public LinearLayout dayListTitle;

    public LinearLayout commuterTitleLayout;
    public ImageView commuterArrow;

    public ImageView timeArrow;
    public ImageView dayArrow;
    public ImageView lessonArrow;
    public LinearLayout lessonListTitle;

    public LinearLayout packageListTitle;
    public ImageView packageArrow;
    public LinearLayout commuterList;

    public LinearLayout timeList;
    public LinearLayout dayList;
    public LinearLayout lessonList;
    public LinearLayout packageList;
    public RelativeLayout parkingLayout;

    public RelativeLayout bizIdLayout;
    public RelativeLayout bizNmLayout;

    public LinearLayout tab1Layout;
    public LinearLayout tab2Layout;
    public LinearLayout tab3Layout;

    public RelativeLayout tab3Button;
    public RelativeLayout tab2Button;
    public RelativeLayout tab1Button;

    public LinearLayout tab1Underline;
    public LinearLayout tab2Underline;
    public LinearLayout tab3Underline;

    public TextView tab1Text;
    public TextView tab2Text;
    public TextView tab3Text;

    /**
     * Set from the "shop" extra in onCreate. onCreate, the bookmark, booking, call and navigation
     * handlers all dereference it.
     */
    public ShopItem shop = null;
    /**
     * Read from the "location" Parcelable extra in onCreate. It stays null when the extra is
     * absent.
     */
    public Location location = null;

    /**
     * Opened in onCreate and used both for the initial bookmark lookup and for insert, update and
     * delete on click.
     */
    public BookmarkDatabase bookmarkDb = null;

    public ItemListAdapter itemAdapter;
    public ItemListAdapter timeAdapter;
    public ItemListAdapter dayAdapter;
    public ItemListAdapter lessonAdapter;
    public ItemListAdapter packageAdapter;
    public AcademyItemAdapter proAdapter;

    public RecyclerView itemRecycler = null;
    public RecyclerView timeRecycler = null;
    public RecyclerView dayRecycler = null;

    public RecyclerView lessonRecycler = null;
    public RecyclerView packageRecycler = null;
    public RecyclerView proRecycler = null;

    public LinearLayoutManager itemLayoutManager = null;
    public LinearLayoutManager timeLayoutManager = null;
    public LinearLayoutManager dayLayoutManager = null;

    public LinearLayoutManager lessonLayoutManager = null;
    public LinearLayoutManager packageLayoutManager = null;
    public LinearLayoutManager proLayoutManager = null;

    public TextView openStateView;

    /**
     * Starts true so the booking button stays visible unless the intent extras turn it off.
     */
    public boolean isBooking = true;
    public LinearLayout proNoDataLayout;
    public LinearLayout itemNoDataLayout;
    public CircleIndicator circleIndicator;
    public SwipeViewPager swipeViewPager;

    /**
     * Final and assigned in the constructor, so onResponse can use it even before onCreate. It
     * wraps a ResponseHandler given this activity and the argument 6.
     */
    public final Handler handler;

    /**
     * Builds the handlers at construction time. The first Handler is created and not kept.
     */
    public ShopDetailActivity() {
        new Handler(new MessageCallback(3));
        handler = new Handler(new ResponseHandler(this, 6));
    }

    /**
     * These static accessors and the two setters below give outside code that holds a
     * ShopDetailActivity reference access to its views, adapters and data. Each one reads or
     * writes a single field with no checks.
     */
    public static TextView getBookButton(ShopDetailActivity activity) {
        return activity.bookButton;
    }

    public static LinearLayout getCommuterList(ShopDetailActivity activity) {
        return activity.commuterList;
    }

    public static ItemListAdapter getDayAdapter(ShopDetailActivity activity) {
        return activity.dayAdapter;
    }

    public static ShopItem getShop(ShopDetailActivity activity) {
        return activity.shop;
    }

    public static ItemListAdapter getItemAdapter(ShopDetailActivity activity) {
        return activity.itemAdapter;
    }

    public static ItemListAdapter getLessonAdapter(ShopDetailActivity activity) {
        return activity.lessonAdapter;
    }

    public static ItemListAdapter getPackageAdapter(ShopDetailActivity activity) {
        return activity.packageAdapter;
    }

    public static AcademyItemAdapter getProAdapter(ShopDetailActivity activity) {
        return activity.proAdapter;
    }

    public static ShopItemList getProInfo(ShopDetailActivity activity) {
        return activity.proInfo;
    }

    public static TextView getTab1Text(ShopDetailActivity activity) {
        return activity.tab1Text;
    }

    public static LinearLayout getTab1Underline(ShopDetailActivity activity) {
        return activity.tab1Underline;
    }

    public static TextView getTab2Text(ShopDetailActivity activity) {
        return activity.tab2Text;
    }

    public static LinearLayout getTab2Layout(ShopDetailActivity activity) {
        return activity.tab2Layout;
    }

    public static LinearLayout getTab2Underline(ShopDetailActivity activity) {
        return activity.tab2Underline;
    }

    public static RelativeLayout getTab3Button(ShopDetailActivity activity) {
        return activity.tab3Button;
    }

    public static TextView getTab3Text(ShopDetailActivity activity) {
        return activity.tab3Text;
    }

    public static LinearLayout getTab3Layout(ShopDetailActivity activity) {
        return activity.tab3Layout;
    }

    public static LinearLayout getTab3Underline(ShopDetailActivity activity) {
        return activity.tab3Underline;
    }

    public static ItemListAdapter getTimeAdapter(ShopDetailActivity activity) {
        return activity.timeAdapter;
    }

    public static TextView getBizIdView(ShopDetailActivity activity) {
        return activity.bizIdView;
    }

    public static TextView getBizNmView(ShopDetailActivity activity) {
        return activity.bizNmView;
    }

    /**
     * Replaces the whole proList reference with the caller's list rather than copying items into
     * the current list.
     */
    public static void setProList(ShopDetailActivity shopDetailActivity, ArrayList tupRangeGetProList) {
        shopDetailActivity.proList = tupRangeGetProList;
    }

    public static void setProInfo(ShopDetailActivity shopDetailActivity, ShopItemList tupRangeGetProInfoList) {
        shopDetailActivity.proInfo = tupRangeGetProInfoList;
    }

    /**
     * Converts each element of a JSON array into an academy.vo ShopItem, a different type from the
     * app.ui ShopItem held in the shop field. Gson parses each object's JSON text. An element that
     * makes getJSONObject throw JSONException is skipped after printing the trace, so the result
     * can be shorter than the input. An empty array gives an empty list. Only JSONException is
     * caught; anything Gson throws leaves the method.
     */
    public static ArrayList parseLessons(JSONArray lessons, Gson gson) {
        ArrayList data = new ArrayList();
        for (int i2 = 0; i2 < lessons.length(); i2++) {
            try {
                data.add((com.evrilin.achievementmissionlogin.academy.vo.ShopItem) gson.fromJson(lessons.getJSONObject(i2).toString(), com.evrilin.achievementmissionlogin.academy.vo.ShopItem.class));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    /**
     * Posts a form request for the shop's pro information. Keys and values are built as two
     * separate lists, so the value for a key must be added right after that key to keep the same
     * index. For example, "shopidx" at index 1 pairs with shopCode at index 1.
     */
    public final void requestProInfo(String shopCode) {
        try {
            ArrayList keyList = new ArrayList();
            ArrayList valueList = new ArrayList();

            // keys and values are form-encoded
            keyList.add(UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
            valueList.add(UrlEncoder.encode("tr_lessonshopproinfo", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

            keyList.add(UrlEncoder.encode("shopidx", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
            valueList.add(UrlEncoder.encode(shopCode, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

            // RequestParams pairs the two lists by position. Reordering one add without the other
            // would send a key with the wrong value.
            RequestParams params = new RequestParams(keyList, valueList);
            Request.Builder httpRequestBuilder = new Request.Builder();
            httpRequestBuilder.url("https://api.range-service.example:4466/range");
            httpRequestBuilder.post(params);
            Request responseLogin = httpRequestBuilder.build();
            // Sent with code 9025, which differs from the codes used by the other requests in this
            // class. Any failure while building or sending is caught and only printed.
            this.apiClient.request(9025, responseLogin);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same endpoint as requestProInfo, but the parameters go through UserSession's put and build
     * instead of hand-encoded lists. It adds a flag of "1" and is sent with code 9014.
     */
    public final void requestProductList(String shopCode) {
        try {
            UserSession requestBuilder = new UserSession(0);

            requestBuilder.put("mode", "tr_shopproductlist");
            requestBuilder.put("shopidx", shopCode);
            requestBuilder.put("flag", "1");

            RequestParams params = requestBuilder.build();
            Request.Builder httpRequestBuilder = new Request.Builder();
            httpRequestBuilder.url("https://api.range-service.example:4466/range");
            httpRequestBuilder.post(params);
            Request responseLogin = httpRequestBuilder.build();
            this.apiClient.request(9014, responseLogin);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds its body the same way as requestProInfo, through parallel encoded key and value
     * lists. It differs only in the mode value and in being sent with code 9015.
     */
    public final void requestSalesState(String shopCode) {
        try {
            ArrayList keyList = new ArrayList();
            ArrayList valueList = new ArrayList();

            keyList.add(UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
            valueList.add(UrlEncoder.encode("tr_shopsalesstate", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

            keyList.add(UrlEncoder.encode("shopidx", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
            valueList.add(UrlEncoder.encode(shopCode, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

            RequestParams params = new RequestParams(keyList, valueList);
            Request.Builder httpRequestBuilder = new Request.Builder();
            httpRequestBuilder.url("https://api.range-service.example:4466/range");
            httpRequestBuilder.post(params);
            Request responseLogin = httpRequestBuilder.build();
            this.apiClient.request(9015, responseLogin);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Runs a ViewActionRunnable bound to this activity on the UI thread. runOnUiThread runs it at
     * once when already on that thread and posts it otherwise, so the method is callable from the
     * ApiClient callback.
     */
    @Override
    public final void refreshUi() {
        runOnUiThread(new ViewActionRunnable(this, 29));
    }

    /**
     * A single listener for every clickable view, dispatched by view id. The debounce clock is a
     * static timestamp on the application object, so a tap here also counts against taps on other
     * screens that use it.
     */
    @Override
    public void onClick(View v) {
        long uptimeMillis = SystemClock.uptimeMillis();
        long j = uptimeMillis - AchimentMissionApplication.timestamp;
        // The timestamp is updated before the check, so a rejected tap still restarts the window.
        // For taps at 1000, 1300 and 1800 ms, the second is dropped (300 ms) and the third is
        // accepted (500 ms after 1300, not 800 after 1000).
        AchimentMissionApplication.timestamp = uptimeMillis;
        // ignore clicks that follow the previous one within 400 ms
        if (j > 400) {
            switch (v.getId()) {
                // The five section titles behave as an accordion. Each case shows exactly one of
                // the five lists and points only that section's arrow up. A new section must be
                // added to every case, or an old list can stay open beside it.
                case R.id.timeListTitle:
                    this.commuterList.setVisibility(View.GONE);
                    this.timeList.setVisibility(View.VISIBLE);
                    this.dayList.setVisibility(View.GONE);
                    this.lessonList.setVisibility(View.GONE);
                    this.packageList.setVisibility(View.GONE);

                    this.commuterArrow.setImageResource(R.drawable.arrow_down);
                    this.timeArrow.setImageResource(R.drawable.arrow_up);
                    this.dayArrow.setImageResource(R.drawable.arrow_down);
                    this.lessonArrow.setImageResource(R.drawable.arrow_down);
                    this.packageArrow.setImageResource(R.drawable.arrow_down);
                    break;
                case R.id.dayListTitle:
                    this.commuterList.setVisibility(View.GONE);
                    this.timeList.setVisibility(View.GONE);
                    this.dayList.setVisibility(View.VISIBLE);
                    this.lessonList.setVisibility(View.GONE);
                    this.packageList.setVisibility(View.GONE);

                    this.commuterArrow.setImageResource(R.drawable.arrow_down);
                    this.timeArrow.setImageResource(R.drawable.arrow_down);
                    this.dayArrow.setImageResource(R.drawable.arrow_up);
                    this.lessonArrow.setImageResource(R.drawable.arrow_down);
                    this.packageArrow.setImageResource(R.drawable.arrow_down);
                    break;
                case R.id.lessonListTitle:
                    this.commuterList.setVisibility(View.GONE);
                    this.timeList.setVisibility(View.GONE);
                    this.dayList.setVisibility(View.GONE);
                    this.lessonList.setVisibility(View.VISIBLE);
                    this.packageList.setVisibility(View.GONE);

                    this.commuterArrow.setImageResource(R.drawable.arrow_down);
                    this.timeArrow.setImageResource(R.drawable.arrow_down);
                    this.dayArrow.setImageResource(R.drawable.arrow_down);
                    this.lessonArrow.setImageResource(R.drawable.arrow_up);
                    this.packageArrow.setImageResource(R.drawable.arrow_down);
                    break;
                case R.id.packageListTitle:
                    this.commuterList.setVisibility(View.GONE);
                    this.timeList.setVisibility(View.GONE);
                    this.dayList.setVisibility(View.GONE);
                    this.lessonList.setVisibility(View.GONE);
                    this.packageList.setVisibility(View.VISIBLE);

                    this.commuterArrow.setImageResource(R.drawable.arrow_down);
                    this.timeArrow.setImageResource(R.drawable.arrow_down);
                    this.dayArrow.setImageResource(R.drawable.arrow_down);
                    this.lessonArrow.setImageResource(R.drawable.arrow_down);
                    this.packageArrow.setImageResource(R.drawable.arrow_up);
                    break;
                case R.id.commuterListTitle:
                    this.commuterList.setVisibility(View.VISIBLE);
                    this.timeList.setVisibility(View.GONE);
                    this.dayList.setVisibility(View.GONE);
                    this.lessonList.setVisibility(View.GONE);
                    this.packageList.setVisibility(View.GONE);

                    this.commuterArrow.setImageResource(R.drawable.arrow_up);
                    this.timeArrow.setImageResource(R.drawable.arrow_down);
                    this.dayArrow.setImageResource(R.drawable.arrow_down);
                    this.lessonArrow.setImageResource(R.drawable.arrow_down);
                    this.packageArrow.setImageResource(R.drawable.arrow_down);
                    break;
                case R.id.btnBack:
                    finish();
                    break;
                case R.id.btnBookmark:
                    // Flips the stored tag: 1 becomes 0 and anything else becomes 1. The tag must
                    // already hold an Integer; onCreate guarantees this by setting 0 before any
                    // click can arrive.
                    int tagValue = (Integer) bookmarkButton.getTag() == 1 ? 0 : 1;
                    bookmarkButton.setTag(tagValue);
                    if (tagValue == 1) {
                        // Single quotes in the shop code are doubled before the value goes into
                        // the SQL literal. For example, a code of 12'3 becomes '12''3'.
                        String query = AnalyticsUtil.concat("SELECT * FROM table_shop_bookmark WHERE shopidx='", String.valueOf(shop.shopCode).replace("'", "''"), "'");
                        ArrayList records = bookmarkDb.queryBookmarks(query);
                        // Any existing row is updated instead of inserted, so turning the bookmark
                        // on never adds a second row for the same shop.
                        if (records.size() == 0) {
                            //즐겨찾기 없을 경우
                            bookmarkDb.insertBookmark(shop);
                        } else if (records.size() > 0) {
                            //이미 즐겨찾기 한 경우
                            bookmarkDb.updateBookmark(shop);
                        }
                        Toast.makeText(this, getString(R.string.add_favorite_shop), Toast.LENGTH_SHORT).show();
                    } else {
                        bookmarkDb.deleteBookmark(new String[]{shop.shopCode});
                        Toast.makeText(this, getString(R.string.remove_favorite_shop), Toast.LENGTH_SHORT).show();
                    }
                    // The click path uses the "2" variants of the on and off icons. onCreate uses
                    // the plain "on" icon for a shop that was already bookmarked.
                    if (tagValue == 1) {
                        bookmarkButton.setImageResource(R.drawable.icon_fav_small_black_on2);
                        break;
                    } else {
                        bookmarkButton.setImageResource(R.drawable.icon_fav_small_black_off2);
                        break;
                    }
                case R.id.btnShopBook:
                    // Logs the booking button event, then opens BookActivity with the shop code
                    // and the name currently shown on screen.
                    AchimentMissionApplication.instance.logEvent("버튼", "A_home_reserve_box", "타석예약");
                    Intent intent = new Intent(this, BookActivity.class);
                    intent.putExtra("shopIdx", shop.shopCode);
                    // Passes the displayed name as the CharSequence from getText, not a String.
                    // The receiver must read it as a CharSequence extra.
                    intent.putExtra("shopName", shopNameView.getText());
                    startActivity(intent);
                    break;
                case R.id.btnClipboard:
                    // The clipboard text is the name, address and phone as shown, one per line.
                    // The toast appears only when AppUtils.copyToClipboard reports success.
                    String addression = shopNameView.getText().toString() + "\n" + addressView.getText().toString() + "\n" + phoneView.getText().toString();
                    if (AppUtils.copyToClipboard(this, addression)) {
                        Toast.makeText(this, getString(R.string.shop_address_copy_toast), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.layoutCallPhone:
                    String phone = phoneView.getText().toString();
                    // The phone view holds a fixed placeholder word when the shop has no number.
                    // Only an exact match shows the "no registered number" toast instead of
                    // dialing.
                    if (phone.equals("없음")) {
                        Toast.makeText(this, "등록된 전화 번호가 없습니다.", Toast.LENGTH_SHORT).show();
                    } else {
                        // Hyphens are stripped before dialing, so "02-123-4567" becomes
                        // "021234567". AppUtils.saveRecentShopAndCall also receives the shop.
                        phone = phone.replace("-", "");
                        AppUtils.saveRecentShopAndCall(this, phone, shop);
                    }
                    break;
                case R.id.layoutNavi:
                    String name = shopNameView.getText().toString();
                    NaviClient naviLauncher = NaviClient.getInstance();

                    // Uses KakaoNavi only when it is installed. Otherwise it opens a market: store
                    // listing in a new task so the user can install a navigation app.
                    if (naviLauncher.isKakaoNaviInstalled(this)) {
                        // Kakao's Location takes x before y, so longitude goes first and latitude
                        // second, both read as WGS84 by the option on the next line.
                        com.kakao.sdk.navi.model.Location naviLocation = new com.kakao.sdk.navi.model.Location(name, shop.longitude, shop.latitude);
                        NaviOption naviOption = new NaviOption(CoordType.WGS84);
                        startActivity(naviLauncher.navigateIntent(naviLocation, naviOption));
                    } else {
                        Uri uri = Uri.parse("market://details?id=com.locnall.KimGiSa");

                        Intent it = new Intent(Intent.ACTION_VIEW, uri);

                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        startActivity(it);
                    }
                    break;
                case R.id.layoutShare:
                    // Builds the same three-line text as the clipboard button. It copies it, with
                    // a different toast, and then always opens a share chooser even if the copy
                    // failed.
                    String shareText = shopNameView.getText().toString() + "\n" + addressView.getText().toString() + "\n" + phoneView.getText().toString();
                    if (AppUtils.copyToClipboard(this, shareText)) {
                        Toast.makeText(this, getString(R.string.shop_info_copy_toast), Toast.LENGTH_SHORT).show();
                    }
                    AppUtils.shareText(this, shareText);
                    break;
                case R.id.tab_btn1:
                    // Each tab case gives its own underline the dark colour and the other two the
                    // light grey. It also darkens its own label, greys the others, shows one
                    // content layout and logs a tab event. Keep all three cases in step when
                    // changing colours.
                    tab1Underline.setBackgroundColor(Color.parseColor("#1e1e1e"));
                    tab2Underline.setBackgroundColor(Color.parseColor("#e5e5ea"));
                    tab3Underline.setBackgroundColor(Color.parseColor("#e5e5ea"));

                    tab1Text.setTextColor(Color.parseColor("#1e1e1e"));
                    tab2Text.setTextColor(Color.parseColor("#777777"));
                    tab3Text.setTextColor(Color.parseColor("#777777"));

                    tab1Layout.setVisibility(View.VISIBLE);
                    this.tab2Layout.setVisibility(View.GONE);
                    tab3Layout.setVisibility(View.GONE);

                    AchimentMissionApplication.instance.logEvent("탭", "A_store_info_coupon", "이용권 정보");
                    break;
                case R.id.tab_btn2:
                    tab1Underline.setBackgroundColor(Color.parseColor("#e5e5ea"));
                    tab2Underline.setBackgroundColor(Color.parseColor("#1e1e1e"));
                    tab3Underline.setBackgroundColor(Color.parseColor("#e5e5ea"));

                    tab1Text.setTextColor(Color.parseColor("#777777"));
                    tab2Text.setTextColor(Color.parseColor("#1e1e1e"));
                    tab3Text.setTextColor(Color.parseColor("#777777"));

                    tab1Layout.setVisibility(View.GONE);
                    this.tab2Layout.setVisibility(View.VISIBLE);
                    tab3Layout.setVisibility(View.GONE);
                    
                    AchimentMissionApplication.instance.logEvent("탭", "A_store_info_detail", "매장정보");
                    break;
                case R.id.tab_btn3:
                    tab1Underline.setBackgroundColor(Color.parseColor("#e5e5ea"));
                    tab2Underline.setBackgroundColor(Color.parseColor("#e5e5ea"));
                    tab3Underline.setBackgroundColor(Color.parseColor("#1e1e1e"));

                    tab1Text.setTextColor(Color.parseColor("#777777"));
                    tab2Text.setTextColor(Color.parseColor("#777777"));
                    tab3Text.setTextColor(Color.parseColor("#1e1e1e"));

                    tab1Layout.setVisibility(View.GONE);
                    this.tab2Layout.setVisibility(View.GONE);
                    tab3Layout.setVisibility(View.VISIBLE);
                    
                    AchimentMissionApplication.instance.logEvent("탭", "A_store_info_pro", "프로소개");
                    break;

            }
        }
    }

    /**
     * Order matters in this method. Views and adapters are bound first. The ApiClient gets its
     * listener before any request is made. The intent extras are read before shop is dereferenced
     * for the pause-status request, the bookmark lookup and the shop-info request.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);

        // Turns on swiping for the custom pager and logs a screen-view event before any view
        // binding.
        swipeViewPager = findViewById(R.id.swipeViewPager);
        swipeViewPager.setPagingEnabled(true);
        AchimentMissionApplication.instance.logEvent("화면", "A_store_info", "매장상세");

        new AlertPopupDialog(this);

        // Each RecyclerView gets its own vertical, non-reversed LinearLayoutManager. A layout
        // manager cannot be shared between RecyclerViews.
        itemLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        timeLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dayLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        lessonLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        packageLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        proLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);


        itemRecycler = (RecyclerView) findViewById(R.id.itemListRecyclerView);
        timeRecycler = (RecyclerView) findViewById(R.id.timeItemListRecyclerView);
        dayRecycler = (RecyclerView) findViewById(R.id.dayItemListRecyclerView);
        lessonRecycler = (RecyclerView) findViewById(R.id.lessonItemListRecyclerView);
        packageRecycler = (RecyclerView) findViewById(R.id.packageItemListRecyclerView);
        proRecycler = (RecyclerView) findViewById(R.id.proList);
        proNoDataLayout = findViewById(R.id.proNoData);
        itemNoDataLayout = findViewById(R.id.itemNoData);

        itemRecycler.setLayoutManager(this.itemLayoutManager);
        timeRecycler.setLayoutManager(this.timeLayoutManager);
        dayRecycler.setLayoutManager(this.dayLayoutManager);

        lessonRecycler.setLayoutManager(this.lessonLayoutManager);
        packageRecycler.setLayoutManager(this.packageLayoutManager);
        proCountView = (TextView) findViewById(R.id.proCount);
        proRecycler.setLayoutManager(this.proLayoutManager);

        // Each ItemListAdapter is created with a different int (1, 4, 0, 2, 3) and given an empty
        // list to start with. Response handling can then add to the list without a null check.
        this.itemAdapter = new ItemListAdapter(1);
        this.itemAdapter.items = new ArrayList();
        getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.timeAdapter = new ItemListAdapter(4);
        this.timeAdapter.items = new ArrayList();
        getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.dayAdapter = new ItemListAdapter(0);
        this.dayAdapter.items = new ArrayList();
        getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.lessonAdapter = new ItemListAdapter(2);
        this.lessonAdapter.items = new ArrayList();
        getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.packageAdapter = new ItemListAdapter(3);
        this.packageAdapter.items = new ArrayList();
        getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.proAdapter = new AcademyItemAdapter();
        this.proAdapter.items = new ArrayList();
        // The pro adapter is also handed this activity as its context, which the other adapters
        // are not.
        this.proAdapter.context = this;
        getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        openStateView = findViewById(R.id.openState);

        circleIndicator = findViewById(R.id.view_circle_indicator);

        // Adapters are attached while their lists are still empty. Later data has to reach these
        // same adapter objects, which the static getters expose.
        timeRecycler.setAdapter(this.timeAdapter);
        dayRecycler.setAdapter(this.dayAdapter);

        itemRecycler.setAdapter(this.itemAdapter);

        lessonRecycler.setAdapter(this.lessonAdapter);
        packageRecycler.setAdapter(this.packageAdapter);
        proRecycler.setAdapter(this.proAdapter);



        // Obtain the Firebase Analytics instance.

        FirebaseAnalytics Analytics = FirebaseAnalytics.getInstance(this);
        Analytics.setCurrentScreen(this, "StoreDetail", null);


        // The listener must be set before the first request below, because responses are delivered
        // to onResponse through it.
        this.apiClient = new ApiClient(2);
        this.apiClient.listener = this;

        RelativeLayout topLayout = (RelativeLayout) findViewById(R.id.layoutTop);

        ImageButton backButton = (ImageButton) findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);
        this.timeListTitle = (LinearLayout) findViewById(R.id.timeListTitle);
        this.timeListTitle.setOnClickListener(this);
        this.dayListTitle = (LinearLayout) findViewById(R.id.dayListTitle);
        this.dayListTitle.setOnClickListener(this);

        //commuterList
        this.commuterTitleLayout = (LinearLayout) findViewById(R.id.commuterListTitle);
        this.commuterTitleLayout.setOnClickListener(this);
        this.commuterArrow = (ImageView) findViewById(R.id.commuterListArrow);

        //lessonList
        this.lessonListTitle = (LinearLayout) findViewById(R.id.lessonListTitle);
        this.lessonListTitle.setOnClickListener(this);
        this.lessonArrow = (ImageView) findViewById(R.id.lessonListArrow);
        this.lessonList = (LinearLayout) findViewById(R.id.lessonList);

        //packageList
        this.packageListTitle = (LinearLayout) findViewById(R.id.packageListTitle);
        this.packageListTitle.setOnClickListener(this);
        this.packageArrow = (ImageView) findViewById(R.id.pacckageListArrow);
        this.packageList = (LinearLayout) findViewById(R.id.packageList);

        this.timeArrow = (ImageView) findViewById(R.id.timeListArrow);
        this.commuterList = (LinearLayout) findViewById(R.id.commuterList);
        this.dayArrow = (ImageView) findViewById(R.id.dayListArrow);
        this.timeList = (LinearLayout) findViewById(R.id.timeList);
        this.dayList = (LinearLayout) findViewById(R.id.dayList);

        //tab
        this.tab1Layout = (LinearLayout) findViewById(R.id.tab1Layout);
        this.tab2Layout = (LinearLayout) findViewById(R.id.tab2Layout);
        this.tab3Layout = (LinearLayout) findViewById(R.id.tab3Layout);

        this.tab1Button = (RelativeLayout) findViewById(R.id.tab_btn1);
        this.tab2Button = (RelativeLayout) findViewById(R.id.tab_btn2);
        this.tab3Button = (RelativeLayout) findViewById(R.id.tab_btn3);

        this.tab1Button.setOnClickListener(this);
        this.tab2Button.setOnClickListener(this);
        this.tab3Button.setOnClickListener(this);

        this.tab1Underline = (LinearLayout) findViewById(R.id.tab1UnderLine);
        this.tab2Underline = (LinearLayout) findViewById(R.id.tab2UnderLine);
        this.tab3Underline = (LinearLayout) findViewById(R.id.tab3UnderLine);

        this.tab1Text = (TextView) findViewById(R.id.tab1BtnText);
        this.tab2Text = (TextView) findViewById(R.id.tab2BtnText);
        this.tab3Text = (TextView) findViewById(R.id.tab3BtnText);

        this.bookmarkButton = (ImageButton) findViewById(R.id.btnBookmark);
        this.bookmarkButton.setOnClickListener(this);
        // Sets the tag to 0 before the bookmark lookup further down, so the click handler's
        // Integer cast always has a value.
        this.bookmarkButton.setTag(0);
        View noImageView = findViewById(R.id.viewNoImage);
        this.shopNameView = (TextView) findViewById(R.id.txtShopName);
        this.distanceView = (TextView) findViewById(R.id.txtDistance);
        this.openTimeView = (TextView) findViewById(R.id.txtOpenTime);
        this.phoneView = (TextView) findViewById(R.id.txtPhone);
        this.addressView = (TextView) findViewById(R.id.txtAddress);
        Button addressCopyButton = (Button) findViewById(R.id.btnClipboard);
        addressCopyButton.setOnClickListener(this);

        this.bookButton = (TextView) findViewById(R.id.btnShopBook);

        //주차장
        this.parkingView = (TextView) findViewById(R.id.txtParking);
        this.parkingLayout = (RelativeLayout)  findViewById(R.id.parkingLayout);
        this.parkingEnableView = (TextView) findViewById(R.id.txtParkingEnable);

        //이용권 & FA , 선수용 정보
        this.ttCountView = (TextView) findViewById(R.id.txtTTCount);
        this.faCountView = (TextView) findViewById(R.id.txtFaCount);
        this.tupCountView = (TextView) findViewById(R.id.txtTupCount);

        this.faInfoLayout = (LinearLayout) findViewById(R.id.faInfo);

        this.gswingMultiView = (TextView) findViewById(R.id.txtGswingMulti);

        //프로 정보
        this.gswingProView = (TextView) findViewById(R.id.txtGSwingPro);

        this.infoView = (TextView) findViewById(R.id.txtInfo);
        this.introduceView = (TextView) findViewById(R.id.txtIntroduce);

        this.bizIdView = (TextView) findViewById(R.id.txtBizId);
        this.bizNmView = (TextView) findViewById(R.id.txtBizNm);

        this.bizIdLayout = (RelativeLayout)  findViewById(R.id.bizIdLayout);
        this.bizNmLayout = (RelativeLayout)  findViewById(R.id.BizNmLayout);

        LinearLayout phoneLayout = (LinearLayout) findViewById(R.id.layoutCallPhone);
        phoneLayout.setOnClickListener(this);
        this.naviLayout = (LinearLayout) findViewById(R.id.layoutNavi);
        this.naviLayout.setOnClickListener(this);

        // Only a country string of "CN" hides the navigation entry. "KR" and every other value
        // keep it visible, so the first and last branches behave the same.
        if ("KR".equals(getString(R.string.country))) {
            naviLayout.setVisibility(View.VISIBLE);
        } else if ("CN".equals(getString(R.string.country))) {
            naviLayout.setVisibility(View.GONE);
        }  else {
            naviLayout.setVisibility(View.VISIBLE);
        }

        LinearLayout shareLayout = (LinearLayout) findViewById(R.id.layoutShare);
        shareLayout.setOnClickListener(this);
        // All three extras are read only when the intent carries a bundle. Without one, shop stays
        // null and the requests below throw on shop.shopCode.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            {
                // On API 33 and above the class-checked getSerializable and getParcelable
                // overloads are used. Older versions fall back to the untyped calls with a cast.
                if (Build.VERSION.SDK_INT >= 33) {
                    this.shop = (ShopItem) bundle.getSerializable("shop", ShopItem.class);
                } else this.shop = (ShopItem) bundle.getSerializable("shop");
            }
            {
                if (Build.VERSION.SDK_INT >= 33) {
                    this.location = (Location) bundle.getParcelable("location", Location.class);
                } else this.location = (Location) bundle.getParcelable("location");
            }
            try {
                // Bundle.getBoolean returns false for a missing key. A bundle without "isBooking"
                // therefore hides the booking button below. isBooking keeps its true default only
                // when there is no bundle at all.
                this.isBooking = bundle.getBoolean("isBooking");
            } catch (NullPointerException e) {
                this.isBooking = true;
            }
        }

        if (!isBooking) {
            this.bookButton.setVisibility(View.GONE);
        }

        //요청
        String shopId = shop.shopCode;
        // Asks for the pause status of this shop for the signed-in account, taking the account id
        // from the UserSession singleton. It is sent with code 9021.
        try {
            UserSession requestBuilder = new UserSession(0);

            requestBuilder.put("mode", "tr_getpausestatus");
            requestBuilder.put("shopidx", shopId);
            requestBuilder.put("accountid", UserSession.getInstance(this).getAccountId());

            RequestParams params = requestBuilder.build();
            Request.Builder httpRequestBuilder = new Request.Builder();
            httpRequestBuilder.url("https://api.range-service.example:4466/range");
            httpRequestBuilder.post(params);
            Request responseLogin = httpRequestBuilder.build();
            this.apiClient.request(9021, responseLogin);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The bookmark database is opened after the pause request has been sent, so that request
        // does not depend on it.
        this.bookmarkDb = new BookmarkDatabase(this);

        // Uses the same escaped lookup as the bookmark click, so both places find the same row for
        // a given shop code.
        String appendSelectAllRecentShops = AnalyticsUtil.concat("SELECT * FROM table_shop_bookmark WHERE shopidx='", String.valueOf(this.shop.shopCode).replace("'", "''"), "'");

        // Any matching row marks the shop as bookmarked. Setting the tag to 1 here means the first
        // click turns the bookmark off.
        if (this.bookmarkDb.queryBookmarks(appendSelectAllRecentShops).size() > 0) {
            this.bookmarkButton.setImageResource(R.drawable.icon_fav_small_black_on);
            this.bookmarkButton.setTag(1);
        }

        // Requests the shop details with a service flag of "1". It posts to a different path on
        // the same host from the other requests and is sent with code 5001.
        try {
            UserSession requestBuilder = new UserSession(0);

            requestBuilder.put("mode", "tv2_shopinfo");
            requestBuilder.put("shopidx", this.shop.shopCode);
            requestBuilder.put("serviceflag", "1");

            RequestParams params = requestBuilder.build();

            Request.Builder httpRequestBuilder = new Request.Builder();
            httpRequestBuilder.url("https://api.range-service.example:4466/shop2");
            httpRequestBuilder.post(params);
            Request response = httpRequestBuilder.build();
            this.apiClient.request(5001, response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by ApiClient, possibly off the UI thread, with the request code and the raw response
     * body. Nothing here touches views; the work is passed to the handler created in the
     * constructor.
     */
    @Override
    public final void onResponse(int what, final String str) {
        // obtainMessage takes a Message from the shared pool with its target already set to this
        // handler. Only what is filled in here; the body string goes to AnalyticsUtil.sendData
        // together with the message and the handler.
        Message message = this.handler.obtainMessage();
        message.what = what;
        AnalyticsUtil.sendData("data", str, message, this.handler, message);
    }

}
