/*
 * Shows a per-club distance graph. onCreate reads the club list, graph records, ball averages and
 * best distances from the Intent extras, fills the summary texts, builds a horizontal strip of
 * club items and draws one bar view per record. Club and shot-count choices are made through
 * ShopFilterDialog, whose listeners, like the strip's MultiTypeHandler, are built around this
 * activity. loadRecords stores a new selection and posts a request with code 3001. apiClient
 * reports back through onResponse, which hands the reply on with a Message addressed to the
 * ResponseHandler-backed handler. refreshUi and the delayed strip task both run DistanceGraphTask.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;


import achievement.response.ResponseHandler;
import analytics.AnalyticsUtil;


import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import java.util.ArrayList;

import app.camera.MultiTypeHandler;

import session.RequestParams;
import app.account.UserSession;

import app.ui.FilterEvent;
import app.ui.DistanceGraphView;
import app.ui.DistanceGraphTask;
import app.ui.ListenerHub;
import app.ui.BallData;
import app.ui.GraphRecord;
import app.ui.ClubCount;
import app.ui.ClickableItemView;
import app.ui.ShopFilterDialog;
import app.ui.EventDispatcher;
import app.ui.SettingListAdapter;

import app.util.AppUtils;
import androidx.core.content.res.ResourcesCompat;


/**************************************************************

거리 그래프

**************************************************************/

public class DistanceGraphActivity extends Activity implements View.OnClickListener, ResultListener {
	public ApiClient apiClient = null;

	/**
	 * clubs holds ClubCount items from the "club" extra; records holds GraphRecord items from the
	 * "record" extra, one bar each.
	 */
	public ArrayList clubs = null;
	public ArrayList records = null;

	public BallData ballData = null;


	public HorizontalScrollView scrollClub = null;
	public LinearLayout layoutClub = null;

	public Button btnRecentCount = null;
	public LinearLayout layoutGraph = null;
	public TextView shotCountText = null;
	public TextView avgDistanceText = null;
	public TextView bestDistanceText = null;

	public ShopFilterDialog selectorDialog = null;

	/**
	 * The default values here are overwritten by the extras in onCreate. shotCount is parsed as an
	 * int there, so it must be numeric text.
	 */
	public String selectedClub = "";
	public String shotCount = "10";
	public String maxDistMeter = "0";
	public String maxDistYard = "0";
	
	/**
	 * Shared by every club item in the strip; each ClickableItemView forwards its clicks to it.
	 */
	public final MultiTypeHandler clubListener = new MultiTypeHandler((Object) this, 19);

	public final ListenerHub clubSelectListener = new ListenerHub(this, 0);
	public final EventDispatcher recentCountListener = new EventDispatcher(this, 1);
	
	/**
	 * Set only for the selected club as localized name length × 17 × index; e.g. a 3-character
	 * name at index 2 gives 102.
	 */
	public int scrollOffset = 0;
	
	/**
	 * Restyles every strip item as unselected (regular font, #ebebeb text and indicator); each
	 * child must be a ClickableItemView.
	 */
	public final void resetClubSelection() {
		for (int i=0; i<layoutClub.getChildCount(); i++) {
			View v = ((ClickableItemView)layoutClub.getChildAt(i)).getView();
			TextView text = (TextView)v.findViewById(R.id.txtClubName);
			View view = (View)v.findViewById(R.id.viewIndicator);
			
			text.setTypeface(ResourcesCompat.getFont(this, R.font.notosanscjkkr_regular));
			text.setTextColor(Color.parseColor("#ebebeb"));	
			view.setBackgroundColor(Color.parseColor("#ebebeb"));
		}	
	}
	
	/**
	 * Matches strip items by the ClubCount.name in each child's tag and never unstyles the others,
	 * so calling resetClubSelection first keeps a single item highlighted.
	 */
	public final void highlightClub(ClubCount clubCount) {
		for (int i=0; i<layoutClub.getChildCount(); i++) {
			ClickableItemView child = (ClickableItemView)layoutClub.getChildAt(i);
			ClubCount childData = (ClubCount)child.getTag();
			if (childData.name.equals(clubCount.name)) {
				View v = child.getView();
				LinearLayout layout = (LinearLayout)v.findViewById(R.id.layoutMain);
				TextView text = (TextView)v.findViewById(R.id.txtClubName);
				View view = (View)v.findViewById(R.id.viewIndicator);
				
				text.setTypeface(ResourcesCompat.getFont(this, R.font.notosanscjkkr_medium));
				text.setTextColor(Color.parseColor("#1e1e1e"));	
				view.setBackgroundColor(Color.parseColor("#1e1e1e"));
			}
		}
	}

	/**
	 * The Handler is built during activity construction, so it uses the thread that creates the
	 * activity; ResponseHandler with code 10 processes its messages.
	 */
	public final Handler handler = new Handler(new ResponseHandler(this, 10));

	@Override
	public final void refreshUi() {
		runOnUiThread(new DistanceGraphTask(this, 1));
	}
	
