/*
 * Shows a list of shops returned by a server search, either around a location or for an address
 * keyword, merged with the local bookmark table. onCreate builds the view holder and attaches an
 * adapter over shopList. It then either starts the location-service request or first asks for
 * location permission. requestShopList and the search-key handler post GPS or address searches
 * under request id 9004; they use the stored Location, or fixed default coordinates when none is
 * set. onResponse parses the reply, marks bookmarked shops, reorders them and swaps them into
 * shopList on the UI thread.
 */
package com.evrilin.achievementmissionlogin.academy;

import okhttp3.Request;
import listener.ResultListener;

import kotlin.Lazy;

import task.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

import client.TaskClient;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ActivityUiTask;
import api.ApiClient;
import api.SuccessListener;

import app.academy.ui.ShopClickListener;
import app.academy.ui.ShopTaskRunnable;
import app.ui.AcademyItemAdapter;
import app.ui.BookmarkDatabase;
import app.ui.FormTextWatcher;
import app.ui.ShopItem;
import app.util.AppUtils;
import kotlin.LazyKt;
import app.util.RecyclerViewUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.RecyclingImageView;
import com.evrilin.achievementmissionlogin.academy.vo.AcademyShopListVO;
import com.evrilin.achievementmissionlogin.academy.vo.VoInstanceCreator;

import java.util.ArrayList;
import java.util.Arrays;

import geo.SearchService;

import media.VideoCompletionListener;

import session.RequestParams;
import app.account.UserSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shop.HttpResponse;



import service.ServiceInitializer;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

public final class AcademyShopListActivity extends Activity implements ResultListener, TextView.OnEditorActionListener {
    /**
     * View holder built in onCreate. Every later access checks it for null and throws the
     * uninitialized-property error, so it must not be used before onCreate has run.
     */
    public HttpResponse binding;
    /**
     * Last known position; while it is null, every search sends the fixed default coordinates
     * instead.
     */
    public Location location;

    public BookmarkDatabase bookmarkDb;

    public ApiClient apiClient;
    /**
     * The same list object that is handed to the adapter; onResponse and the empty-keyword path
     * replace its contents on the UI thread.
     */
    public final ArrayList<AcademyShopListVO> shopList = new ArrayList<>();
    /**
     * Counts down in the 1002 permission callback while no location is known. The not-found toast
     * appears once it reaches 0 or below, which is from the fifth such callback on.
     */
    public int locationRetryCount = 5;
    /**
     * Sent as the sort form field of every search request.
     */
    public String sortOrder = "0";
    /**
     * Text of the search box at the last search-key press; an empty value means no address search
     * is sent.
     */
    public String searchKeyword = "";

