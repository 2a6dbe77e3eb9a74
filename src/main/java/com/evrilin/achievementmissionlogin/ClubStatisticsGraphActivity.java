/*
 * Shows one club's shot statistics as two rows of graph views for one chosen measure. onCreate
 * reads the club name from the launching intent, wires the back, tip, change-count and eight
 * measure tabs, then calls loadGraph with the default "dist" type. Each tab click highlights its
 * tab, stores a new selectedType, retitles the screen and calls loadGraph again. loadGraph posts
 * the trainer id, count, club and type through apiClient, whose listener is this activity, and
 * onResponse hands each body and its id on with a message from handler. drawGraphs rebuilds both
 * rows from distanceRecords and spinRecords and reads selectedType to pick the lower row's scale.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;


import task.UiRunnable;

import app.ui.slidingpanel.ViewClickHandler;

import achievement.response.ResponseHandler;
import analytics.AnalyticsUtil;


import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.account.UserSession;
import session.RequestParams;

import app.ui.GraphRecord;
import app.ui.RecordGraphView;
import app.ui.RecordGraphView2;
import app.ui.ShopFilterDialog;

import app.util.AppUtils;


import callback.RefreshCallback;

public class ClubStatisticsGraphActivity extends Activity implements View.OnClickListener, ResultListener {

    /**
     * Created in onCreate before the first loadGraph call; loadGraph dereferences it, so it must
     * not run before onCreate has set it.
     */
    public ApiClient apiClient = null;
    public final ArrayList<GraphRecord> recordList = new ArrayList<>();
    /**
     * Feeds the lower row that drawGraphs puts in distanceGraphLayout. For angle and spin types
     * drawGraphs rewrites each record's percent and phone in place, so this list's contents change
     * on drawing.
     */
    public final ArrayList<GraphRecord> spinRecords = new ArrayList<>();
    /**
     * Feeds the upper row that drawGraphs puts in targetBackgroundGraphLayout. Every percent
     * string here must parse as a float, or drawGraphs throws.
     */
    public final ArrayList<GraphRecord> distanceRecords = new ArrayList<>();

    public TextView graphTitleText, totalCountText, clubTitleText;
    public LinearLayout distanceGraphLayout = null;
    public LinearLayout targetGraphLayout = null;
    public LinearLayout targetBackgroundGraphLayout = null;
    /**
     * Built with this activity and given countChangeListener as its listener in onCreate.
     */
    public ShopFilterDialog graphHelper = null;
    public LinearLayout statisticsMenu1Layout, statisticsMenu2Layout, statisticsMenu3Layout, statisticsMenu4Layout, statisticsMenu5Layout, statisticsMenu6Layout, statisticsMenu7Layout, statisticsMenu8Layout;
    public TextView statisticsMenu1Label, statisticsMenu2Label, statisticsMenu3Label, statisticsMenu4Label, statisticsMenu5Label, statisticsMenu6Label, statisticsMenu7Label, statisticsMenu8Label,
            statisticsMenuUnit1Text, statisticsUnit2Text, statisticsUnit3Text, statisticsUnit4Text, statisticsUnit5Text, statisticsUnit6Text, statisticsUnit7Text, statisticsUnit8Text;

    /**
     * Replaced by the intent's "clubName" extra; if the extra is absent, getStringExtra yields
     * null and null replaces this empty default.
     */
    public String clubName = "";
    /**
     * Sent as the "cnt" request parameter and shown in clubCountText; kept as a string so it can
     * go straight into both.
     */
    public String countText = "5";
    /**
     * One of the eight type keys the tabs set; sent as "type" by loadGraph and matched by
     * drawGraphs to choose the lower row's scale.
     */
    public String selectedType= "dist";
    /**
     * Starts at the same number as countText, held as an int.
     */
    public int recordCount = 5;
    public TextView clubCountText = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_statistics_graph);

        // getIntent is checked before getStringExtra so a missing intent leaves clubName at its
        // default instead of throwing.
        if(getIntent() != null){
            clubName = getIntent().getStringExtra("clubName");
        }

        // The listener is set right after construction, before loadGraph at the end of onCreate
        // issues the first request.
        apiClient = new ApiClient(2);
        apiClient.listener = this;

        graphTitleText = findViewById(R.id.txtGraphTitle);
        totalCountText = findViewById(R.id.txtTotalCnt);

        clubTitleText = findViewById(R.id.txtClubTitle);
        // The club title is the localized club name, a space, the measure label and a trailing
        // space; every tab case rebuilds it in the same form with its own label.
        clubTitleText.setText(AppUtils.localizeClubName(this, clubName) + " " + getString(R.string.shot_distance) + " ");

        ImageView btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        ImageButton btnTip = findViewById(R.id.btnTip);
        btnTip.setOnClickListener(this);

        clubCountText = findViewById(R.id.txtClubCount);
        // With the default count the label reads the "pre" string, a space, "5" and then the
        // "count_2" string with no space before it.
        clubCountText.setText(getString(R.string.pre) + " " + countText + getString(R.string.count_2));

        graphHelper = new ShopFilterDialog(ClubStatisticsGraphActivity.this);
        // countChangeListener is a field initializer, so it already exists when onCreate runs and
        // can be handed over here.
        graphHelper.listener = countChangeListener;

        LinearLayout linearChangeCount = (LinearLayout) findViewById(R.id.linearChangeCount);
        linearChangeCount.setOnClickListener(new ViewClickHandler(this, 5));

        statisticsMenu1Layout = findViewById(R.id.statisticsMenu1);
        statisticsMenu2Layout = findViewById(R.id.statisticsMenu2);
        statisticsMenu3Layout = findViewById(R.id.statisticsMenu3);
        statisticsMenu4Layout = findViewById(R.id.statisticsMenu4);
        statisticsMenu5Layout = findViewById(R.id.statisticsMenu5);
        statisticsMenu6Layout = findViewById(R.id.statisticsMenu6);
        statisticsMenu7Layout = findViewById(R.id.statisticsMenu7);
        statisticsMenu8Layout = findViewById(R.id.statisticsMenu8);

        statisticsMenu1Layout.setOnClickListener(this);
        statisticsMenu2Layout.setOnClickListener(this);
        statisticsMenu3Layout.setOnClickListener(this);
        statisticsMenu4Layout.setOnClickListener(this);
        statisticsMenu5Layout.setOnClickListener(this);
        statisticsMenu6Layout.setOnClickListener(this);
        statisticsMenu7Layout.setOnClickListener(this);
        statisticsMenu8Layout.setOnClickListener(this);

        statisticsMenu1Label = findViewById(R.id.txtStatisticsMenu1);
        statisticsMenu2Label = findViewById(R.id.txtStatisticsMenu2);
        statisticsMenu3Label = findViewById(R.id.txtStatisticsMenu3);
        statisticsMenu4Label = findViewById(R.id.txtStatisticsMenu4);
        statisticsMenu5Label = findViewById(R.id.txtStatisticsMenu5);
        statisticsMenu6Label = findViewById(R.id.txtStatisticsMenu6);
        statisticsMenu7Label = findViewById(R.id.txtStatisticsMenu7);
        statisticsMenu8Label = findViewById(R.id.txtStatisticsMenu8);
        statisticsMenuUnit1Text = findViewById(R.id.txtStatisticsMenuUnit1);
        statisticsUnit2Text = findViewById(R.id.txtStatisticsMenuUnit2);
        statisticsUnit3Text = findViewById(R.id.txtStatisticsMenuUnit3);
        statisticsUnit4Text = findViewById(R.id.txtStatisticsMenuUnit4);
        statisticsUnit5Text = findViewById(R.id.txtStatisticsMenuUnit5);
        statisticsUnit6Text = findViewById(R.id.txtStatisticsMenuUnit6);
        statisticsUnit7Text = findViewById(R.id.txtStatisticsMenuUnit7);
        statisticsUnit8Text = findViewById(R.id.txtStatisticsMenuUnit8);

        distanceGraphLayout = findViewById(R.id.layoutDistanceGraph);
        targetGraphLayout = findViewById(R.id.layoutTargetGraph);
        targetBackgroundGraphLayout = findViewById(R.id.layoutTargetBackgroundGraph);
        TextView shotCountText = findViewById(R.id.txtShotCount);

        // The first request uses the same "dist" key that the first tab sets, so the initial
        // graphs match the first tab's titles.
        loadGraph(selectedType);
    }

    @Override
    public void onClick(View v) {
        // Clicks are throttled through a timestamp shared in the application class, so the 400 ms
        // window covers any other code that updates the same value.
        long currentTimeStamp = SystemClock.uptimeMillis();
        long elapsedTime = currentTimeStamp - AchimentMissionApplication.timestamp;
        AchimentMissionApplication.timestamp = currentTimeStamp;

        // The timestamp is updated before this check, so even a dropped tap restarts the window.
        // Taps at 1000, 1300 and 1800 ms: the second is dropped (300 ms), the third is handled
        // (500 ms after 1300).
        if(elapsedTime <= 400) return;

        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnTip:
                //팁 화면으로 이동
                Intent intent = new Intent(this, ToolTipActivity.class);
                intent.putExtra("key_type", 12);
                startActivity(intent);
                break;
            // Each tab case follows one pattern: its layout turns light grey 0xfff8f8f8, the other
            // seven turn white, then the type key, both titles and a fresh loadGraph follow. Only
            // the grey layout, the key and the label string differ between cases.
            case R.id.statisticsMenu1 :
                statisticsMenu1Layout.setBackgroundColor(0xfff8f8f8);
                statisticsMenu2Layout.setBackgroundColor(0xffffffff);
                statisticsMenu3Layout.setBackgroundColor(0xffffffff);
                statisticsMenu4Layout.setBackgroundColor(0xffffffff);
                statisticsMenu5Layout.setBackgroundColor(0xffffffff);
                statisticsMenu6Layout.setBackgroundColor(0xffffffff);
                statisticsMenu7Layout.setBackgroundColor(0xffffffff);
                statisticsMenu8Layout.setBackgroundColor(0xffffffff);
                selectedType = "dist";
                graphTitleText.setText(getString(R.string.shot_distance));
                clubTitleText.setText(AppUtils.localizeClubName(this, clubName) + " " + getString(R.string.shot_distance) + " ");
                loadGraph(selectedType);
                break;
            case R.id.statisticsMenu2 :
                statisticsMenu1Layout.setBackgroundColor(0xffffffff);
                statisticsMenu2Layout.setBackgroundColor(0xfff8f8f8);
                statisticsMenu3Layout.setBackgroundColor(0xffffffff);
                statisticsMenu4Layout.setBackgroundColor(0xffffffff);
                statisticsMenu5Layout.setBackgroundColor(0xffffffff);
                statisticsMenu6Layout.setBackgroundColor(0xffffffff);
                statisticsMenu7Layout.setBackgroundColor(0xffffffff);
                statisticsMenu8Layout.setBackgroundColor(0xffffffff);
                // "distcarry" shares the 300 scale with "dist" in drawGraphs.
                selectedType = "distcarry";
                graphTitleText.setText(getString(R.string.shot_carry));
                clubTitleText.setText(AppUtils.localizeClubName(this, clubName) + " " + getString(R.string.shot_carry) + " ");
                loadGraph(selectedType);
                break;
            case R.id.statisticsMenu3 :
                statisticsMenu1Layout.setBackgroundColor(0xffffffff);
                statisticsMenu2Layout.setBackgroundColor(0xffffffff);
                statisticsMenu3Layout.setBackgroundColor(0xfff8f8f8);
                statisticsMenu4Layout.setBackgroundColor(0xffffffff);
                statisticsMenu5Layout.setBackgroundColor(0xffffffff);
                statisticsMenu6Layout.setBackgroundColor(0xffffffff);
                statisticsMenu7Layout.setBackgroundColor(0xffffffff);
                statisticsMenu8Layout.setBackgroundColor(0xffffffff);
                // "ballspeed" gets scale 90 in drawGraphs.
                selectedType = "ballspeed";
                graphTitleText.setText(getString(R.string.ball_speed));
                clubTitleText.setText(AppUtils.localizeClubName(this, clubName) + " " + getString(R.string.ball_speed) + " ");
                loadGraph(selectedType);
                break;
            case R.id.statisticsMenu4 :
                statisticsMenu1Layout.setBackgroundColor(0xffffffff);
                statisticsMenu2Layout.setBackgroundColor(0xffffffff);
                statisticsMenu3Layout.setBackgroundColor(0xffffffff);
                statisticsMenu4Layout.setBackgroundColor(0xfff8f8f8);
                statisticsMenu5Layout.setBackgroundColor(0xffffffff);
                statisticsMenu6Layout.setBackgroundColor(0xffffffff);
                statisticsMenu7Layout.setBackgroundColor(0xffffffff);
                statisticsMenu8Layout.setBackgroundColor(0xffffffff);
                // "tophighest" gets scale 100 in drawGraphs.
                selectedType = "tophighest";
                graphTitleText.setText(getString(R.string.apex));
                clubTitleText.setText(AppUtils.localizeClubName(this, clubName) + " " + getString(R.string.apex) + " ");
                loadGraph(selectedType);
                break;
            case R.id.statisticsMenu5 :
                statisticsMenu1Layout.setBackgroundColor(0xffffffff);
                statisticsMenu2Layout.setBackgroundColor(0xffffffff);
                statisticsMenu3Layout.setBackgroundColor(0xffffffff);
                statisticsMenu4Layout.setBackgroundColor(0xffffffff);
                statisticsMenu5Layout.setBackgroundColor(0xfff8f8f8);
                statisticsMenu6Layout.setBackgroundColor(0xffffffff);
                statisticsMenu7Layout.setBackgroundColor(0xffffffff);
                statisticsMenu8Layout.setBackgroundColor(0xffffffff);
                // Both angle keys get scale 50 in drawGraphs and have each lower-row record's sign
                // split out of percent into phone.
                selectedType = "verticalangle";
                graphTitleText.setText(getString(R.string.ud_angle));
                clubTitleText.setText(AppUtils.localizeClubName(this, clubName) + " " + getString(R.string.ud_angle) + " ");
                loadGraph(selectedType);
                break;
            case R.id.statisticsMenu6 :
                statisticsMenu1Layout.setBackgroundColor(0xffffffff);
                statisticsMenu2Layout.setBackgroundColor(0xffffffff);
                statisticsMenu3Layout.setBackgroundColor(0xffffffff);
                statisticsMenu4Layout.setBackgroundColor(0xffffffff);
                statisticsMenu5Layout.setBackgroundColor(0xffffffff);
                statisticsMenu6Layout.setBackgroundColor(0xfff8f8f8);
                statisticsMenu7Layout.setBackgroundColor(0xffffffff);
                statisticsMenu8Layout.setBackgroundColor(0xffffffff);
                selectedType = "horizontalangle";
                graphTitleText.setText(getString(R.string.rl_angle));
                clubTitleText.setText(AppUtils.localizeClubName(this, clubName) + " " + getString(R.string.rl_angle) + " ");
                loadGraph(selectedType);
                break;
            case R.id.statisticsMenu7 :
                statisticsMenu1Layout.setBackgroundColor(0xffffffff);
                statisticsMenu2Layout.setBackgroundColor(0xffffffff);
                statisticsMenu3Layout.setBackgroundColor(0xffffffff);
                statisticsMenu4Layout.setBackgroundColor(0xffffffff);
                statisticsMenu5Layout.setBackgroundColor(0xffffffff);
                statisticsMenu6Layout.setBackgroundColor(0xffffffff);
                statisticsMenu7Layout.setBackgroundColor(0xfff8f8f8);
                statisticsMenu8Layout.setBackgroundColor(0xffffffff);
                // Both spin keys get scale 5000 in drawGraphs and the same sign split as the angle
                // keys.
                selectedType = "verticalspin";
                graphTitleText.setText(getString(R.string.back_spin));
                clubTitleText.setText(AppUtils.localizeClubName(this, clubName) + " " + getString(R.string.back_spin) + " ");
                loadGraph(selectedType);
                break;
            case R.id.statisticsMenu8 :
                statisticsMenu1Layout.setBackgroundColor(0xffffffff);
                statisticsMenu2Layout.setBackgroundColor(0xffffffff);
                statisticsMenu3Layout.setBackgroundColor(0xffffffff);
                statisticsMenu4Layout.setBackgroundColor(0xffffffff);
                statisticsMenu5Layout.setBackgroundColor(0xffffffff);
                statisticsMenu6Layout.setBackgroundColor(0xffffffff);
                statisticsMenu7Layout.setBackgroundColor(0xffffffff);
                statisticsMenu8Layout.setBackgroundColor(0xfff8f8f8);
                selectedType = "horizontalspin";
                graphTitleText.setText(getString(R.string.side_spin));
                clubTitleText.setText(AppUtils.localizeClubName(this, clubName) + " " + getString(R.string.side_spin) + " ");
                loadGraph(selectedType);
                break;
        }
    }

    /**
     * Builds a form of mode, trainerid, cnt, club and type, posts it and hands the request to
     * apiClient tagged with 7002. Any exception while building or sending is printed and
     * swallowed, so a failed load leaves the current graphs as they were and tells the user
     * nothing.
     */
    public final void loadGraph(String type){

        try{
            UserSession session = UserSession.getInstance(this);
            // The trainer id comes from the shared session instance, while this separate instance
            // only collects the form fields.
            UserSession params = new UserSession(0);
            params.put("mode", "tr_recordgraph");
            params.put("trainerid", session.getUserTrainerId());
            // countText and clubName are sent as they stand; the type comes from the argument, not
            // from selectedType.
            params.put("cnt", countText);
            params.put("club", clubName);
            params.put("type", type);
            RequestParams payload = params.build();

            Request.Builder builder = new Request.Builder();
            builder.url("https://api.range-service.example:4466/range");
            builder.post(payload);

            Request response = builder.build();
            apiClient.request(7002, response);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public final void onResponse(int id, String body) {
        // obtainMessage takes a message from the global pool bound to handler; what carries the
        // request id given to onResponse.
        Message msg  = handler.obtainMessage();
        msg.what = id;
        AnalyticsUtil.sendData("data", body, msg, handler, msg);
    }

    @Override
    public final void refreshUi() {
        // runOnUiThread runs the task at once when already on the main thread and otherwise queues
        // it there.
        runOnUiThread(new UiRunnable(this, 29));
    }

    /**
     * Built during field initialization, so the no-looper Handler constructor binds it to the
     * looper of the thread creating the activity.
     */
    public final Handler handler = new Handler(new ResponseHandler(this, 9));

    //앞뒤 공백 제거, "."으로 시작하면 앞에 0을 붙이고 숫자 끝의 ".0"은 제거
    public static String formatNumber(String value){
        // trim runs first, so null input throws here; blank input comes back as the empty string.
        String result = value.trim();
        if(result.isEmpty()){
            return result;
        }
        // Only a leading "." gets the zero; a leading "-." is left alone.
        if(result.startsWith(".")){
            result = "0".concat(result);
        }
        // The pattern takes digits with one or more dot groups and no sign, so " .50 " gives
        // "0.50", "12.0" gives "12", "1.2.0" gives "1.2", while "-3.0" and "10.00" come back
        // unchanged.
        return result.matches("^\\d+(?:\\.\\d+)*$") && result.endsWith(".0") ? result.substring(0, result.length() - 2) : result;
    }

    /**
     * Touches views, so it must run on the main thread. Both target layouts are cleared; the upper
     * row is rebuilt in targetBackgroundGraphLayout, then distanceGraphLayout is cleared and
     * rebuilt from spinRecords.
     */
    public static void drawGraphs(ClubStatisticsGraphActivity activity){
        activity.targetGraphLayout.removeAllViews();
        activity.targetBackgroundGraphLayout.removeAllViews();

        ArrayList<GraphRecord> distanceRecords = activity.distanceRecords;
        ArrayList<GraphRecord> spinRecords = activity.spinRecords;

        //최대, 최소 구하기
        int minIndex = 0;

        // maxValue starts at 0, so when every percent is at or below 0, maxIndex stays 0.
        float maxValue = 0;
        int maxIndex = 0;

        // minValue starts at 10000, so when every percent is at or above it, minIndex stays 0.
        float minValue = 10000;

        for(int i = 0 ; i < distanceRecords.size(); i++){
            // A non-numeric percent throws NumberFormatException here, which this method does not
            // catch. Strict comparisons keep the first of equal values: percents 120, 150, 150, 90
            // give maxIndex 1 and minIndex 3.
            float v =  Float.valueOf(distanceRecords.get(i).percent);
            if(v > maxValue){
                maxValue = v;
                maxIndex = i;
            }

            if(v < minValue){
                minValue = v;
                minIndex = i;
            }
        }

        // Each upper view is 54 dp wide with 10 dp side padding and gets its own record plus its
        // list neighbours.
        for(int i=0; i<distanceRecords.size(); i++){
            GraphRecord record = distanceRecords.get(i);
            GraphRecord preRecord = null;
            GraphRecord nextRecord = null;

            RecordGraphView2 graphView = new RecordGraphView2(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPx(activity,54), LinearLayout.LayoutParams.MATCH_PARENT);
            graphView.setLayoutParams(params);
            int padding = AppUtils.dpToPx(activity,10);
            graphView.setPadding(padding, 0, padding, 0);

            // A single record is flagged neither best nor min, since both flags need at least two
            // records.
            if(maxIndex == i && distanceRecords.size() > 1) graphView.setBest(true);
            if(minIndex == i && distanceRecords.size() > 1) graphView.setMin(true);

            graphView.setCurrentRecord(record);

            // The first view gets no previous record and, at 372, the last view gets no next one.
            if(i-1 >= 0) preRecord = distanceRecords.get(i-1);
            if(preRecord != null) graphView.setPreRecord(preRecord);

            if(i+1 <= distanceRecords.size()-1) nextRecord = distanceRecords.get(i+1);
            if(nextRecord != null) graphView.setNextRecord(nextRecord);

            activity.targetBackgroundGraphLayout.addView(graphView);
        }

        // The lower row is cleared only after the upper row is built.
        activity.distanceGraphLayout.removeAllViews();

        int spinMinIndex = 0;

        // Unlike the upper row, the spin maximum starts at -10000, so negative values can win.
        float spinMaxValue = -10000;
        int spinMaxIndex = 0;

        float spinMinValue = 10000;

        for(int i = 0 ; i < spinRecords.size(); i++){
            // The scan runs before the sign split below, so it compares signed values: for an
            // angle list of -8 and 3, the minimum is -8 at its own index.
            float v =  Float.valueOf(spinRecords.get(i).percent);
            if(v > spinMaxValue){
                spinMaxValue = v;
                spinMaxIndex = i;
            }

            if(v < spinMinValue){
                spinMinValue = v;
                spinMinIndex = i;
            }
        }

        for(int i=0; i<spinRecords.size(); i++){
            GraphRecord record = spinRecords.get(i);
            GraphRecord preRecord = null;
            GraphRecord nextRecord = null;

            RecordGraphView recordGraphView;

            // The second constructor argument depends on the type key: 300 for both distance keys,
            // 90, 100, 50 for both angles, 5000 for both spins; any other key uses the
            // one-argument constructor.
            if(activity.selectedType.equals("dist") || activity.selectedType.equals("distcarry")){
                recordGraphView = new RecordGraphView(activity,300);
            }else if(activity.selectedType.equals("ballspeed")){
                recordGraphView = new RecordGraphView(activity, 90);
            }else if(activity.selectedType.equals("tophighest")){
                recordGraphView = new RecordGraphView(activity, 100);
            }else if(activity.selectedType.equals("verticalangle") || activity.selectedType.equals("horizontalangle")){
                recordGraphView = new RecordGraphView(activity, 50);
                // A non-negative percent stays as it is with phone set to "". A negative one loses
                // every "-" and phone gets "-", so "-12.5" becomes percent "12.5" with phone "-".
                String tmp = record.percent;
                if (Float.valueOf(tmp) >= 0) {
                    record.phone = "";
                    record.percent = tmp;
                } else {
                    tmp = tmp.replace("-", "");
                    record.phone = "-";
                    record.percent = tmp;
                }
                // The split changes the record held in spinRecords, so drawing the same list again
                // finds "12.5" positive and resets phone to "".
                record.percent = tmp;
            }else if(activity.selectedType.equals("verticalspin") || activity.selectedType.equals("horizontalspin")){
                String tmp = record.percent;
                if (Float.valueOf(tmp) >= 0) {
                    record.phone = "";
                    record.percent = tmp;
                } else {
                    tmp = tmp.replace("-", "");
                    record.phone = "-";
                    record.percent = tmp;
                }
                record.percent = tmp;
                // For spin keys the view is created after the split, for angle keys before it;
                // either way setCurrentRecord below sees the rewritten record.
                recordGraphView = new RecordGraphView(activity,5000);
            }else{
                recordGraphView = new RecordGraphView(activity);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPx(activity,54), LinearLayout.LayoutParams.MATCH_PARENT);
            recordGraphView.setLayoutParams(params);
            // Lower views use 3 dp side padding against the upper row's 10 dp, with the same 54 dp
            // width.
            int padding = AppUtils.dpToPx(activity,3);
            recordGraphView.setPadding(padding, 0, padding, 0);

            if(spinMaxIndex == i && distanceRecords.size() > 1) recordGraphView.setBest(true);
            if(spinMinIndex == i && distanceRecords.size() > 1) recordGraphView.setMin(true);

            recordGraphView.setCurrentRecord(record);

            if(i-1 >= 0) preRecord = spinRecords.get(i-1);
            if(preRecord != null) recordGraphView.setPreRecord(preRecord);

            // Neighbours come from spinRecords in list order, after any sign split made in earlier
            // passes of this loop; the next record has not yet been split.
            if(i+1 <= spinRecords.size()-1) nextRecord = spinRecords.get(i+1);
            if(nextRecord != null) recordGraphView.setNextRecord(nextRecord);

            activity.distanceGraphLayout.addView(recordGraphView);
        }
    }

    /**
     * Count 수 변경시 수신 Listener
     */
    public final RefreshCallback countChangeListener = new RefreshCallback(this, 24);

}