	/**
	 * Rebuilds the graph from scratch: each record becomes a 54 dp wide, full-height bar with 3 dp
	 * side padding. Each bar also gets its neighbouring records, so the first has no previous
	 * record and the last no next.
	 */
	public final void buildGraph() {
		layoutGraph.removeAllViews();
      
		for (int index=0; index<records.size(); index++) {
			GraphRecord g = (GraphRecord)records.get(index);
			DistanceGraphView graph = new DistanceGraphView(this);
			// initial drawing state of the graph view
			graph.activity = null;
			graph.paint = null;
			graph.viewWidth = 0;
			graph.viewHeight = 0;
			graph.currentRecord = null;
			graph.preRecord = null;
			graph.nextRecord = null;
			graph.normalBarColor = Color.parseColor("#ebebeb");
			graph.lineColor = Color.parseColor("#d2d2d2");
			graph.normalTextColor = Color.parseColor("#777777");
			graph.bestBarColor = Color.parseColor("#ffe400");
			graph.bestTextColor = Color.parseColor("#1e1e1e");
			graph.best = false;
			// The owner and Paint are assigned only after the reset above, so the view never keeps
			// the nulls.
			graph.activity = this;
			graph.paint = new Paint();
			LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(AppUtils.dpToPx(this, 54), LinearLayout.LayoutParams.MATCH_PARENT);
			graph.setLayoutParams(llParams);
			int dp = AppUtils.dpToPx(this, 3);
			graph.setPadding(dp, 0, dp, 0);
			
			// A record labelled "1" is drawn as the best bar.
			if (g.label.equals("1")) {
				graph.setBest(true);
			}
			
			graph.setCurrentRecord(g);
			
			int preIdx = index - 1;
			if (preIdx >= 0) {
				GraphRecord preGraph = (GraphRecord)records.get(preIdx);
				if (preGraph != null) {
					graph.setPreRecord(preGraph);
				}
			}
	
			int nextIdx = index + 1;
			// e.g. with 5 records, index 4 gives nextIdx 5, which exceeds 4, so the last bar gets
			// no next record.
			if (nextIdx <= records.size()-1) {
				GraphRecord nextGraph = (GraphRecord)records.get(nextIdx);
				if (nextGraph != null) {
					graph.setNextRecord(nextGraph);
				}
			}
	
			layoutGraph.addView(graph);
		}
	}
	
