/*
 * Shows a trainer's swing videos for one month in a three-column grid. The screen has month
 * arrows, pull to refresh, a selection mode for download and delete, and a pager shown when there
 * are no videos. onCreateView builds the views, the adapter and an ApiClient whose replies come
 * back to onResponse. It also registers a receiver for finished downloads, which onDestroy
 * unregisters. Every list request is sent with id 4001, and onResponse passes each reply on toward
 * a Handler built on ResponseHandler. Download and delete share one AlertPopupDialog, with
 * actionId 1004 for download and 1006 for delete.
 */
package app.ui;

import okhttp3.Request;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.ToolTipActivity;
import com.evrilin.achievementmissionlogin.VerticalViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import api.ApiClient;
import listener.ResultListener;
import session.RequestParams;
import network.UrlEncoder;
import app.account.UserSession;
import receiver.AppBroadcastReceiver;
import app.list.ScrollListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import analytics.AnalyticsUtil;

public class SwingVideoFragment extends Fragment implements View.OnClickListener, ResultListener {

    public static SwingVideoFragment instance = null;

    /**
     * Creates the instance on the first call and returns it on every later one. Because instance
     * is public, other code can also set or clear it.
     */
    public static SwingVideoFragment getInstance() {
        if(instance == null) {
            instance = new SwingVideoFragment();
        }

        return instance;
    }

    @Override
    public final void refreshUi() {
        // getActivity() is null once the fragment is detached, so the toast is skipped then.
        FragmentActivity activity = getActivity();
        if(activity != null) {
            activity.runOnUiThread(new NetworkErrorToast(this, 1));
        }
    }

    public RelativeLayout menuLayout = null;
    public TextView cancelButton = null;
    public Button deleteButton = null;

    public SwipeRefreshLayout swipeRefresh = null;

    public GridLayoutManager gridLayoutManager = null;
    public SwingVideoAdapter videoAdapter = null;
    // The same adapter as videoAdapter, under the name that the reply handler reads.
    public SwingVideoAdapter adapter = null;
    public RecyclerView recyclerView = null;
    public RelativeLayout noDataLayout = null;
    public ImagePagerAdapter noDataPagerAdapter = null;
    public VerticalViewPager noDataPager = null;
    public TextView warningText = null;
    /**
     * Created in onCreateView; replies to its requests arrive at onResponse.
     */
    public ApiClient networkManager = null;
    public AlertPopupDialog confirmDialog = null;

    public String searchText = "";

    // Day key (yyyy-MM-dd) of the last date header added while a reply is read.
    public String lastDate = "";
    // Server total of videos, as sent in resultData.total.
    public String totalCount = "0";
    // Month of the shown list, yyyyMM..., from resultData.month.regDt.
    public String regDate = "";
    // "1" builds the rows in a separate list before they replace the adapter's items.
    public String listMode = "";

    public LinearLayout headerLayout = null;
    public View loadMoreView = null;

    public boolean selectionMode = false;

    public final void updateSelection() {
        for(int i = 0; i < videoAdapter.items.size(); i++) {
            boolean selected = videoAdapter.getItem(i).selected;
        }
    }

