/*
 * Shows the detail of one club measurement record. onCreate binds the views and wires clicks to
 * this activity. It then sends the record ID as a form request through the API client, whose
 * result comes back through onResponse. onResponse wraps the raw result in a Message for handler,
 * whose callback object is given this activity. refreshUi posts a UiRunnable to the UI thread.
 * Clicks pass through a shared time throttle before they switch between two tab panels, close the
 * screen or open other screens with the record ID.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;


import task.UiRunnable;

import achievement.response.ResponseHandler;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import session.RequestParams;
import network.UrlEncoder;

import app.ui.NoOpPageListener;
import app.ui.MeasurePagerAdapter;
import app.ui.StringRecord;

/**
 * 클럽 상세 데이터
 */
public class ClubMeasureDetailActivity extends Activity implements View.OnClickListener, ResultListener {

    /**
     * Built in onCreate with this activity as its listener, so results of its requests arrive in
     * onResponse.
     */
    public ApiClient requestManager = null;

    /**
     * Constructed with this activity in both arguments and set on ballPager in onCreate.
     */
    public MeasurePagerAdapter ballPagerAdapter = null;
    public ViewPager ballPager = null;

    public ImageView gradeImage = null;

    // 클러스터 그래프
    public ClusterGraph clusterGraph = null;

    public TextView dateView = null;
    public TextView clubView = null;
    public TextView distanceView = null;
    public TextView distanceOffierView = null;
    public TextView sideOffierView = null;

    public ImageView clubGraphImage = null;
    public TextView targetRate1View = null;
    public TextView targetRate2View = null;
    public TextView targetRate3View = null;
    public TextView targetRate4View = null;

    /**
     * Starts empty and is overwritten from the "recordId" intent extra, which is null when the
     * extra is missing. The same value is sent to the server and passed to the shot data and
     * compare screens.
     */
    public String recordId = "";
    /**
     * Nothing in this class assigns measureData, so the compare screen receives whatever it holds
     * at click time, null by default.
     */
    public StringRecord measureData = null;

    // 상단 클럽 타이틀
    public TextView clubTitleView;
    public RelativeLayout topLayout;

    // 탭
    public View eventPointView;
    public NestedScrollView scrollView;

    public RelativeLayout tab1Button;
    public RelativeLayout tab2Button;
    public LinearLayout tab1Line;
    public LinearLayout tab2Line;
    public RelativeLayout tab1Content;
    public RelativeLayout tab2Content;
    public TextView tab1TitleView;
    public TextView tab2TitleView;

    /**
     * The same listener instance is registered on ballPager in onCreate.
     */
    public final NoOpPageListener pageChangeListener = new NoOpPageListener();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or every lookup would return
        // null.
        setContentView(R.layout.activity_clubmeasure_detail);

        // G.A
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Reports this screen to Firebase Analytics under a fixed screen name.
        firebaseAnalytics.setCurrentScreen(this, "ClubtestDetail", null);

        eventPointView = findViewById(R.id.eventPoint);
        scrollView = findViewById(R.id.scrollView);
        clubTitleView = findViewById(R.id.clubTitle);
        topLayout = findViewById(R.id.layoutTop);

        // 탭
        tab1Button = findViewById(R.id.tabMeasure1);
        tab2Button = findViewById(R.id.tabMeasure2);
        tab1TitleView = findViewById(R.id.tab1Title);
        tab2TitleView = findViewById(R.id.tab2Title);
        tab1Line = findViewById(R.id.tab1Line);
        tab2Line = findViewById(R.id.tab2Line);
        tab1Content = findViewById(R.id.tab1Layout);
        tab2Content = findViewById(R.id.tab2Layout);
        tab1Button.setOnClickListener(this);
        // Both tab buttons route to onClick, which shows one tab panel and hides the other.
        tab2Button.setOnClickListener(this);

        // API 클라이언트
        requestManager = new ApiClient(2);
        // Setting the listener before the first request ensures its completion reaches onResponse.
        requestManager.listener = this;

