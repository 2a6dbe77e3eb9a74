/*
 * Lets the user pick an Academy shop. loadShopList reads the search field and posts a shop list
 * request tagged 9004. It asks for a GPS search around currentLocation when the field is empty and
 * an address search by keyword otherwise, and it sends fixed coordinates when no location is
 * known. onResponse parses the shops off the UI thread, then on the UI thread replaces shopList
 * and runs ShopListUpdater variant 0. A failed or foreign reply runs variant 3 instead. The
 * MapView is forwarded the activity's lifecycle calls, and clicks go to ShopPayClickListener
 * variants 0 to 5.
 */
package com.evrilin.achievementmissionlogin.academy;

import okhttp3.Request;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.ApiClient;
import app.academy.ui.ShopListAdapter;
import app.academy.ui.ShopListUpdater;
import app.academy.ui.ShopPayClickListener;
import app.account.UserSession;
import app.ui.BookmarkDatabase;
import app.ui.FormTextWatcher;
import databinding.ItemLayoutBinding;
import listener.ResultListener;
import session.RequestParams;

import com.evrilin.achievementmissionlogin.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.gson.Gson;
import com.evrilin.achievementmissionlogin.academy.vo.AcademyShopListVO;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Picks the Academy shop where a pass is bought: shops near the user or found by keyword, as a
 * list or on the map. The picked shop goes back to the caller under "shopInfo".
 */
public final class AcademyShopListPayActivity extends Activity implements ResultListener, TextView.OnEditorActionListener {
    public static int staticState;

    public ItemLayoutBinding binding;
    public ApiClient apiClient;
    public BookmarkDatabase bookmarkDb;
    /** Asks to turn the location service on when it is off; its button opens the location settings. */
    public AlertDialog gps;
    /**
     * The map delivered by getMapAsync. It is null until that callback runs.
     */
    public GoogleMap userSession;
    /**
     * While this is null, loadShopList sends the fixed default latitude and longitude instead.
     */
    public Location currentLocation;
    public AcademyShopListVO selectedShop;
    public boolean isMapMode;
    /**
     * The field's text at the time of the last loadShopList call.
     */
    public String searchKeyword = "";
    /**
     * Filled only on the UI thread, from onResponse's runnable.
     */
    public final ArrayList shopList = new ArrayList();
    public final ArrayList clusterItems = new ArrayList();
    public final ArrayList markers = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ItemLayoutBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.bookmarkDb = new BookmarkDatabase(this);
        this.gps = new AlertDialog.Builder(this).setMessage(getString(R.string.not_found_location)).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        }).setNegativeButton(android.R.string.cancel, null).create();
        this.binding.shopRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created with its own empty list, separate from shopList.
        this.binding.shopRecycler.setAdapter(new ShopListAdapter(new ArrayList<AcademyShopListVO>(), this));
        // The map shows the shop tapped in the list; its card picks the shop (3) or opens its details (4).
        this.binding.mapView.onCreate(savedInstanceState);
        this.binding.mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                userSession = map;
            }
        });
        findViewById(R.id.btnBack).setOnClickListener(new ShopPayClickListener(this, 0));
        findViewById(R.id.btnPickShop).setOnClickListener(new ShopPayClickListener(this, 3));
        this.binding.shopNameText.setOnClickListener(new ShopPayClickListener(this, 4));
        this.binding.viewModeButton.setOnClickListener(new ShopPayClickListener(this, 2));
        this.binding.clearButton.setOnClickListener(new ShopPayClickListener(this, 5));
        // 3 is EditorInfo.IME_ACTION_SEARCH, so the keyboard's action key reaches onEditorAction
        // below.
        this.binding.searchField.setImeOptions(3);
        this.binding.searchField.addTextChangedListener(new FormTextWatcher(this, 6));
        this.binding.searchField.setOnEditorActionListener(this);

        // The client is set up before loadShopList, so the first request already reports to this
        // activity.
        this.apiClient = new ApiClient(2);
        this.apiClient.listener = this;
        loadShopList();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The map resumes after the activity and pauses before it, matching the MapView lifecycle
        // order.
        this.binding.mapView.onResume();
    }

    @Override
    public final void onPause() {
        this.binding.mapView.onPause();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        this.binding.mapView.onDestroy();
        super.onDestroy();
    }

    /** Loads the Academy shops around the user, or those matching the typed keyword. */
    public final void loadShopList() {
        this.searchKeyword = this.binding.searchField.getText().toString();
        try {
            UserSession builder = new UserSession(0);
            builder.put("mode", "tr_shoplist");
            // An empty field means a GPS search. Any text, even a single space, means an ADDRESS
            // search with that keyword.
            if (this.searchKeyword.length() == 0) {
                builder.put("searchtype", "GPS");
            } else {
                builder.put("searchtype", "ADDRESS");
                builder.put("searchkeyword", this.searchKeyword);
            }
            // When no location is known, the same default coordinates are sent in both search
            // modes.
            builder.put("latitude", this.currentLocation == null ? "37.539944054766" : String.valueOf(this.currentLocation.getLatitude()));
            builder.put("longitude", this.currentLocation == null ? "127.00442755646" : String.valueOf(this.currentLocation.getLongitude()));
            builder.put("radius", "1000");
            builder.put("servicenm", "trangefa");
            builder.put("sort", "0");
            RequestParams params = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.range-service.example:4466/range");
            requestBuilder.post(params);
            this.apiClient.request(9004, requestBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 and 6 are IME_ACTION_SEARCH and IME_ACTION_DONE. Returning false lets the system's
        // default handling of the key run as well.
        if (actionId == 3 || actionId == 6) {
            loadShopList();
        }
        return false;
    }

    @Override
    public final void onResponse(int requestId, String body) {
        try {
            JSONObject json = new JSONObject(body);
            // Only a 9004 reply with E000 fills the list. Any other id, any other code, or a parse
            // error falls through to variant 3.
            if (requestId == 9004 && json.getString("resultCode").equals("E000")) {
                JSONArray data = json.getJSONObject("resultData").getJSONArray("data");
                Gson gson = new Gson();
                final ArrayList shops = new ArrayList();
                for (int i = 0; i < data.length(); i++) {
                    // Each row is turned back into JSON text and mapped by Gson onto
                    // AcademyShopListVO field names.
                    shops.add(gson.fromJson(data.getJSONObject(i).toString(), AcademyShopListVO.class));
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // shopList is replaced on the UI thread before the updater reads it.
                        shopList.clear();
                        shopList.addAll(shops);
                        new ShopListUpdater(AcademyShopListPayActivity.this, 0).run();
                    }
                });
                // Returning here skips the failure task below.
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        runOnUiThread(new ShopListUpdater(this, 3));
    }
}
