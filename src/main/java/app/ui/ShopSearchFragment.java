/*
 * Shows nearby shops on a Google map and in a list, searching around the device location, or
 * around a fixed fallback coordinate when none is known. onCreateView binds the views, starts
 * loading the map and shows the last-called shop from shared preferences; onMapReady then centers
 * the camera and runs the first search. Each search fills the shared requestParams map and hands
 * it to a ShopSearchTask, with this fragment as callback. Location fixes, filter choices,
 * submitted keywords and the my-location button all lead to searchShops. Tapping a list row
 * switches to the map and shows a preview card whose call and detail buttons act on that shop.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.ShopBookmarkActivity;
import com.evrilin.achievementmissionlogin.ShopDetailActivity;
import com.evrilin.achievementmissionlogin.ToolTipActivity;

import app.camera.MultiTypeHandler;
import app.account.UserSession;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import androidx.core.content.ContextCompat;

public class ShopSearchFragment extends BaseFragment implements OnMapReadyCallback, View.OnClickListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener,
															  OnItemSelectedListener, LocationUpdateListener
{
	/**
	 * Null until onMapReady delivers it, so uses outside that callback check it first.
	 */
	public GoogleMap googleMap = null;
	public MapView mapView = null;
	public ListView shopListView = null;
	public ShopListAdapter shopAdapter = null;
	public RelativeLayout bottomMenuLayout = null;
	public RelativeLayout recentLayout = null;
	public ImageButton recentTelButton = null;
	public TextView shopNameText = null;
	public TextView shopAddressText = null;
	public TextView shopDistanceText = null;
	public TextView recentNameText = null;
	public RelativeLayout shopLayout = null;
	public ImageButton shopTelButton = null;
	public TextView serviceNameText = null;
	public FloatingActionButton myLocationButton = null;
	public RelativeLayout noDataLayout;

	public LocationProvider locationHelper = null;
	/**
	 * Static, so one fix is shared by every instance of this fragment and outlives any one of
	 * them. While it is null, searches and distances use the fallback coordinate 37.539944054766,
	 * 127.00442755646.
	 */
	public static Location lastLocation;
	/**
	 * One map reused by every search; each search clears it before filling it, so keys from an
	 * earlier request never carry into the next.
	 */
	public final HashMap<String, String> requestParams = new HashMap<String, String>();
	public final ArrayList<ShopItem> cachedShops = new ArrayList<ShopItem>();
	/**
	 * onItemClick reads this by list position to open the matching marker's info window.
	 */
	public final ArrayList<Marker> pendingMarkers = new ArrayList<Marker>();

	public ShopFilterDialog filterDialog = null;

	/**
	 * Empty means a GPS search and non-empty an ADDRESS search with this keyword. It is set when
	 * the user submits from the keyboard and emptied by the clear button.
	 */
	public String searchKeyword = "";
	/**
	 * Sent as servicenm; onItemSelected maps filter positions 0 to 5 onto it.
	 */
	public String serviceFilter = "all";
	public final String sortType = "0";

	public ShopItem selectedShop = null;
	/**
	 * Drops by one on each requestLocation call that finds no location, and the not-found toast
	 * appears once it reaches 0. Nothing here resets it, so after five failed attempts every
	 * further failure shows the toast.
	 */
	public int locationRetryCount = 5;

	public boolean needsReload = true;

	public final FormTextWatcher searchTextWatcher = new FormTextWatcher(this, 4);
	public final MultiTypeHandler cameraIdleListener = new MultiTypeHandler(this, 23);
	/**
	 * Zoom used whenever the camera is centered on a location.
	 */
	public final int zoomLevel = 13;
	public ImageButton toggleButton = null;
	public EditText searchInput = null;
	public Button clearButton = null;

	public ShopSearchFragment() {
	}

	@Override
	public final void onMapReady(GoogleMap googleMap)
	{
		this.googleMap = googleMap;

		try
		{
			// Falls back to the same coordinate that searchDefaultShops sends when no fix has
			// arrived yet.
			LatLng center = lastLocation != null
				? new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude())
				: new LatLng(37.539944054766, 127.00442755646);

			CameraUpdate zoomUpdate = CameraUpdateFactory.newLatLngZoom(center, zoomLevel);
			googleMap.moveCamera(zoomUpdate);
			googleMap.setOnInfoWindowClickListener(cameraIdleListener);
			// The location layer is turned on only when fine location is granted;
			// checkSelfPermission returns 0 (PERMISSION_GRANTED) in that case.
			googleMap.setMyLocationEnabled(ContextCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION") == 0);
			googleMap.getUiSettings().setZoomControlsEnabled(true);
			googleMap.getUiSettings().setCompassEnabled(true);
			googleMap.getUiSettings().setMyLocationButtonEnabled(true);
			// The first search runs only once the map exists.
			searchShops();
		}
		catch (SecurityException ex)
		{
			ex.printStackTrace();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public final void requestLocation()
	{
		String[] permissions = { "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION" };
		int permissionStatus = 0;

		// Checks fine and then coarse location; permissionStatus ends as 1 only when both are
		// granted. E.g. fine granted and coarse denied: the first pass sets 1, then the second
		// resets it to 0 and breaks.
		for (int index = 0; index < 2; ++index)
		{
			int result = ContextCompat.checkSelfPermission(this.getActivity(), permissions[index]);
			if (result != 0)
			{
				permissionStatus = 0;
				break;
			}

			permissionStatus = 1;
		}

		if (permissionStatus == 0)
		{
			// Request code 1002 brings the answer to onRequestPermissionsResult, which calls this
			// method again when the first permission is granted.
			requestPermissions(permissions, 1002);
		}
		else
		{
			// With permission but no map yet, nothing happens here; onMapReady performs the same
			// setup and search once the map exists.
			if (this.googleMap != null)
			{
				this.googleMap.setMyLocationEnabled(true);

				googleMap.getUiSettings().setZoomControlsEnabled(true);
				googleMap.getUiSettings().setCompassEnabled(true);
				googleMap.getUiSettings().setMyLocationButtonEnabled(true);
				googleMap.setOnInfoWindowClickListener(this.cameraIdleListener);
				// This search uses the lastLocation held before the fresh reading below, which is
				// the previous fix or, if null, the fallback coordinate.
				searchShops();

				lastLocation = locationHelper.getBestLocation();
				// E.g. five calls in a row that find no location: the count goes 4, 3, 2, 1, 0 and
				// only the fifth shows the toast.
				if(lastLocation ==null) {
					locationRetryCount--;
					if(locationRetryCount <= 0) {
						Toast.makeText(getActivity(),getString(R.string.not_found_location),Toast.LENGTH_SHORT).show();
						return;
					}
				}else{
					CameraUpdate zoomUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), zoomLevel);
					googleMap.moveCamera(zoomUpdate);
				}
			}
		}

	}

	public final void searchShops()
	{
		// The no-data layout is hidden at the start of every search, whichever branch runs.
		noDataLayout.setVisibility(View.GONE);
		try
		{
			// Without a fix the request is sent by searchDefaultShops, which uses the fallback
			// coordinate.
			if (lastLocation != null)
			{
				UserSession userSession = UserSession.getInstance(this.getActivity());
				requestParams.clear();

				// Both branches send the same keys with a radius of 1000 around the current fix;
				// they differ only in searchtype (ADDRESS or GPS) and searchkeyword.
				if (searchKeyword.length() > 0)
				{
					// ADDRESS: 내 위치 기반으로 주소 검색
					AchimentMissionApplication.instance.logEvent("버튼", "A_store_Search", "매장검색");

					requestParams.put("mode", "tv2_searchshop_v3");
					requestParams.put("accountid", userSession.getAccountId());
					requestParams.put("searchtype", "ADDRESS");
					requestParams.put("searchkeyword", searchKeyword);
					requestParams.put("latitude", String.valueOf(lastLocation.getLatitude()));
					requestParams.put("longitude", String.valueOf(lastLocation.getLongitude()));
					requestParams.put("radius", "1000");
					requestParams.put("servicenm", serviceFilter);
					requestParams.put("sorttype", sortType);
					requestParams.put("os", "android");
					requestParams.put("serviceflag", "1");
				}
				else
				{
					// GPS: 내 위치 기반으로 검색
					needsReload = true;

					requestParams.put("mode", "tv2_searchshop_v3");
					requestParams.put("accountid", userSession.getAccountId());
					requestParams.put("searchtype", "GPS");
					requestParams.put("searchkeyword", "");
					requestParams.put("latitude", String.valueOf(lastLocation.getLatitude()));
					requestParams.put("longitude", String.valueOf(lastLocation.getLongitude()));
					requestParams.put("radius", "1000");
					requestParams.put("servicenm", serviceFilter);
					requestParams.put("sorttype", sortType);
					requestParams.put("os", "android");
					requestParams.put("serviceflag", "1");
				}

				// A new task is created for every search, and requestCode 4001 tags the result for
				// the callback.
				ShopSearchTask shopSearchTask = new ShopSearchTask();
				shopSearchTask.callback = this;
				shopSearchTask.requestCode = 4001;
				shopSearchTask.execute(this.requestParams);
			}
			else
				searchDefaultShops();
		}
		catch (Exception ee)
		{
			ee.printStackTrace();
		}
	}

	// 필터 선택
	@Override
	public final void onItemSelected(FilterEvent event)
	{
		// Clearing the map before reloading keeps markers from the previous filter off it.
		needsReload = true;
		if (googleMap != null)
			googleMap.clear();

		// Each of positions 0 to 5 sets a service name and posts a StatusTextSetter with its own
		// mode to update serviceNameText on the UI thread. Any other position keeps the current
		// filter but still reloads.
		if(event.position == 0) {
			serviceFilter = "trangefa";
			serviceNameText.post(new StatusTextSetter(this, 2));
		} else if(event.position == 1) {
			serviceFilter = "trange";
			serviceNameText.post(new StatusTextSetter(this, 3));
		} else if(event.position == 2) {
			serviceFilter = "tupvision2";
			serviceNameText.post(new StatusTextSetter(this, 4));
		} else if(event.position == 3) {
			serviceFilter = "tupvision";
			serviceNameText.post(new StatusTextSetter(this, 5));
		}else if(event.position == 4) {
			serviceFilter = "gsw";
			serviceNameText.post(new StatusTextSetter(this, 0));
		} else if (event.position == 5) {
			serviceFilter = "all";
			serviceNameText.post(new StatusTextSetter(this, 1));
		}

		// If the map is hidden, the list is made visible for the new results.
		if (mapView.getVisibility() == View.GONE)
			shopListView.setVisibility(View.VISIBLE);

		searchShops();
	}

	// 위치 정보가 없을 때 기본 좌표로 GPS 검색
	public final void searchDefaultShops()
	{
		noDataLayout.setVisibility(View.GONE);

		try
		{
			requestParams.clear();

			UserSession userSession = UserSession.getInstance(this.getActivity());

			needsReload = true;

			// Same request as the GPS branch of searchShops, with the fallback coordinate sent as
			// literal strings.
			requestParams.put("mode", "tv2_searchshop_v3");
			requestParams.put("accountid", userSession.getAccountId());
			requestParams.put("searchtype", "GPS");
			requestParams.put("searchkeyword", "");
			requestParams.put("latitude", "37.539944054766");
			requestParams.put("longitude", "127.00442755646");
			requestParams.put("radius", "1000");
			requestParams.put("servicenm", serviceFilter);
			requestParams.put("sorttype", sortType);
			requestParams.put("os", "android");
			requestParams.put("serviceflag", "1");

			ShopSearchTask shopSearchTask = new ShopSearchTask();
			shopSearchTask.callback = this;
			shopSearchTask.requestCode = 4001;
			shopSearchTask.execute(this.requestParams);
		}
		catch (Exception ee)
		{
			ee.printStackTrace();
		}
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// MapView needs each fragment lifecycle call passed on to it. onCreate is passed here;
		// onStart, onResume, onPause, onStop, onLowMemory and onSaveInstanceState below pass on
		// theirs.
		if (mapView != null)
			mapView.onCreate(savedInstanceState);
	}

	@Override
	public final void onClick(View view)
	{
		long currentTime = SystemClock.uptimeMillis();
		long timeDiff = currentTime - AchimentMissionApplication.timestamp;
		// The debounce is shared across the app through a static timestamp. A click within 400 ms
		// of the previous one is dropped, and the timestamp moves on even for dropped clicks. E.g.
		// taps at 1000, 1300 and 1800 ms: the second (300 ms gap) is dropped, the third (500 ms)
		// runs.
		AchimentMissionApplication.timestamp = currentTime;

		if (timeDiff <= 400)
			return;

		Intent intent = null;
		Bundle bundle = null;

		switch (view.getId())
		{
			case R.id.btnBookmark:
				AchimentMissionApplication.instance.logEvent("버튼", "A_store_hotlist", "즐겨찾기");

				/// 즐겨찾기 목록 띄우기
				intent = new Intent(getActivity(), ShopBookmarkActivity.class);
				bundle = new Bundle();
				bundle.putParcelable("location", lastLocation);
				intent.putExtras(bundle);
				startActivity(intent);
				break;

			case R.id.btnList:
				// Toggles the view: with the map showing it switches to the list, otherwise to the
				// map.
				if(mapView.getVisibility() == View.VISIBLE) {
					AchimentMissionApplication.instance.logEvent("버튼","A_store_range_map","지도로 보기");
					AchimentMissionApplication.instance.logEvent("화면","A_store_range_map","지도로 보기");
					toggleButton.setImageResource(R.drawable.icon_map_map);
					setMapMode(false);
				}else {
					AchimentMissionApplication.instance.logEvent("버튼","A_store_range_list","리스트로 보기");
					AchimentMissionApplication.instance.logEvent("화면","A_store_range_list","리스트로 보기");
					toggleButton.setImageResource(R.drawable.icon_map_list);
					setMapMode(true);
				}
				break;

			case R.id.btnMap:
				toggleButton.setImageResource(R.drawable.icon_map_list);
				setMapMode(true);
				break;

			// Emptying the keyword makes the next search a GPS search again.
			case R.id.btnSearchClear:
				searchInput.setText("");
				clearButton.setVisibility(View.GONE);
				searchKeyword = "";
				searchShops();
				break;

			case R.id.btnMyLocation:
				requestLocation();
				break;

			case R.id.btnFilter:
				// 서비스 필터 설정
				try
				{
					// A new dialog is built on each tap, and the chosen filter comes back through
					// onItemSelected. Exceptions from creating or showing it are caught so the
					// click handler does not throw.
					filterDialog = new ShopFilterDialog(this.getActivity());
					filterDialog.listener = this;
					filterDialog.loadItems(4);
					filterDialog.show();
				}
				catch (WindowManager.BadTokenException ee)
				{
					ee.printStackTrace();
				}
				catch (Exception ee)
				{
					ee.printStackTrace();
				}
				break;

			case R.id.btnRecentTel: {
				// The tag holds the phone number read from preferences in onCreateView. No shop is
				// passed, unlike btnShopTel.
				String telNumber = (String)recentTelButton.getTag();
				AppUtils.saveRecentShopAndCall(getActivity(), telNumber, null);
			}
			break;

			case R.id.layoutShop: {
				// The tag holds the shop last given to showShopPreview and is null until a shop
				// has been previewed.
				ShopItem item = (ShopItem)shopLayout.getTag();
				if(item !=null) {
					bundle = new Bundle();
					bundle.putSerializable("shop", item);
					bundle.putBoolean("isBooking", true);
					bundle.putParcelable("location", lastLocation);
					intent = new Intent(this.getActivity(), ShopDetailActivity.class);
					intent.putExtras(bundle);
					startActivity(intent);
				}
			}
			break;

			case R.id.btnShopTel:
				// The tag is set in showShopPreview for every previewed shop.
				String telNumber = (String)shopTelButton.getTag();
				AppUtils.saveRecentShopAndCall(getActivity(), telNumber, selectedShop);
				break;

			case R.id.btnTip:
				AchimentMissionApplication.instance.logEvent("버튼","A_store_tip","이용 팁");
				AchimentMissionApplication.instance.logEvent("화면","A_store_tip","이용 팁");
				intent = new Intent(this.getActivity(), ToolTipActivity.class);
				intent.putExtra("key_type", 7);
				startActivity(intent);
				break;
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_shop, container, false);

		ImageButton bookmarkListBtn = (ImageButton)view.findViewById(R.id.btnBookmark);
		bookmarkListBtn.setOnClickListener(this);

		noDataLayout = view.findViewById(R.id.layoutNoData);

		TextView mapBtn = (TextView)view.findViewById(R.id.btnMap);
		mapBtn.setOnClickListener(this);

		ImageButton tipBtn = (ImageButton)view.findViewById(R.id.btnTip);
		tipBtn.setOnClickListener(this);

		toggleButton = (ImageButton)view.findViewById(R.id.btnList);
		toggleButton.setOnClickListener(this);
		toggleButton.setTag(Integer.valueOf(0));

		searchInput = (EditText)view.findViewById(R.id.searchRegion);
		searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		searchInput.addTextChangedListener(this.searchTextWatcher);
		searchInput.setOnEditorActionListener(this);

		clearButton = (Button)view.findViewById(R.id.btnSearchClear);
		clearButton.setOnClickListener(this);

		LinearLayout filterBtn = (LinearLayout)view.findViewById(R.id.btnFilter);
		filterBtn.setOnClickListener(this);

		this.serviceNameText = (TextView)view.findViewById(R.id.serviceNm);
		TextView typeText = (TextView)view.findViewById(R.id.txtType);

		myLocationButton = (FloatingActionButton)view.findViewById(R.id.btnMyLocation);
		myLocationButton.setOnClickListener(this);

		bottomMenuLayout = (RelativeLayout)view.findViewById(R.id.layoutBottomMenu);

		mapView = (MapView)view.findViewById(R.id.map);
		// The map arrives later through onMapReady, where the first search starts.
		mapView.getMapAsync(this);

		FragmentActivity activity = getActivity();
		// The adapter starts with an empty item list and the activity as host, and takes its
		// inflater from the system service.
		ShopListAdapter adapter = new ShopListAdapter(activity, R.layout.inflate_shop_list);
		adapter.items = new ArrayList<>();
		adapter.inflater = null;
		adapter.currentLocation = null;
		adapter.host = activity;
		adapter.inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		shopAdapter = adapter;
		shopListView = (ListView)view.findViewById(R.id.listView);
		shopListView.setAdapter(shopAdapter);
		shopListView.setOnItemClickListener(this);

		recentLayout = (RelativeLayout)view.findViewById(R.id.layoutRecent);
		recentNameText = (TextView)view.findViewById(R.id.txtRecentShopName);
		recentTelButton = (ImageButton)view.findViewById(R.id.btnRecentTel);
		recentTelButton.setOnClickListener(this);

		shopLayout = (RelativeLayout)view.findViewById(R.id.layoutShop);
		shopLayout.setOnClickListener(this);
		shopNameText = (TextView)view.findViewById(R.id.txtShopName);
		shopAddressText = (TextView)view.findViewById(R.id.txtShopAddress);
		shopDistanceText = (TextView)view.findViewById(R.id.txtShopDistance);
		shopTelButton = (ImageButton)view.findViewById(R.id.btnShopTel);
		shopTelButton.setOnClickListener(this);

		// Fixes from the location helper come back through onLocationChanged.
		locationHelper = new LocationProvider(this.getActivity());
		locationHelper.listener = this;

		// 최근 통화한 매장 정보 불러오기
		UserSession userSession = UserSession.getInstance(this.getActivity());
		String prefsName = (String)userSession.primary;
		// The preferences file name and the context come from the session's primary and secondary
		// values.
		SharedPreferences prefs = ((Context)userSession.secondary).getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
		String recentIdx = prefs.getString("call_recent_shop_idx", "");
		String recentName = prefs.getString("call_recent_shop_name", "");
		String recentTel = prefs.getString("call_recent_shop_tel", "");
		ShopItem recentShop = null;
		// A recent shop exists only when the stored index is non-empty; otherwise the recent
		// layout keeps its default visibility.
		if(recentIdx.length() > 0) {
			recentShop = new ShopItem();
			recentShop.shopCode = recentIdx;
			recentShop.shopName = recentName;
			recentShop.shopPhone = recentTel;
		}
		if(recentShop != null) {
			recentLayout.setVisibility(View.VISIBLE);
			recentNameText.setText(recentShop.shopName);
			recentTelButton.setTag(recentShop.shopPhone);
		}

		return view;
	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();

		if (locationHelper != null)
			locationHelper.registerListener();
	}

	@Override
	public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
	{
		// Both the Done and Search keys submit. The keyword is read from the field at that moment
		// and the results are shown in list mode.
		if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH)
		{
			AppUtils.hideKeyboard(this.getActivity(), searchInput);
			searchKeyword = searchInput.getText().toString();
			setMapMode(false);
			searchShops();
		}

		// Returning false leaves the action unconsumed, so the editor's default handling still
		// runs.
		return false;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int position, long id)
	{
		// The list position indexes straight into the adapter's items.
		selectedShop = (ShopItem)shopAdapter.items.get(position);
		if (selectedShop != null)
		{
			setMapMode(true);
			showShopPreview(selectedShop);

			if(googleMap != null) {
				LatLng latLng = new LatLng(Double.valueOf(selectedShop.latitude), Double.valueOf(selectedShop.longitude));
				CameraUpdate zoomUpdate = CameraUpdateFactory.newLatLng(latLng);
				googleMap.moveCamera(zoomUpdate);
				// Markers are matched to rows by position, and the size check keeps the index
				// inside pendingMarkers.
				if(pendingMarkers.size() > position) {
					Marker mapMarker = pendingMarkers.get(position);
					mapMarker.showInfoWindow();
				}
			}
		}
	}

	// 위치정보 이벤트 수신
	@Override
	public final void onLocationChanged(Location location)
	{
		if (location != null)
		{
			// The first fix after none clicks the my-location button, which runs requestLocation
			// through onClick; that click is subject to the same 400 ms debounce. Later fixes only
			// replace lastLocation.
			if (lastLocation == null)
			{
				lastLocation = location;
				myLocationButton.performClick();
			}
			else
			{
				lastLocation = location;
			}

			locationHelper.registerListener();
		}
	}

	@Override
	public final void onLowMemory()
	{
		super.onLowMemory();

		if (mapView != null)
		{
			mapView.onLowMemory();
		}
	}

	@Override
	public final void onPause()
	{
		super.onPause();

		if (mapView != null)
		{
			mapView.onPause();
		}

		locationHelper.registerListener();
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (requestCode == 1001)
		{
			// An empty result from a cancelled request is ignored. A value of 0 means the
			// permission was granted.
			if (grantResults.length > 0 && grantResults[0] == 0)
				locationHelper.requestLocationUpdates();
		}
		else if (requestCode == 1002)
		{
			// Request 1002 comes from requestLocation. Only the first permission's result is
			// checked before retrying.
			if (grantResults.length > 0 && grantResults[0] == 0)
				requestLocation();
		}
	}

	@Override
	public final void onResume()
	{
		super.onResume();

		if (mapView != null)
		{
			mapView.onResume();
		}

		// Location updates are requested again each time the fragment resumes.
		locationHelper.requestLocationUpdates();
	}

	@Override
	public final void onSaveInstanceState(Bundle savedInstanceState)
	{
		super.onSaveInstanceState(savedInstanceState);

		if (mapView != null)
		{
			mapView.onSaveInstanceState(savedInstanceState);
		}
	}

	@Override
	public final void onStart()
	{
		super.onStart();

		if (mapView != null)
		{
			mapView.onStart();
		}
	}

	@Override
	public final void onStop()
	{
		super.onStop();

		if (mapView != null)
		{
			mapView.onStop();
		}
	}

	public final void showShopPreview(ShopItem shopInfo)
	{
		try
		{
			recentLayout.setVisibility(View.GONE);
			shopLayout.setVisibility(View.VISIBLE);

			shopLayout.setTag(shopInfo);
			shopNameText.setText(shopInfo.shopName);

			// When both parts are set they are joined with a space. When both are empty, the text
			// from the previous preview stays.
			if (shopInfo.addressPart1.length() > 0 && shopInfo.addressPart2.length() > 0)
			{
				shopAddressText.setText(shopInfo.addressPart1 + " " + shopInfo.addressPart2);
			}
			else if (shopInfo.addressPart1.length() > 0 && shopInfo.addressPart2.length() == 0)
			{
				shopAddressText.setText(shopInfo.addressPart1);
			}
			else if (shopInfo.addressPart1.length() == 0 && shopInfo.addressPart2.length() > 0)
			{
				shopAddressText.setText(shopInfo.addressPart2);
			}

			// Without a fix, distance is measured from the fallback coordinate.
			if (lastLocation == null) {
				Location convertLocation = new Location("");
				convertLocation.setLatitude(Double.valueOf(shopInfo.latitude));
				convertLocation.setLongitude(Double.valueOf(shopInfo.longitude));

				// 위치 정보가 없으면 기본 좌표 기준으로 거리 계산
				Location currentLocation = new Location("");
				currentLocation.setLatitude(37.539944054766);
				currentLocation.setLongitude(127.00442755646);

				// distanceTo gives the distance in metres.
				double distance = currentLocation.distanceTo(convertLocation);
				String distanceStr = "";

				// Below 1000 m the distance is shown in whole metres, otherwise in kilometres to
				// one decimal: 850.4 gives "850m", 2345 gives "2.3km". The default locale sets the
				// decimal separator.
				if (distance < 1000) {
					distanceStr = String.format(Locale.getDefault(), "%.0fm", distance);
				} else {
					distanceStr = String.format(Locale.getDefault(), "%.1fkm", distance / 1000);
				}

				shopDistanceText.setText(distanceStr);
				shopTelButton.setTag(shopInfo.shopPhone);

			}else {

				Location convertLocation = new Location("");
				convertLocation.setLatitude(Double.valueOf(shopInfo.latitude));
				convertLocation.setLongitude(Double.valueOf(shopInfo.longitude));

				double distance = lastLocation.distanceTo(convertLocation);
				String distanceStr = "";

				if (distance < 1000) {
					distanceStr = String.format(Locale.getDefault(), "%.0fm", distance);
				} else {
					distanceStr = String.format(Locale.getDefault(), "%.1fkm", distance / 1000);
				}

				shopDistanceText.setText(distanceStr);
				shopTelButton.setTag(shopInfo.shopPhone);

			}

		}
		catch (Exception ee)
		{
			ee.printStackTrace();
		}
	}

	// 목록 / 지도 모드 설정
	public final void setMapMode(boolean mode)
	{
		// Returns early when called before onCreateView has bound the views.
		if (this.toggleButton == null)
			return;

		// true shows the map, bottom menu and location button and hides the list; false does the
		// reverse.
		if (mode)
		{
			this.toggleButton.setImageResource(R.drawable.icon_map_list);

			mapView.setVisibility(View.VISIBLE);
			bottomMenuLayout.setVisibility(View.VISIBLE);
			myLocationButton.show();

			shopListView.setVisibility(View.GONE);
		}
		else
		{
			this.toggleButton.setImageResource(R.drawable.icon_map_map);

			shopListView.setVisibility(View.VISIBLE);
			mapView.setVisibility(View.GONE);
			myLocationButton.hide();

			bottomMenuLayout.setVisibility(View.GONE);
		}
	}
}
