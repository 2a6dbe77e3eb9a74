/*
 * Shows the trainer's rounds in a swipe-to-refresh RecyclerView, next to a vertical image pager
 * and a blinking scroll-down hint. onCreateView builds the views and listeners, points the
 * ApiClient back at this fragment, and posts a DelayedLoadRunnable of kind 0. loadRounds sends a
 * tr_roundlist request for a row range under request code 2004. The reply comes back through
 * onResponse, which wraps it in a Message for the handler built on ResponseHandler. refreshUi
 * moves its follow-up work onto the UI thread.
 */
package app.ui;

import okhttp3.Request;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.VerticalViewPager;

import api.ApiClient;
import listener.ResultListener;
import achievement.response.ResponseHandler;
import analytics.AnalyticsUtil;
import app.list.ScrollListener;
import session.RequestParams;
import app.account.UserSession;

public class RoundListFragment extends Fragment implements ResultListener {

    public static RoundListFragment instance;

    public SwipeRefreshLayout swipeRefresh = null;
    public RecyclerView recyclerView = null;
    public LinearLayoutManager layoutManager = null;
    public ScoreListAdapter roundAdapter = null;
    public RelativeLayout noDataLayout = null;
    public ImagePagerAdapter pagerAdapter = null;
    public VerticalViewPager viewPager = null;

    public ImageView downScrollImage;
    public AlphaAnimation blinkAnimation;

    public boolean isLoading = false;
    public String lastStartRow = "1";

    public ApiClient requestManager = null;
    public String loadedRange = "";

    /**
     * These listeners and the handler are created with the fragment, before any view exists, and
     * each keeps a reference to this fragment.
     */
    public final CallbackAdapter pageChangeListener = new CallbackAdapter(this, 1);
    public final Handler handler = new Handler(new ResponseHandler(this, 25));
    public final ResultHandler refreshListener = new ResultHandler(this);
    public final ScrollListener scrollListener = new ScrollListener(this, 2);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_round, container, false);
        FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "Clubtest", null);

        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(refreshListener);
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        getActivity();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal,
        // unreversed order.
        layoutManager = new LinearLayoutManager(getActivity(), 1, false);
        roundAdapter = new ScoreListAdapter(getActivity(), 1);
        // Stable ids let RecyclerView match item views across notifyDataSetChanged, so the adapter
        // must return the same id for the same round.
        roundAdapter.setHasStableIds(true);

        // ItemClickListener reaches roundAdapter.items through this fragment link when it opens a
        // scorecard.
        roundAdapter.listener = this;

        downScrollImage = view.findViewById(R.id.imgDownScroll);
        // When the country string is CN, a different scroll-down image is shown.
        if ("CN".equals(getString(R.string.country))) {
            downScrollImage.setImageResource(R.drawable.bg_scroll_down_cn);
        }
        // Fades from opaque to transparent over one second and then back, repeating without end,
        // so the hint blinks on a two-second cycle.
        blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
        blinkAnimation.setDuration(1000);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        downScrollImage.startAnimation(blinkAnimation);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(roundAdapter);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.addItemDecoration(new com.google.android.material.datepicker.h_2());

        noDataLayout = view.findViewById(R.id.layoutNoData);
        ImagePagerAdapter adapter = new ImagePagerAdapter(1);
        adapter.obj = LayoutInflater.from(getActivity());
        pagerAdapter = adapter;
        viewPager = view.findViewById(R.id.viewPager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        requestManager = new ApiClient(2);
        requestManager.listener = this;
        // Posting to the view delays the work until after onCreateView returns and the view is
        // attached.
        view.post(new DelayedLoadRunnable(this, 0));
        return view;
    }

    @Override
    public void onResponse(int requestCode, String responseBody) {
        Handler handler = this.handler;
        // The request code becomes msg.what so the handler can tell replies apart; a round-list
        // reply arrives with 2004.
        Message msg = handler.obtainMessage();
        msg.what = requestCode;
        AnalyticsUtil.sendData("data", responseBody, msg, handler, msg);
    }

    @Override
    public void refreshUi() {
        Activity activity = getActivity();
        // getActivity() returns null once the fragment is detached, and the refresh is then
        // dropped.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new DelayedLoadRunnable(this, 1));
    }

    public final void loadRounds(String startRow, String endRow) {
        try {
            // A start row of "1" begins a fresh list: the adapter is emptied and loadedRange reset
            // before the request goes out. A null startRow throws inside the try and is only
            // printed.
            if (startRow.equals("1")) {
                roundAdapter.items.clear();
                roundAdapter.notifyDataSetChanged();
                loadedRange = "";
            }

            UserSession session = UserSession.getInstance(getActivity());
            UserSession params = new UserSession(0);
            params.put("mode", "tr_roundlist");
            params.put("trainerid", session.getUserTrainerId());
            params.put("startrow", startRow);
            params.put("endrow", endRow);

            RequestParams requestParams = params.build();
            Request.Builder builder = new Request.Builder();
            builder.url("https://api.practice-range.example:4466/range");
            builder.post(requestParams);

            Request response = builder.build();
            // Code 2004 is handed back to onResponse, which sets it as msg.what.
            requestManager.request(2004, response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