    /**
     * Asks for the trainer's swing list without naming a month, as the refresh button does; the
     * trainer id comes from the saved session.
     */
    public final void requestRangeList()  {
        // 월별 영상의 트레이너 ID 가져오기
        try {
            String tID = UserSession.getInstance(getActivity()).getUserTrainerId();

            ArrayList<String> keys = new ArrayList<String>();
            ArrayList<String> values = new ArrayList<String>();

            // Field names and values go through UrlEncoder with the same set of characters to
            // escape. Keys and values stay paired by index in RequestParams.
            keys.add(UrlEncoder.encode("mode", 0, 0, " \"\':;<=>@[]^`{}|/\\?#&!$(),~", 91));
            // This uses the same mode as requestMonthVideos but sends no month field.
            values.add(UrlEncoder.encode("tr_swinglist_month", 0, 0, " \"\':;<=>@[]^`{}|/\\?#&!$(),~", 91));

            // Throws when tID is null; the catch then logs it, and no request is sent.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tID, "value");

            keys.add(UrlEncoder.encode("trainerid", 0, 0, " \"\':;<=>@[]^`{}|/\\?#&!$(),~", 91));
            values.add(UrlEncoder.encode(tID, 0, 0, " \"\':;<=>@[]^`{}|/\\?#&!$(),~", 91));

            RequestParams params = new RequestParams(keys, values);
            Request.Builder builder = new Request.Builder();
            builder.url("https://api.golfapp.example:4466/range");
            builder.post(params);
            Request res = builder.build();

            // Uses the same id 4001 as requestMonthVideos, so the reply follows the same path in
            // onResponse.
            networkManager.request(4001, res);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int leftPageIndex = 0;
    public int rightPageIndex = 0;
    public String yearText, monthText;
    /**
     * The neighbour months are read as yyyyMM text, where the first four characters are the year
     * and the next two the month. An empty value means there is no neighbour.
     */
    public String nextYearMonth = "";
    public String prevYearMonth = "";

    public AlphaAnimation blinkAnimation = null;

    public String selectedYear = "";
    public String selectedMonth = "";

    public UserSession preferences = null;

    /**
     * One handler serves every button on the screen, chosen by view id.
     */
    @Override
    public final void onClick(final View v) {

        // 400ms 이내의 연속 클릭은 무시
        long mLastClickTime = SystemClock.uptimeMillis();
        // The gap is measured from the last click recorded, and the stored time is updated even
        // for an ignored click. After a click at 1000 ms, clicks at 1300 and 1600 ms are both
        // ignored, since each gap is 300 ms.
        long elapsedRealtime = mLastClickTime - AchimentMissionApplication.timestamp;
        AchimentMissionApplication.timestamp = mLastClickTime;

        if (elapsedRealtime <= 400L) {
            return;
        }

        switch(v.getId()) {
            case R.id.btnManage:
                // 관리
                AchimentMissionApplication.instance.logEvent("버튼", "A_swing_setting", "설정");

                // With no videos there is nothing to manage, so selection mode is not entered.
                if(videoAdapter.items.size() == 0) {
                    Toast.makeText(getActivity(), getString(R.string.not_found_swing_video),
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                videoAdapter.headerHeight = 0;

                menuLayout.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.VISIBLE);
                // The refresh icon is hidden while selecting and shown again on cancel.
                refreshButton.setVisibility(View.GONE);

                deleteButton.setText(getString(R.string.txt_delete_title));

                // Selection mode is kept on the adapter, and notifyDataSetChanged rebinds every
                // row after the switch.
                videoAdapter.selectionMode = true;

                videoAdapter.notifyDataSetChanged();
                break;
            case R.id.refresh:
                // The refresh icon spins while requestRangeList asks for the list again.
                Animation rotateAnimation = android.view.animation.AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
                refreshButton.startAnimation(rotateAnimation);

                requestRangeList();
                break;
            case R.id.btnDownload: {
                boolean selectVideo = false;

                // Stops at the first selected video, so the dialog opens once, with actionId 1004
                // for its listener.
                for(int i = 0; i < videoAdapter.items.size(); i++) {
                    SwingItem item = videoAdapter.getItem(i);
                    if(item.selected) {
                        selectVideo = true;

                        confirmDialog.actionId = 1004;
                        confirmDialog.setBodyText(getString(R.string.swing_video_save_body));
                        confirmDialog.setConfirmText("다운로드");
                        confirmDialog.show();

                        break;
                    }
                }

                if(!selectVideo) {
                    Toast.makeText(getActivity(), "다운로드할 영상을 선택해 주세요.",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.btnCancel:
                menuLayout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                refreshButton.setVisibility(View.VISIBLE);

                // Every selection is cleared so that the next manage session starts with none.
                for(int i = 0; i < videoAdapter.items.size(); i++) {
                    SwingItem item = videoAdapter.getItem(i);
                    if(item.selected) {
                        item.selected = false;
                    }
                }

                videoAdapter.selectionMode = false;
                videoAdapter.notifyDataSetChanged();

                deleteButton.setText(getString(R.string.txt_delete_title));
                break;
            case R.id.btnDelete: {
                int selectedCount = 0;

                for(int i = 0; i < videoAdapter.items.size(); i++) {
                    SwingItem item = videoAdapter.getItem(i);
                    // Unlike download, delete counts only the selected videos whose exist flag is
                    // 1.
                    if(item.exist == 1 && item.selected) {
                        selectedCount ++;
                    }
                }

                if(selectedCount == 0) {
                    Toast.makeText(getActivity(), getString(R.string.select_delete_video_toast),
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                confirmDialog.actionId = 1006;
                confirmDialog.setBodyText(getString(R.string.select_delete_video_body));
                confirmDialog.setConfirmText("삭제");
                confirmDialog.show();
                break;
            }
            case R.id.btnTip: {
                // 이용 팁
                AchimentMissionApplication.instance.logEvent("버튼", "A_swing_tip", "이용 팁");

                Intent intent_V = new Intent(getActivity(), ToolTipActivity.class);
                intent_V.putExtra("key_type", 4);
                startActivity(intent_V);
                break;
            }
            case R.id.monthLeft: {
                // A null or empty neighbour month means there is none, and the arrow does nothing.
                if(prevYearMonth == null || prevYearMonth.equals("")) {
                    return;
                }

                // For example, "202402" gives year "2024" and month "02", which requestMonthVideos
                // then sends.
                yearText = prevYearMonth.substring(0, 4);
                monthText = prevYearMonth.substring(4, 6);

                requestMonthVideos();
                break;
            }
            case R.id.monthRight: {
                if(nextYearMonth == null || nextYearMonth.equals("")) {
                    return;
                }

                yearText = nextYearMonth.substring(0, 4);
                monthText = nextYearMonth.substring(4, 6);

                requestMonthVideos();
                break;
            }
            default: {
                break;
            }
        }
    }

    public ImageView downScrollImage;
    public LinearLayout buttonLayout;

    public ImageView refreshButton;

    public RelativeLayout topBar;
    public ImageView monthLeftView;
    public ImageView monthRightView;
    public TextView yearMonthText;

    public final ListenerHub dialogListener = new ListenerHub(this, 5);

    public final EventDispatcher refreshListener = new EventDispatcher(this, 6);

    public final MissionSpanSizeLookup spanSizeLookup = new MissionSpanSizeLookup(this);

    // 리스트 스크롤 이벤트를 위한 리스너
    public final ScrollListener scrollListener = new ScrollListener(this, 3);

    public final String emptyText = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_swingvideo, container, false);

        // Reports this screen to Firebase Analytics as Swingvideo each time the view is built.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        firebaseAnalytics.setCurrentScreen(getActivity(), "Swingvideo", null);

        // Replies are routed to this fragment's onResponse through listener.
        networkManager = new ApiClient(2);
        networkManager.listener = this;

        preferences = UserSession.getInstance(getActivity());

        topBar = rootView.findViewById(R.id.topBar);
        yearMonthText = rootView.findViewById(R.id.yearMonth);
        monthLeftView = rootView.findViewById(R.id.monthLeft);
        monthRightView = rootView.findViewById(R.id.monthRight);

        monthLeftView.setOnClickListener(this);
        monthRightView.setOnClickListener(this);

        Calendar calendar = Calendar.getInstance();
        // The format follows the default locale. The split yields [year, month], for example
        // "2024-03" gives ["2024", "03"]: the month a pending reload (push "shotmovie") asks for.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String nowYearMonth = format.format(calendar.getTime());
        String[] split = nowYearMonth.split("-");
        yearText = split[0];
        monthText = split[1];

        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(refreshListener);
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        downScrollImage = (ImageView)rootView.findViewById(R.id.imgDownScroll);

        boolean isChina = "CN".equals(getString(R.string.country)); // 국가 코드로 처리

        if(isChina) {
            downScrollImage.setImageResource(R.drawable.bg_scroll_down_cn);
        }

        // Fades from opaque to clear over one second and back again, repeating without end (-1 is
        // INFINITE), so the scroll hint blinks on a two-second cycle.
        blinkAnimation = new AlphaAnimation(1, 0);
        blinkAnimation.setDuration(1000);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(-1);
        blinkAnimation.setRepeatMode(AlphaAnimation.REVERSE);

        downScrollImage.startAnimation(blinkAnimation);
        Object defaultSpanLookup = new GridLayoutManager.DefaultSpanSizeLookup();
        getActivity();
        // The grid has three columns, and spanSizeLookup tells it how many of them each position
        // takes.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);

        FragmentActivity adapterActivity = getActivity();
        // The adapter is set up field by field: an empty item list, the activity as host along
        // with its inflater, and this fragment as listener.
        SwingVideoAdapter adapter = new SwingVideoAdapter();
        adapter.items = new ArrayList<>();
        adapter.listener = null;
        adapter.inflater = null;
        adapter.selectionMode = false;
        adapter.headerHeight = 0;
        adapter.itemHeight = 0;
        adapter.host = adapterActivity;
        adapter.inflater = LayoutInflater.from(adapterActivity);
        videoAdapter = adapter;
        this.adapter = adapter;
        adapter.listener = this;

        recyclerView = (RecyclerView)rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(videoAdapter);

        recyclerView.addOnScrollListener(scrollListener);

        noDataLayout = (RelativeLayout)rootView.findViewById(R.id.layoutNoData);
        headerLayout = (LinearLayout)rootView.findViewById(R.id.layoutHeader);
        loadMoreView = rootView.findViewById(R.id.layoutLoadMore);
        FragmentActivity pagerActivity = getActivity();
        noDataPagerAdapter = new ImagePagerAdapter(3);
        noDataPagerAdapter.obj = LayoutInflater.from(pagerActivity);

        noDataPager = (VerticalViewPager)rootView.findViewById(R.id.viewPagerNoData);
        noDataPager.setAdapter(noDataPagerAdapter);
        noDataPager.addOnPageChangeListener(pageChangeListener);

        warningText = (TextView)rootView.findViewById(R.id.textWarningMessage);

        ImageButton btnManage = rootView.findViewById(R.id.btnManage);
        ImageButton btnTip = rootView.findViewById(R.id.btnTip);

        btnManage.setOnClickListener(this);
        btnTip.setOnClickListener(this);

        menuLayout = rootView.findViewById(R.id.layoutMenu);

        cancelButton = rootView.findViewById(R.id.btnCancel);
        deleteButton = rootView.findViewById(R.id.btnDelete);
        Button downloadButton = rootView.findViewById(R.id.btnDownload);

        cancelButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);

        buttonLayout = rootView.findViewById(R.id.btnLayout);

        // One dialog serves both download and delete. onClick sets its actionId before each show,
        // and dialogListener receives the confirmation.
        confirmDialog = new AlertPopupDialog(getActivity());
        confirmDialog.layoutMode = 0;
        confirmDialog.actionListener = dialogListener;

        refreshButton = rootView.findViewById(R.id.refresh);
        refreshButton.setOnClickListener(this);

        // If a reload is pending, selection mode is left and the current month, just set above, is
        // requested. performClick goes through onClick, so it is subject to the 400 ms check.
        if(pendingReload) {
            if(videoAdapter.selectionMode) {
                cancelButton.performClick();
            }

            requestMonthVideos();
            // Cleared so that the next onCreateView does not request again.
            pendingReload = false;
        }

        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The receiver is registered on every onCreateView but unregistered only in onDestroy, so
        // registering again before onDestroy adds a second registration of the same receiver.
        // RECEIVER_EXPORTED lets the download provider, a separate app, deliver the completion broadcast.
        getActivity().registerReceiver(downloadReceiver, filter, Context.RECEIVER_EXPORTED);

        return rootView;
    }

    /**
     * When true, the next onCreateView reloads the current month and then clears this flag.
     */
    public boolean pendingReload = false;

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Wrapped in a try because unregisterReceiver throws for a receiver that is not
        // registered, and getActivity may be null once detached; either case is only logged.
        try {
            getActivity().unregisterReceiver(downloadReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered in onCreateView for DownloadManager's download-complete broadcast.
     */
    public final AppBroadcastReceiver downloadReceiver = new AppBroadcastReceiver(this, 5);

    /**
     * Asks for the videos of the month in yearText and monthText. onCreateView sets these to the
     * current month, and the arrows set them to a neighbour.
     */
    public final void requestMonthVideos() {
        // 해당 월 스윙 영상 리스트 요청

        try {
            String tID = UserSession.getInstance(getActivity()).getUserTrainerId();

            // A new UserSession(0) collects the form fields here, and build turns them into the
            // POST body.
            UserSession sp = new UserSession(0);

            sp.put("mode", "tr_swinglist_month");
            sp.put("trainerid", tID);
            // month is the year and month joined together; for example, "2024" and "03" give
            // "202403".
            sp.put("month", yearText + monthText);

            RequestParams params = sp.build();

            Request.Builder builder = new Request.Builder();
            builder.url("https://api.golfapp.example:4466/range");
            builder.post(params);

            Request res = builder.build();

            // The id 4001 marks this reply when it reaches onResponse.
            networkManager.request(4001, res);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String pendingYearMonth = "";

    /**
     * Shows the no-data layout in place of the list and its header, as after a reply with no
     * videos.
     */
    public final void onListEmpty() {
        recyclerView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        headerLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the list and its header in place of the no-data layout.
     */
    public final void onListNotEmpty() {
        recyclerView.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
        headerLayout.setVisibility(View.VISIBLE);
    }

    public final CallbackAdapter pageChangeListener = new CallbackAdapter(this, 3);

    /**
     * Handler(Callback) takes the looper of the thread that constructs the fragment, so
     * ResponseHandler runs on that thread.
     */
    public final Handler handler = new Handler(new ResponseHandler(this, 10));

    @Override
    public final void onResponse(int id, String data) {
        // The message carries the request id in what, for example 4001 for a month list, before it
        // is handed on with the reply text.
        Message msg = handler.obtainMessage();
        msg.what = id;

        AnalyticsUtil.sendData("data", data, msg, handler, msg);
    }

}