    public final FormTextWatcher searchTextWatcher = new FormTextWatcher(this, 5);

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each required child is looked up in turn, and id is updated before each lookup. When one
        // lookup returns null, control falls past all the nested blocks to the end, and the
        // exception names the first missing view. The root is cast without a check because it is
        // the inflated layout itself.
        View binding = getLayoutInflater().inflate(R.layout.activity_academy_shop_list, null, false);
        int id = R.id.btnBackAcademyShopList;
        ImageButton btnBackAcademyShopList = (ImageButton) ViewBindings.findChildViewById(binding, R.id.btnBackAcademyShopList);
        if (btnBackAcademyShopList != null) {
        id = R.id.btnSearchClear;
        Button btnSearchClear = (Button) ViewBindings.findChildViewById(binding, R.id.btnSearchClear);
        if (btnSearchClear != null) {
        id = R.id.btnType;
        LinearLayout btnType = (LinearLayout) ViewBindings.findChildViewById(binding, R.id.btnType);
        if (btnType != null) {
        id = R.id.btnTypeState;
        View btnTypeState = ViewBindings.findChildViewById(binding, R.id.btnTypeState);
        if (btnTypeState != null) {
        RelativeLayout rootView = (RelativeLayout) binding;
        id = R.id.filterLayout;
        RelativeLayout filterLayout = (RelativeLayout) ViewBindings.findChildViewById(binding, R.id.filterLayout);
        if (filterLayout != null) {
        id = R.id.layoutNoData;
        RelativeLayout layoutNoData = (RelativeLayout) ViewBindings.findChildViewById(binding, R.id.layoutNoData);
        if (layoutNoData != null) {
        id = R.id.layoutTop;
        RelativeLayout layoutTop = (RelativeLayout) ViewBindings.findChildViewById(binding, R.id.layoutTop);
        if (layoutTop != null) {
        id = R.id.line;
        View line = ViewBindings.findChildViewById(binding, R.id.line);
        if (line != null) {
        id = R.id.search_img;
        RecyclingImageView searchImg = (RecyclingImageView) ViewBindings.findChildViewById(binding, R.id.search_img);
        if (searchImg != null) {
        id = R.id.searchMenu;
        RelativeLayout searchMenu = (RelativeLayout) ViewBindings.findChildViewById(binding, R.id.searchMenu);
        if (searchMenu != null) {
        id = R.id.searchRegion;
        EditText searchRegion = (EditText) ViewBindings.findChildViewById(binding, R.id.searchRegion);
        if (searchRegion != null) {
        id = R.id.shopListView;
        RecyclerView shopListView = (RecyclerView) ViewBindings.findChildViewById(binding, R.id.shopListView);
        if (shopListView != null) {
        id = R.id.txtType2;
        TextView txtType2 = (TextView) ViewBindings.findChildViewById(binding, R.id.txtType2);
        if (txtType2 != null) {
        // Only seven of the looked-up views are passed to the holder; the rest are fetched only to
        // confirm that the layout contains them.
        this.binding = new HttpResponse(rootView, btnBackAcademyShopList, btnSearchClear, btnTypeState, layoutNoData, searchRegion, shopListView);
        setContentView(rootView);

            AchimentMissionApplication.instance.logEvent("화면", "A_home_reserve_store", "다른 매장 예약하기");

            this.bookmarkDb = new BookmarkDatabase(this);

            // binding was assigned just above, so on this path these null guards pass; they throw
            // only if the field has been cleared.
            HttpResponse viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageButton backButton = (ImageButton) viewBinding.backButton;
            backButton.setOnClickListener(new ShopClickListener(this, 0));

            // The client holds this activity as its ResultListener, the interface through which
            // onResponse and refreshUi are declared here.
            this.apiClient = new ApiClient(2);
            this.apiClient.listener = this;
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            RecyclerView recyclerView = (RecyclerView) viewBinding.shopListView;
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            RecyclerView listView = (RecyclerView) viewBinding.shopListView;
            AcademyItemAdapter adapter = new AcademyItemAdapter(this.shopList, this);
            listView.setAdapter(adapter);
            // Both location permissions must be granted before fetching right away; the loop stops
            // at the first one whose check is not PERMISSION_GRANTED (0). Otherwise the system
            // dialog is shown with request code 1001, which onRequestPermissionsResult handles.
            String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
            boolean isGranted = true;
            int index = 0;

            int count;
            for(count = 2; index < count; ++index) {
                String permission = permissions[index];
                if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                    isGranted = false;
                    break;
                }
            }

            if (isGranted) {
                this.requestLocationShops();
            } else {
                this.requestPermissions(permissions, 1001);
            }

            // IME option 3 is IME_ACTION_SEARCH, so the keyboard shows a search key whose press
            // arrives in onEditorAction.
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((EditText) viewBinding.searchInput).setImeOptions(3);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The text watcher and the editor listener are both attached to the same search field:
            // typing goes to the watcher, and the search key goes to onEditorAction.
            EditText searchInput = (EditText) viewBinding.searchInput;
            searchInput.addTextChangedListener(this.searchTextWatcher);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            searchInput = (EditText) viewBinding.searchInput;
            searchInput.setOnEditorActionListener(this);
            return;
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        // Reached only when a lookup above returned null; id still holds that view's ID, which is
        // turned into its resource name for the message.
        String resourceName = binding.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }


/**
 * For code 1001, only grantResults[0], the fine-location result, decides whether the shop fetch is
 * retried. Code 1002 re-checks both permissions live and, if they are granted but no location has
 * arrived yet, uses up one retry. Any other request code is ignored.
 */
@Override
public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
        case 1001:
        if (grantResults.length > 0 && grantResults[0] == 0) {
        this.requestLocationShops();
        }
        break;
        case 1002:
        if (grantResults.length > 0 && grantResults[0] == 0) {
        String[] locationPermissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        boolean isGranted = true;
        int index = 0;

        for(int count = locationPermissions.length; index < count; ++index) {
        String it = locationPermissions[index];
        if (ContextCompat.checkSelfPermission(this, it) != 0) {
        isGranted = false;
        break;
        }
        }

        // Example: starting from 5, four such callbacks lower the counter to 1 without a message.
        // The fifth lowers it to 0 and shows the not-found toast, and every later one shows it
        // again.
        if (isGranted && this.location == null) {
        --this.locationRetryCount;
        if (this.locationRetryCount <= 0) {
        Toast.makeText(this, this.getString(R.string.not_found_location), 0).show();
        }
        }
        }
        }
        }

        @Override
        public final void onDestroy() {
        super.onDestroy();
        }

@Override
public final void onPause() {
        super.onPause();
        }

/**
 * Creates the service client through a lazy wrapper, fetches it at once, then sends one request
 * with the enabled flag, the defaults and request code 2414. The outcome goes to the
 * SuccessListener that wraps this activity. A SecurityException from the call is printed and not
 * rethrown.
 */
public final void requestLocationShops() {
        Lazy lazyClient = LazyKt.lazy(new ServiceInitializer(this, 1));

        try {
        TaskClient client = (SearchService) lazyClient.getValue();
        RequestOptions options = new RequestOptions();
        options.enabled = true;
        options.defaults = VideoCompletionListener.DEFAULTS;
        options.requestCode = 2414;
        client.request(0, options.build()).addListener(new SuccessListener(this, 24));
        } catch (SecurityException e) {
        e.printStackTrace();
        }

        }

/**
 * Acts only on request id 9004 with resultCode E000; any other id or code leaves shopList as it
 * is. A missing key or malformed JSON raises JSONException, which is rethrown unchecked.
 */
@Override
public final void onResponse(int requestId, String response) {
        try {
        if (requestId == 9004) {
        JSONObject jObj = new JSONObject(response);
        String resultCode = jObj.getString("resultCode");
        jObj.getString("resultMessage");
        if (resultCode.equals("E000")) {
        Object[] tableNames = new Object[]{"table_shop_bookmark"};
        // Loads every bookmark row, so that each shop's shopIdx can be matched against a
        // bookmark's shopCode.
        String query = String.format("SELECT * FROM %s ", Arrays.copyOf(tableNames, tableNames.length));
        BookmarkDatabase db = this.bookmarkDb;
        Intrinsics.checkNotNull(db);
        ArrayList arrayList = db.queryBookmarks(query);

        final ArrayList<AcademyShopListVO> parsedList = new ArrayList<>();

        JSONObject resultData = jObj.getJSONObject("resultData");
        JSONArray dataArray = resultData.getJSONArray("data");

        // Each array item is turned back into a JSON string and parsed by Gson, with a custom
        // adapter registered for AcademyShopListVO.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(AcademyShopListVO.class, new VoInstanceCreator(0));
        Gson gson = gsonBuilder.create();
        this.runOnUiThread(new ActivityUiTask(dataArray, 23, this));
        ArrayList endList = new ArrayList();
        int length = dataArray.length();

        for(int i = 0; i < length; ++i) {
        JSONObject obj = dataArray.getJSONObject(i);
        String json = obj.toString();
        AcademyShopListVO shopListVO = gson.fromJson(json, AcademyShopListVO.class);
        // The inner loop stops at the first bookmark whose code equals shopIdx and sets markTag to
        // 1; shops with no match keep the markTag the parser gave them.
        int bookmarkCount = arrayList.size();

        for(int j = 0; j < bookmarkCount; ++j) {
        String shopIdx = shopListVO.getShopIdx();
        String bookmarkCode = ((ShopItem) arrayList.get(j)).shopCode;
        if (shopIdx.equals(bookmarkCode)) {
        shopListVO.setMarkTag(1);
        break;
        }
        }

        // Bookmarked shops are inserted at index 0, so they end up ahead of the rest in reverse
        // arrival order. Other shops keep server order, except that unbookmarked willopen shops
        // are held in endList and appended last. Example: A open, B bookmarked, C willopen, D
        // bookmarked and willopen gives D, B, A, C.
        if (!Intrinsics.areEqual(shopListVO.getSaleState(), "willopen")) {
        if (shopListVO.getMarkTag() == 1) {
        parsedList.add(0, shopListVO);
        } else {
        parsedList.add(shopListVO);
        }
        } else if (shopListVO.getMarkTag() == 1) {
        parsedList.add(0, shopListVO);
        } else {
        endList.add(shopListVO);
        }
        }

        parsedList.addAll(endList);
        // The swap and the follow-up ShopTaskRunnable, variant 2, both run on the UI thread,
        // whichever thread delivered the response.
        this.runOnUiThread(() -> {
        this.shopList.clear();
        this.shopList.addAll(parsedList);
        new ShopTaskRunnable(this, 2).run();
        });
        }
        }
        } catch (JSONException e) {
        throw sneakyThrow(e);
        }
        }

// rethrows a checked exception without declaring or wrapping it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and the original checked exception propagates
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
        }

/**
 * Posts a GPS search under id 9004, the one id onResponse handles. The form fields are mode,
 * searchtype GPS, latitude, longitude, radius 1000, servicenm and the current sortOrder.
 */
public final void requestShopList() {
        if (this.location == null) {
        // no location yet: search around the default coordinates
        try {
        // Only the no-location branch first posts ShopTaskRunnable variant 0 to the UI thread.
        this.runOnUiThread(new ShopTaskRunnable(this, 0));
        UserSession builder = new UserSession(0);
        builder.put("mode", "tr_shoplist");
        builder.put("searchtype", "GPS");
        // Fixed fallback coordinates, also used by the address search in onEditorAction; keep all
        // copies in step if they change.
        builder.put("latitude", "37.539944054766");
        builder.put("longitude", "127.00442755646");
        builder.put("radius", "1000");
        builder.put("servicenm", "trangefa");
        builder.put("sort", this.sortOrder);
        RequestParams reqParams = builder.build();
        Request.Builder httpBuilder = new Request.Builder();

        httpBuilder.url("https://api.range-service.example:4466/range");
        httpBuilder.post(reqParams);
        Request httpResponse = httpBuilder.build();

        ApiClient client = this.apiClient;
        Intrinsics.checkNotNull(client);
        client.request(9004, httpResponse);
        } catch (Exception e) {
        e.printStackTrace();
        }
        } else {
        try {
        UserSession builder = new UserSession(0);
        builder.put("mode", "tr_shoplist");
        builder.put("searchtype", "GPS");
        Location current = this.location;
        Intrinsics.checkNotNull(current);
        // Coordinates are sent as Java's decimal text of the doubles: for example, a latitude of
        // 37.5 becomes "37.5".
        builder.put("latitude", String.valueOf(current.getLatitude()));
        current = this.location;
        Intrinsics.checkNotNull(current);
        builder.put("longitude", String.valueOf(current.getLongitude()));
        builder.put("radius", "1000");
        builder.put("servicenm", "trangefa");
        builder.put("sort", this.sortOrder);
        RequestParams reqParams = builder.build();
        Request.Builder httpBuilder = new Request.Builder();

        httpBuilder.url("https://api.range-service.example:4466/range");
        httpBuilder.post(reqParams);
        Request httpResponse = httpBuilder.build();

        ApiClient client = this.apiClient;
        Intrinsics.checkNotNull(client);
        client.request(9004, httpResponse);
        } catch (Exception e) {
        e.printStackTrace();
        }
        }

        }

/**
 * May be called from any thread, because it only posts ShopTaskRunnable variant 1 to the UI
 * thread.
 */
@Override
public final void refreshUi() {
        this.runOnUiThread(new ShopTaskRunnable(this, 1));
        }

/**
 * Acts only on action IDs 3 and 6, which are IME_ACTION_SEARCH and IME_ACTION_DONE. It returns
 * false in every case, so the framework treats the action as not handled.
 */
@Override
public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == 3 || actionId == 6) {
        HttpResponse viewBinding = this.binding;
        if (viewBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
        }

        AppUtils.hideKeyboard(this, (EditText) viewBinding.searchInput);
        viewBinding = this.binding;
        if (viewBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
        }

        // The keyword is taken verbatim: for example, "   " has length 3, so it counts as
        // non-empty and is sent.
        this.searchKeyword = ((EditText) viewBinding.searchInput).getText().toString();
        // The clear button's listener, ShopClickListener variant 1, is attached on each search-key
        // press rather than in onCreate.
        viewBinding = this.binding;
        if (viewBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
        }

        ((Button) viewBinding.clearButton).setOnClickListener(new ShopClickListener(this, 1));
        // An empty keyword shows a prompt toast and empties the list without sending any request.
        if (this.searchKeyword.length() == 0) {
        Toast.makeText(this, this.getString(R.string.search_keyword_input_toast), 0).show();
        this.shopList.clear();
        viewBinding = this.binding;
        if (viewBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
        }

        RecyclerViewUtils.refreshAdapter((RecyclerView) viewBinding.shopListView);
        } else if (this.location == null) {
        // no location yet: search around the default coordinates
        try {
        // The address search adds searchtype ADDRESS and searchkeyword but still sends
        // coordinates, the fallback ones when location is null. It reuses id 9004, so onResponse
        // handles it like the GPS search.
        this.runOnUiThread(new ShopTaskRunnable(this, 3));
        UserSession builder = new UserSession(0);
        builder.put("mode", "tr_shoplist");
        builder.put("searchtype", "ADDRESS");
        builder.put("searchkeyword", this.searchKeyword);
        builder.put("latitude", "37.539944054766");
        builder.put("longitude", "127.00442755646");
        builder.put("radius", "1000");
        builder.put("servicenm", "trangefa");
        builder.put("sort", this.sortOrder);
        RequestParams reqParams = builder.build();
        Request.Builder httpBuilder = new Request.Builder();

        httpBuilder.url("https://api.range-service.example:4466/range");
        httpBuilder.post(reqParams);
        Request httpResponse = httpBuilder.build();

        ApiClient client = this.apiClient;
        Intrinsics.checkNotNull(client);
        client.request(9004, httpResponse);
        } catch (Exception e) {
        e.printStackTrace();
        }
        } else {
        try {
        UserSession builder = new UserSession(0);
        builder.put("mode", "tr_shoplist");
        builder.put("searchtype", "ADDRESS");
        builder.put("searchkeyword", this.searchKeyword);
        Location current = this.location;
        Intrinsics.checkNotNull(current);
        builder.put("latitude", String.valueOf(current.getLatitude()));
        current = this.location;
        Intrinsics.checkNotNull(current);
        builder.put("longitude", String.valueOf(current.getLongitude()));
        builder.put("radius", "1000");
        builder.put("servicenm", "trangefa");
        builder.put("sort", this.sortOrder);
        RequestParams reqParams = builder.build();
        Request.Builder httpBuilder = new Request.Builder();

        httpBuilder.url("https://api.range-service.example:4466/range");
        httpBuilder.post(reqParams);
        Request httpResponse = httpBuilder.build();

        ApiClient client = this.apiClient;
        Intrinsics.checkNotNull(client);
        client.request(9004, httpResponse);
        } catch (Exception e) {
        e.printStackTrace();
        }
        }
        }

        return false;
        }

        }
