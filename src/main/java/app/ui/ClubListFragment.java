/*
 * Hosts a swipe-to-refresh list of club entries, a blinking scroll-down hint and a vertical tip
 * pager, and loads the list page by page from a remote API. onCreateView builds every view and
 * helper, then posts the first load so it runs once the view is attached. loadClubList posts a
 * form request through ApiClient under request code 2001. Results come back through onResponse,
 * which wraps them in a Message for the fragment's Handler. Several helper objects are built with
 * this fragment and a mode number, and they share its public fields.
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
import app.account.UserSession;
import session.RequestParams;
import analytics.AnalyticsUtil;
import app.list.ScrollListener;

public class ClubListFragment extends Fragment implements ResultListener {

    public static ClubListFragment instance = null;
    public SwipeRefreshLayout refreshLayout = null;
    public RecyclerView recyclerView = null;
    public LinearLayoutManager layoutManager = null;
    public ScoreListAdapter adapter = null;
    public RelativeLayout noDataLayout = null;
    public ImagePagerAdapter tipAdapter = null;
    public VerticalViewPager tipPager = null;
    public boolean loading = false;
    public String currentPage = "1";
    public ApiClient requestHelper = null;
    public String lastKey = "";
    public ImageView downArrowView;
    public AlphaAnimation blinkAnimation;
    public final CallbackAdapter pageChangeListener = new CallbackAdapter(this, 0);
    /**
     * Messages built in onResponse carry the request code in what and are posted to this handler.
     * The handler's callback is a ResponseHandler created with mode 7.
     */
    public final Handler handler = new Handler(new ResponseHandler(this, 7));
    public final TaskHolder refreshListener  = new TaskHolder(this, 29);
    public final ScrollListener scrollListener  = new ScrollListener(this, 1);

    @Override
    public final void refreshUi() {
        // getActivity() is null once the fragment is detached, and then nothing is scheduled;
        // otherwise the refresh runs on the UI thread, whichever thread called this.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new RetryRunnable(this, 1));
    }

    public final void loadClubList(String startrow, String endrow) {
        try {
            // A startrow of "1" means a fresh first page: existing rows and lastKey are discarded,
            // so the response replaces the list rather than appending to it.
            if(startrow.equals("1")) { adapter.items.clear(); adapter.notifyDataSetChanged(); lastKey = ""; }
            UserSession session = UserSession.getInstance(getActivity());
            UserSession builder = new UserSession(0);
            builder.put("mode", "tr_clublistbydate_v2");
            builder.put("accountid", session.getAccountId());
            builder.put("token", session.getUserToken());
            builder.put("trainerid", session.getUserTrainerId());
            builder.put("startrow", startrow);
            builder.put("endrow", endrow);
            RequestParams params = builder.build();
            Request.Builder request = new Request.Builder();
            request.url("https://api.service.example:4466/range");
            request.post(params);
            Request response = request.build();
            // Needs requestHelper and the adapter from onCreateView. Called earlier, the access
            // throws NullPointerException, which the catch below only prints, so no request is
            // sent.
            requestHelper.request(2001, response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_club, container, false);
        FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "Clubtest", null);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        downArrowView = (ImageView)view.findViewById(R.id.imgDownScroll);
        // Only a country string of exactly "CN" swaps in the alternate arrow image; calling equals
        // on the literal needs no null check.
        if("CN".equals(getString(R.string.country))) downArrowView.setImageResource(R.drawable.bg_scroll_down_cn);

        // Fades from opaque to transparent over 1000 ms and back again in reverse, forever, so one
        // full blink takes 2000 ms.
        blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
        blinkAnimation.setDuration(1000);
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        downArrowView.startAnimation(blinkAnimation);

        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new ScoreListAdapter(getActivity(), 0);
        // Stable ids are switched on before the listener is attached and the list bound.
        adapter.setHasStableIds(true);
        adapter.listener = this;
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.addItemDecoration(new com.google.android.material.datepicker.h_2());
        noDataLayout = (RelativeLayout)view.findViewById(R.id.layoutNoData);
        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(0);
        pagerAdapter.obj = LayoutInflater.from(getActivity());
        tipAdapter = pagerAdapter;
        tipPager = (VerticalViewPager)view.findViewById(R.id.viewPager);
        tipPager.setAdapter(tipAdapter);

        tipPager.addOnPageChangeListener(pageChangeListener);
        // Its listener is this fragment, so each finished request arrives in onResponse with its
        // request code.
        requestHelper = new ApiClient(2);
        requestHelper.listener = this;

        // Posting defers the first load until the view returned below is attached, rather than
        // running it inside onCreateView.
        view.post(new RetryRunnable(this, 0));
        return view;
    }


    @Override
    public final void onResponse(int mode, String result){
        Message message = handler.obtainMessage();
        message.what = mode;
        // The request code and raw result string go to AnalyticsUtil.sendData together with the
        // message and handler; this method itself neither parses the result nor touches views.
        AnalyticsUtil.sendData("data", result, message, handler, message);
    }

}
