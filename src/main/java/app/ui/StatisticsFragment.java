/*
 * Fragment that lists training record statistics. onCreateView builds the widgets, wires click,
 * refresh, pager and dialog listeners to their handler objects, and starts the first request
 * through loadRecords with the default count of 5. ApiClient reports back through onResponse,
 * which wraps the reply in a Message for the fragment's Handler. refreshUi moves follow-up work
 * onto the UI thread. loadRecords uses the adapter and label built in onCreateView, so it must run
 * after it.
 */
package app.ui;

import okhttp3.Request;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.VerticalViewPager;

import java.util.ArrayList;

import api.ApiClient;
import analytics.AnalyticsUtil;
import listener.ResultListener;
import session.RequestParams;
import app.account.UserSession;

public class StatisticsFragment extends Fragment implements ResultListener {
   
    public static StatisticsFragment instance;
    public SwipeRefreshLayout refreshLayout;
    public RelativeLayout noDataLayout;
    public RelativeLayout titleLayout;
    public RelativeLayout infoLayout;
    public RecyclerView recyclerView;
    public StatisticsAdapter adapter;
    public LinearLayoutManager layoutManager;
    public ImagePagerAdapter pagerAdapter;
    public VerticalViewPager viewPager;
    public ImageView refreshButton;
    public ImageView scrollDownImage;
    public AlphaAnimation blinkAnimation;
    public TextView clubCountText;
    public ShopFilterDialog tipDialog;
    public ApiClient requestHelper;
    /**
     * Built in the constructor with a ResponseHandler callback. It binds to the Looper of the
     * thread that creates the fragment and handles the messages built in onResponse there.
     */
    public final Handler handler;
    /**
     * The count sent with each request and shown in the header; it starts at "5".
     */
    public String selectedCount;
    public int defaultCount;
    public final EventDispatcher refreshListener;
    public final ListenerHub onScrollStateListener;
    public final CallbackAdapter pageListener;
    
    
    static {
        StatisticsFragment.instance = null;
    }
    
    
    /**
     * The listener objects are final and created here, so onCreateView hands the same instances to
     * the dialog, refresh layout and pager each time the view is rebuilt.
     */
    public StatisticsFragment() {
        refreshLayout = null;
        recyclerView = null;
        layoutManager = null;
        adapter = null;
        noDataLayout = null;
        pagerAdapter = null;
        viewPager = null;
        refreshButton = null;
        clubCountText = null;
        tipDialog = null;
        requestHelper = null;
        selectedCount = "5";
        defaultCount = 5;
        onScrollStateListener = new ListenerHub(this, 4);
        pageListener = new CallbackAdapter(this, 2);
        handler = new Handler(new ResponseHandler(this, 8));
        refreshListener = new EventDispatcher(this, 5);
    }

    
    @Override
    public final void onResponse(final int n, final String s) {
        final Handler handler = this.handler;
        final Message obtainMessage = handler.obtainMessage();
        // n becomes the message's what. The message, handler and reply text are passed to
        // AnalyticsUtil.sendData with the key data.
        obtainMessage.what = n;
        AnalyticsUtil.sendData("data", s, obtainMessage, handler, obtainMessage);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_statistics, viewGroup, false);
        FirebaseAnalytics.getInstance(this.getActivity()).setCurrentScreen(this.getActivity(), "Statistics", null);
        this.tipDialog = new ShopFilterDialog(this.getActivity());
        this.tipDialog.listener = this.onScrollStateListener;
        (this.refreshLayout = (SwipeRefreshLayout)inflate.findViewById(R.id.swipeRefreshLayout)).setOnRefreshListener(this.refreshListener);
        this.refreshLayout.setColorSchemeColors(new int[] { this.getResources().getColor(R.color.colorPrimary) });
        this.scrollDownImage = (ImageView)inflate.findViewById(R.id.imgDownScroll);
        // Only the CN country resource swaps in a different scroll hint image.
        if ("CN".equals(this.getString(R.string.country))) {
            this.scrollDownImage.setImageResource(R.drawable.bg_scroll_down_cn);
        }
        (this.blinkAnimation = new AlphaAnimation(1.0f, 0.0f)).setDuration(1000L);
        this.blinkAnimation.setInterpolator(new LinearInterpolator());
        this.blinkAnimation.setRepeatCount(-1);
        this.blinkAnimation.setRepeatMode(2);
        this.scrollDownImage.startAnimation(this.blinkAnimation);
        this.getActivity();
        this.layoutManager = new LinearLayoutManager(getActivity(), 1, false);
        final FragmentActivity adapterActivity = this.getActivity();
        // The adapter needs items, maxCount and activity before the list binds; fragment is set
        // after creation.
        final StatisticsAdapter statisticsAdapter = new StatisticsAdapter();
        statisticsAdapter.items = new ArrayList<>();
        statisticsAdapter.fragment = null;
        statisticsAdapter.maxCount = 5;
        statisticsAdapter.activity = adapterActivity;
        final LayoutInflater systemService = (LayoutInflater) adapterActivity.getSystemService("layout_inflater");
        this.adapter = statisticsAdapter;
        // Stable ids must be set before setAdapter. RecyclerView throws if they are changed once
        // observers are registered.
        statisticsAdapter.setHasStableIds(true);
        this.adapter.fragment = this;
        ((ImageButton)inflate.findViewById(R.id.btnTip)).setOnClickListener(new StatsClickHandler(this, 0));
        (this.recyclerView = (RecyclerView)inflate.findViewById(R.id.recyclerView)).setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addItemDecoration(new com.google.android.material.datepicker.h_2());
        this.noDataLayout = (RelativeLayout)inflate.findViewById(R.id.layoutNoData);
        this.titleLayout = (RelativeLayout)inflate.findViewById(R.id.statisticsTitle);
        this.infoLayout = (RelativeLayout)inflate.findViewById(R.id.statisticsInfo);
        final FragmentActivity pagerActivity = this.getActivity();
        final ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(2);
        imagePagerAdapter.obj = LayoutInflater.from(pagerActivity);
        this.pagerAdapter = imagePagerAdapter;
        (this.viewPager = (VerticalViewPager)inflate.findViewById(R.id.viewPager)).setAdapter(this.pagerAdapter);
        this.viewPager.addOnPageChangeListener(this.pageListener);
        (this.refreshButton = (ImageView)inflate.findViewById(R.id.statisticsRefresh)).setOnClickListener(new StatsClickHandler(this, 1));
        ((LinearLayout)inflate.findViewById(R.id.linearChangeCount)).setOnClickListener(new StatsClickHandler(this, 2));
        this.clubCountText = (TextView)inflate.findViewById(R.id.txtClubCount);
        (this.requestHelper = new ApiClient(2)).listener = this;
        this.loadRecords(this.selectedCount);
        return inflate;
    }

    public final void loadRecords(final String s) {
        try {
            // The list is emptied and the label updated before the request, so old rows vanish
            // while it is in flight.
            this.adapter.items.clear();
            this.adapter.notifyDataSetChanged();
            this.clubCountText.setText(this.getString(R.string.pre) + " " + s + this.getString(R.string.count_2));
            final UserSession session = UserSession.getInstance(this.getActivity());
            final UserSession form = new UserSession(0);
            // The form sends mode tr_recordlist, the session's trainer id and the requested count.
            form.put("mode", "tr_recordlist");
            form.put("trainerid", session.getUserTrainerId());
            form.put("cnt", s);
            final RequestParams body = form.build();
            final Request.Builder builder = new Request.Builder();
            builder.url("https://api.range.example:4466/range");
            builder.post(body);
            final Request h = builder.build();
            // 7001 is the request code given to the client. Any exception is printed and no
            // request is sent, for example getString throwing IllegalStateException on a detached
            // fragment.
            this.requestHelper.request(7001, h);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void refreshUi() {
        FragmentActivity activity = this.getActivity();
        // A detached fragment has no activity, so nothing is scheduled. Otherwise runOnUiThread
        // runs the action at once on the UI thread, or posts it when called from another thread.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ActionRunnable(this, 2));
    }
}