        ImageButton backBtn = (ImageButton) findViewById(R.id.btnBack);
        backBtn.setOnClickListener(this);

        // 팁 화면
        ImageButton tipBtn = (ImageButton) findViewById(R.id.btnTip);
        tipBtn.setOnClickListener(this);

        // 샷 데이터
        TextView txtShotData = (TextView) findViewById(R.id.txtShotData);
        txtShotData.setOnClickListener(this);

        gradeImage = (ImageView) findViewById(R.id.imgGrade);

        dateView = (TextView) findViewById(R.id.txtDate);
        clubView = (TextView) findViewById(R.id.txtClub);
        distanceView = (TextView) findViewById(R.id.txtDistance);

        // 다른 사용자 보기
        TextView txtCompareUser = (TextView) findViewById(R.id.txtCompareUser);
        txtCompareUser.setOnClickListener(this);

        distanceOffierView = (TextView) findViewById(R.id.txtDistanceOffset);
        sideOffierView = (TextView) findViewById(R.id.txtSideOffset);

        TextView txtTargetRateLeft = (TextView) findViewById(R.id.txtTargetLeft);
        TextView txtTargetRateRight = (TextView) findViewById(R.id.txtTargetRight);
        TextView txtTargetRateTop = (TextView) findViewById(R.id.txtTargetTop);
        TextView txtTargetRateBottom = (TextView) findViewById(R.id.txtTargetBottom);

        clubGraphImage = (ImageView) findViewById(R.id.imgClubGraph);
        clusterGraph = (ClusterGraph) findViewById(R.id.clusterGraph);
        targetRate1View = (TextView) findViewById(R.id.txtTargetRate1);
        targetRate2View = (TextView) findViewById(R.id.txtTargetRate2);
        targetRate3View = (TextView) findViewById(R.id.txtTargetRate3);
        targetRate4View = (TextView) findViewById(R.id.txtTargetRate4);

        // 볼 데이터 페이저
        ballPagerAdapter = new MeasurePagerAdapter(this, this);
        ballPager = findViewById(R.id.viewPagerBall);
        ballPager.setAdapter(ballPagerAdapter);

        ballPager.addOnPageChangeListener(pageChangeListener);

        // 레코드 ID로 값 받아옴
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, and that null is passed on to
            // the request unchanged.
            recordId = getIntent().getStringExtra("recordId");

