/*
 * Shows my coupons on a pager, split into three lists, and shows one coupon's detail in the
 * sliding panel. onCreate wires the pager adapter to the three activity-owned lists and sends
 * request 9036. Its reply is sorted by status and copied into those same lists on the pager's
 * thread, then the pages are refreshed. If a coupon's idx matches keyId, that coupon is also
 * shown. showUsedCoupon sends request 9037, and its detail is handed to ActivityUiTask kind 29.
 * Replies whose resultCode is not "E000" are dropped without any change to the screen.
 */
package com.evrilin.achievementmissionlogin.academy;

import okhttp3.Request;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import api.ActivityUiTask;
import api.ApiClient;
import app.academy.ui.CouponPanelClickListener;
import app.account.UserSession;
import app.backpress.RefreshRunnable;
import app.binding.book.SlidingPanelBinding;
import app.ui.ViewPagerAdapter;
import listener.ResultListener;
import session.RequestParams;

import com.evrilin.achievementmissionlogin.R;
import com.google.gson.Gson;
import com.evrilin.achievementmissionlogin.academy.vo.CouponDetail;
import com.evrilin.achievementmissionlogin.academy.vo.CouponList;

import kotlin.jvm.internal.Ref.ObjectRef;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * My discount coupons on two pages: usable and scheduled coupons, and used or expired ones; a
 * coupon's detail opens in the sliding panel, a used one with where it was used. Opened with
 * "keyId" ("0", or the idx of the coupon a push was about, which is then shown).
 */
public final class CouponListActivity extends Activity implements ResultListener {
    public SlidingPanelBinding binding;
    public ApiClient apiClient;
    public ViewPagerAdapter pagerAdapter;
    /**
     * Compared with each listed coupon's idx. It stays "0" unless the intent carries a "keyId"
     * extra.
     */
    public String keyId = "0";
    /**
     * The adapter holds these same three list objects, so they are only cleared and refilled,
     * never replaced.
     */
    public final ArrayList availableCoupons = new ArrayList();
    public final ArrayList intendedCoupons = new ArrayList();
    public final ArrayList usedCoupons = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the extra is absent, and then the default "0" is kept.
        String key = getIntent().getStringExtra("keyId");
        if (key != null) {
            this.keyId = key;
        }
        setContentView(R.layout.activity_coupon_list);
        this.binding = SlidingPanelBinding.bindCouponList(findViewById(android.R.id.content));
        findViewById(R.id.btnBack).setOnClickListener(new CouponPanelClickListener(this, 0));
        // closeButton is the used coupon's use time (ActivityUiTask writes it there); the panel's own button closes it.
        findViewById(R.id.panelCloseButton).setOnClickListener(new CouponPanelClickListener(this, 1));
        this.pagerAdapter = new ViewPagerAdapter(1);
        this.pagerAdapter.adapter = this;
        // The adapter's host, videoList and favoriteVideos fields point at the used, available and
        // intended lists, in that order; the refresh in onResponse reads them through these
        // references.
        this.pagerAdapter.host = this.usedCoupons;
        this.pagerAdapter.videoList = this.availableCoupons;
        this.pagerAdapter.favoriteVideos = this.intendedCoupons;
        ((ViewPager) findViewById(R.id.couponPager)).setAdapter(this.pagerAdapter);
        this.apiClient = new ApiClient(2);
        // With the listener set, replies to the requests below come back through onResponse.
        this.apiClient.listener = this;
        try {
            UserSession builder = new UserSession(0);
            builder.put("mode", "tr_couponlist");
            builder.put("accountid", UserSession.getInstance(this).getAccountId());
            RequestParams params = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.range-service.example:4466/range");
            requestBuilder.post(params);
            // Id 9036 routes the reply to the coupon-list branch of onResponse.
            this.apiClient.request(9036, requestBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Loads where a used coupon was used; the detail fills the panel. */
    public static final void showUsedCoupon(CouponListActivity activity, String idx) {
        try {
            UserSession builder = new UserSession(0);
            builder.put("mode", "tr_coupondetail");
            builder.put("accountid", UserSession.getInstance(activity).getAccountId());
            builder.put("idx", idx);
            RequestParams params = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.range-service.example:4466/range");
            requestBuilder.post(params);
            // Id 9037 routes the reply to the detail branch of onResponse, which passes it to
            // ActivityUiTask kind 29.
            activity.apiClient.request(9037, requestBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResponse(int requestId, String body) {
        try {
            JSONObject json = new JSONObject(body);
            // Both requests stop here on any other code, so the lists and panel keep what they
            // showed before.
            if (!json.getString("resultCode").equals("E000")) {
                return;
            }
            Gson gson = new Gson();
            if (requestId == 9036) {
                JSONArray data = json.getJSONObject("resultData").getJSONArray("data");
                final ArrayList available = new ArrayList();
                final ArrayList intended = new ArrayList();
                final ArrayList used = new ArrayList();
                CouponList pushed = null;
                // Status 0 goes to available, 2 to intended, and every other value to used. For
                // example, statuses 0, 2, 1, 3 give one available, one intended and two used
                // coupons.
                for (int i = 0; i < data.length(); i++) {
                    CouponList coupon = gson.fromJson(data.getJSONObject(i).toString(), CouponList.class);
                    if (coupon.getStatus() == 0) {
                        available.add(coupon);
                    } else if (coupon.getStatus() == 2) {
                        intended.add(coupon);
                    } else {
                        used.add(coupon);
                    }
                    // If more than one coupon matched, the last one in the reply would be the one
                    // shown.
                    if (coupon.getIdx().equals(this.keyId)) {
                        pushed = coupon;
                    }
                }
                // A final copy, so the Runnable below can read it.
                final CouponList shown = pushed;
                // Through the pager: run once it has laid out its pages, which the refresh reads.
                findViewById(R.id.couponPager).post(new Runnable() {
                    @Override
                    public void run() {
                        // Filled here, on the UI thread through View.post, rather than on the
                        // reply's thread, so the adapter's lists change only where the pages read
                        // them.
                        availableCoupons.clear();
                        availableCoupons.addAll(available);
                        intendedCoupons.clear();
                        intendedCoupons.addAll(intended);
                        usedCoupons.clear();
                        usedCoupons.addAll(used);
                        // Runs after all three lists are filled, so every page refreshes from
                        // complete data.
                        new RefreshRunnable(pagerAdapter, 13).run();
                        if (shown != null) {
                            // ActivityUiTask kind 28 takes the coupon wrapped in an ObjectRef
                            // holder.
                            ObjectRef couponRef = new ObjectRef();
                            couponRef.element = shown;
                            new ActivityUiTask(CouponListActivity.this, 28, couponRef).run();
                        }
                    }
                });
            } else if (requestId == 9037) {
                // The detail's "data" is a single object, unlike the list reply's array.
                CouponDetail detail = gson.fromJson(json.getJSONObject("resultData").getJSONObject("data").toString(), CouponDetail.class);
                runOnUiThread(new ActivityUiTask(this, 29, detail));
            }
        } catch (Exception e) {
            // Any parse error or missing key is only logged, and the screen stays as it was.
            e.printStackTrace();
        }
    }
}