	/**
	 * The selection fields are updated before the request is built, so they hold the new values
	 * even if posting throws; the reply comes back to onResponse with code 3001.
	 */
	public final void loadRecords(String club, String size) {
		try {
			selectedClub = club;
			shotCount = size;

			UserSession userSession = UserSession.getInstance(DistanceGraphActivity.this);

    		UserSession paramBuilder = new UserSession(0);
    		paramBuilder.put("mode", "tr_myrecord");
    		paramBuilder.put("trainerid", userSession.getUserTrainerId());
    		paramBuilder.put("cnt", size);
    		paramBuilder.put("club", club);
    		RequestParams request = paramBuilder.build();
    		Request.Builder b = new Request.Builder();
    		b.url("https://api.golfapp.example:4466/range");
    		b.post(request);
    		apiClient.request(3001, b.build());
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View view) {
		// Uses the same shared 400 ms debounce timestamp as the app's other screens, so a quick
		// tap just after one elsewhere is also dropped.
		long now = SystemClock.uptimeMillis();
		long diff = now-AchimentMissionApplication.timestamp;
		AchimentMissionApplication.timestamp = now;

		if(diff > 400L) {
			Intent intent = null;

			switch (view.getId()) {
			case R.id.btnBack:
				finish();
				break;

			case R.id.btnTip:
				intent = new Intent(this, ToolTipActivity.class);
				startActivity(intent);
				break;

			// A fresh dialog is built on each tap and filled with localized names of the
			// lowercased club codes; category 0 marks it as the club list.
			case R.id.layoutSelectClub:
				selectorDialog = new ShopFilterDialog(this);
				selectorDialog.listener = this.clubSelectListener;

				selectorDialog.adapter.clear();
				
				for (int index=0; index<clubs.size(); index++) {
					ClubCount clubCount = (ClubCount)clubs.get(index);
					String code = clubCount.name;
					String key = code.toLowerCase();

					String localizedClubName = AppUtils.localizeClubName(this, key);

					FilterEvent event = new FilterEvent();
					event.label = localizedClubName;
					SettingListAdapter adapter = selectorDialog.adapter;
					adapter.addSettingItem(event);
					adapter.notifyDataSetChanged();
				}
				
				selectorDialog.category = 0;
				selectorDialog.show();
				break;

			// The shot-count dialog loads its own preset items through loadItems(1) instead of
			// being filled here.
			case R.id.btnRecentCount:
				selectorDialog = new ShopFilterDialog(this);
				selectorDialog.listener = this.recentCountListener;

				selectorDialog.loadItems(1);
				selectorDialog.show();
				break;

			default:
				break;
			}
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_distance_graph);

		apiClient = new ApiClient(2);
		apiClient.listener = this;
		
		ImageView btnback = (ImageView)findViewById(R.id.btnBack);
		btnback.setOnClickListener(this);
		
		ImageButton btntip = (ImageButton)findViewById(R.id.btnTip);
		btntip.setOnClickListener(this);

		// 클럽 선택
		scrollClub = (HorizontalScrollView)findViewById(R.id.scrollClub);
		layoutClub = (LinearLayout)findViewById(R.id.layoutScrollClub);

		LinearLayout layoutSelectClub = (LinearLayout)findViewById(R.id.layoutSelectClub);
		layoutSelectClub.setOnClickListener(this);

		btnRecentCount = (Button)findViewById(R.id.btnRecentCount);
		btnRecentCount.setOnClickListener(this);

		layoutGraph = (LinearLayout)findViewById(R.id.layoutDistanceGraph);
		shotCountText = (TextView)findViewById(R.id.txtShotCount);
		avgDistanceText = (TextView)findViewById(R.id.txtAvgDistance);
		bestDistanceText = (TextView)findViewById(R.id.txtBestDistance);

		Intent intent = getIntent();
		if (intent != null) {
			// Every extra listed here is read without a default, so the launching Intent must
			// supply all of them.
			Bundle b = intent.getExtras();
			selectedClub = b.getString("club_name");
			clubs = b.getParcelableArrayList("club");

			records = b.getParcelableArrayList("record");

			// From API 33 the typed getParcelable overload is used; older versions fall back to
			// the untyped one.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				ballData = (BallData) b.getParcelable("ball", BallData.class);
			} else {
				ballData = b.getParcelable("ball");
			}
			shotCount = b.getString("shotCount");
			maxDistMeter = b.getString("maxDistMeter");
			maxDistYard = b.getString("maxDistYard");
		}
		
		// e.g. "20" shows "20회간", while 40 or more shows the whole-range label instead of a count.
		if (Integer.parseInt(shotCount) >= 40) {
			shotCountText.setText("전체");
		} else {
			shotCountText.setText(shotCount+"회간");
		}

		String avg = ballData.avgValue+ballData.avgUnit;
		avgDistanceText.setText(avg);
		// The session's unit setting picks which of the two passed best distances is shown.
		boolean isMetric = UserSession.getInstance(this).isMetric();
		if (isMetric) {
			bestDistanceText.setText(maxDistMeter+"m");
		}
		else {
			bestDistanceText.setText(maxDistYard+"yd");
		}
		
		boolean bestClubSelected = false;

		if (clubs != null && clubs.size() > 0) {
			for (int index=0; index<clubs.size(); index++) {
				ClubCount clubCount = (ClubCount)clubs.get(index);
				String code = clubCount.name;

				String localizedClubName = AppUtils.localizeClubName(this, code);

				// 스크롤
				ClickableItemView btn = new ClickableItemView(this);
				// The item's click goes from the inflated view to the ClickableItemView itself,
				// which then notifies clubListener; the tag keeps the ClubCount for later
				// matching.
				btn.view = null;
				btn.listener = null;
				btn.view = LayoutInflater.from(this).inflate(R.layout.inflate_view_club_selector, null);
				btn.view.setOnClickListener(btn);
				btn.addView(btn.view);
				btn.setListener(clubListener);
				btn.setTag(clubCount);

				View v = btn.getView();

				LinearLayout layout = (LinearLayout)v.findViewById(R.id.layoutMain);
				TextView text = (TextView)v.findViewById(R.id.txtClubName);
				View view = (View)v.findViewById(R.id.viewIndicator);

				text.setText(localizedClubName);

				// Compares against the raw club name, not the localized text.
				if (selectedClub.equals(clubCount.name)) {
					text.setTypeface(ResourcesCompat.getFont(this, R.font.notosanscjkkr_medium));
					text.setTextColor(Color.parseColor("#1e1e1e"));	
					view.setBackgroundColor(Color.parseColor("#1e1e1e"));	
					bestClubSelected = true;

					scrollOffset = (localizedClubName.length() * 17) * index;
				}
				else {
					text.setTypeface(ResourcesCompat.getFont(this, R.font.notosanscjkkr_regular));
					text.setTextColor(Color.parseColor("#ebebeb"));					
					view.setBackgroundColor(Color.parseColor("#ebebeb"));
				}
				layoutClub.addView(btn);
			} // of for
	
			// The strip task is posted after one second only when the passed club was found in the
			// list.
			if (bestClubSelected) {
				handler.postDelayed(new DistanceGraphTask(this, 0), 1000L);
			}
		}

		// 그래프 카드
		if (records != null && records.size() > 0) {
			buildGraph();
		}
	}

	@Override
	public final void onResponse(int what, String response) {

		// msg.what carries the request code, e.g. 3001 for a loadRecords reply, and the same
		// message and handler are handed on with the raw response.
		Message msg = handler.obtainMessage();
		msg.what = what;
 		AnalyticsUtil.sendData("data", response, msg, handler, msg);
	}
}