            try {
                getIntent().getStringExtra("type");
            } catch (NullPointerException ne) {

            }
            // 서버에서 결과 받음
            requestClubRecordDetail(recordId);
        }

    }

    @Override
    public final void refreshUi() {
        // Runs the refresh on the main thread, so views can be updated even when this is called
        // from a background callback.
        runOnUiThread(new UiRunnable(this, 28));
    }

    /**
     * 클럽 한개 기록 요청하기
     *
     * @param type 기록 ID
     */
    void requestClubRecordDetail(String type) {

        // Any exception thrown while encoding or building the request is caught below and only
        // printed, so a failure leaves the screen unfilled and nothing retries it.
        try {

            // 폼 파라미터 이름과 값 목록
            ArrayList<String> headerList = new ArrayList<String>();
            // The two lists are parallel: entry i of headerList is the form name for entry i of
            // valueList, so names and values must be added in pairs.
            ArrayList<String> valueList = new ArrayList<String>();

            // 요청 모드
            headerList.add(UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
            // The mode value selects which server operation handles the form; the record ID added
            // next identifies the record.
            valueList.add(UrlEncoder.encode("tr_clublistbydatedetail", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

            // add parameters
            headerList.add(UrlEncoder.encode("recordid", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
            // The parameter is named type but carries the record ID passed from onCreate.
            valueList.add(UrlEncoder.encode(type, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

            // 요청 본문 구성
            RequestParams requestParam = new RequestParams(headerList, valueList);

            // 요청 전송
            requestManager.request(2002, new Request.Builder()
                    .url("https://api.range-service.example:4466/range")
                    .post(requestParam)
                    .build());

        } catch (Exception e) {
            // The error is only printed; no callback reaches onResponse for this request.
            e.printStackTrace();
        }
    }

    /**
     * Clickable Component redirection.
     */
    @Override
    public void onClick(View view) {

        // control flag.
        final long currentClickTime = SystemClock.uptimeMillis();
        // The timestamp is a static field on the application class, so it throttles clicks across
        // screens. Example: a click at 1000 ms, then one at 1300 ms gives 300, which is at most
        // 400, so it is ignored.
        long elapsedTime = currentClickTime - AchimentMissionApplication.timestamp;
        // The timestamp is updated even for ignored clicks. Continuing the example, a third click
        // at 1600 ms is also ignored because it is measured from 1300.
        AchimentMissionApplication.timestamp = currentClickTime;

        // 버튼 must be disabled in this duration.
        if (elapsedTime <= 400)
            return;

        // Redirect page by button id.
        Intent intent = null;

        // 모든 버튼 체크.
        switch (view.getId()) {

            // 뒤로 가기 버튼
            case R.id.btnBack:

                // Closes this screen and returns to the previous one.
                finish();
                break;

            // 팁 화면
            case R.id.btnTip:

                intent = new Intent(this, ToolTipActivity.class);
                intent.putExtra("key_type", 1);
                startActivity(intent);
                break;

            // 샷 데이터
            case R.id.txtShotData:

                intent = new Intent(this, ShotDataActivity.class);
                // The shot data screen receives the ID under "recordId", while the compare screen
                // below receives it under "recordid"; each receiver must read its own key.
                intent.putExtra("recordId", recordId);
                startActivity(intent);
                break;

            // 다른 사용자 보기
            case R.id.txtCompareUser:

                /**
                 * goto ClubCompareActivity screen.
                 */
                intent = new Intent(this, ClubCompareActivity.class);
                intent.putExtra("recordid", recordId);
                // The record object is sent under "data" together with the ID.
                intent.putExtra("data", measureData);
                startActivity(intent);
                break;

            // 탭 컨텐츠
            case R.id.tabMeasure1:

                // The selected tab gets a dark title and underline, and the other tab is greyed.
                tab1TitleView.setTextColor(Color.parseColor("#1e1e1e"));
                tab2TitleView.setTextColor(Color.parseColor("#777777"));
                tab1Line.setBackgroundColor(Color.parseColor("#1e1e1e"));
                tab2Line.setBackgroundColor(Color.parseColor("#e5e5ea"));

                tab1Content.setVisibility(View.VISIBLE);
                // GONE also removes the hidden panel's layout space, so the visible panel takes
                // its place in the scroll view.
                tab2Content.setVisibility(View.GONE);
                break;

            case R.id.tabMeasure2:

                // Mirror of the first tab case, with the colours and visibility swapped.
                tab1TitleView.setTextColor(Color.parseColor("#777777"));
                tab2TitleView.setTextColor(Color.parseColor("#1e1e1e"));
                tab1Line.setBackgroundColor(Color.parseColor("#e5e5ea"));
                tab2Line.setBackgroundColor(Color.parseColor("#1e1e1e"));

                tab1Content.setVisibility(View.GONE);
                tab2Content.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 서버 결과 받음.
     */
    @Override
    public final void onResponse(int requestCode, String resultData) {

        // 결과 데이터 담기.
        Bundle bundle = new Bundle();
        // The raw response string is passed untouched under "data" for the handler's callback to
        // parse.
        bundle.putString("data", resultData);

        // message 구성
        Message msg = handler.obtainMessage();
        // Setting what to the request code, such as 2002 from requestClubRecordDetail, lets the
        // handler tell which request the data answers.
        msg.what = requestCode;
        msg.setData(bundle);
        // handler is created during activity construction on the main thread, so the message is
        // processed there. This lets a network callback on another thread reach the UI.
        handler.sendMessage(msg);
    }

    /**
     * 핸들러 처리
     */
    public final Handler handler = new Handler(new ResponseHandler(this, 8));
}
