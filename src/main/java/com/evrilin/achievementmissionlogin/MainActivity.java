/*
 * Runs the app's five-tab main screen, in which a ViewPager drives a TabLayout whose custom tab
 * views are reset and then highlighted on every page change. onCreate wires the pager and tabs and
 * reads push extras from the launching intent to pick a starting tab or open another activity. It
 * also starts an FCM token fetch and registers an exit receiver, which onDestroy unregisters.
 * Replies from ApiClient come back through onResponse as Messages from mainHandler.
 * showStartupPopups works through a fixed chain of popups driven by fields and shared preferences;
 * it runs when the home page is selected and on later resumes.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import achievement.response.ResponseHandler;


import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.ActivityUiTask;
import api.ApiClient;

import app.lifecycle.ClickHandler;
import app.ui.AcademyItemAdapter;
import app.ui.ActivityCallback;
import app.ui.ButtonClickListener;
import app.ui.CertificationDialog;
import app.ui.ConfirmDialog;
import app.ui.EventDispatcher;
import app.ui.HomeFragment;
import app.ui.MainActionClickListener;
import app.ui.MainPagerAdapter;
import app.ui.MainStatusRunnable;
import app.ui.NoticeDialog;
import app.ui.ListenerHub;
import app.ui.PracticeFragment;
import app.ui.ShopSearchFragment;
import app.ui.StatisticsFragment;
import app.ui.SwingVideoFragment;

import app.messaging.AuthCallback;

import base.BaseActivity;

import listener.ResultListener;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evrilin.achievementmissionlogin.academy.CouponListActivity;
import com.evrilin.achievementmissionlogin.academy.vo.ItemSummary;

import session.RequestParams;
import app.account.UserSession;


import androidx.core.content.ContextCompat;


import java.util.ArrayList;
import java.util.Locale;

import media.VideoCompletionListener;


import receiver.AppBroadcastReceiver;

import androidx.core.view.WindowInsetsControllerCompat;



import androidx.viewpager.widget.ViewPager;
import analytics.AnalyticsUtil;

/**
 * Serves as the pager's page-change listener and, because onCreate sets apiClient.listener to
 * this, as the receiver of ApiClient results.
 */
public class MainActivity extends BaseActivity implements ViewPager.OnPageChangeListener, ResultListener {

    // ── Fields ────────────────────────────────────────────────────────────────
    public static MainActivity instance;

    public long backPressedTime = 0L;

    /**
     * Both stay null until onCreate; the tab code depends on setupWithViewPager having created
     * tabs 0 to 4.
     */
    public TabLayout tabLayout = null;
    public SwipeViewPager viewPager = null;

    /**
     * onDestroy clears these references. swingFragment can also be filled in onCreate from the
     * SwingVideoFragment singleton. The swing and store handlers in onPageSelected null-check
     * their fragment before using it.
     */
    public HomeFragment videoFragment = null;
    public PracticeFragment trainingFragment = null;
    public StatisticsFragment rangeFragment = null;
    public SwingVideoFragment swingFragment = null;
    public ShopSearchFragment storeFragment = null;

    /**
     * Holds the UserSession singleton. Its secondary and primary fields are cast to a Context and
     * a preferences file name for direct SharedPreferences reads of "reSignUp" and "certified".
     */
    public UserSession prefsHelper = null;
    public ApiClient apiClient = null;

    /**
     * Filled from the launching intent's extras. All three become "" when there are no extras; a
     * missing key leaves that field null.
     */
    public String pushType;
    public String pushLink;
    public String pushNo;

    public MainPagerAdapter pagerAdapter;

    /**
     * Registered in onCreate for the exit_app action and unregistered in onDestroy, so the two
     * calls must stay paired.
     */
    public final AppBroadcastReceiver exitReceiver = new AppBroadcastReceiver(this, 3);
    /**
     * onResponse takes its Message objects from this handler.
     */
    public final Handler mainHandler = new Handler(new ResponseHandler(this, 16));

    /**
     * Lets onResume skip the re-signup check on the resume that follows onCreate.
     */
    public boolean firstResume = true;
    /**
     * These string flags are compared with "1". showStartupPopups consumes them by setting them to
     * "" or "0".
     */
    public String pendingTrainingPopup = "0";
    public String certifiedPopupFlag = "1";
    public String noticePopupFlag = "1";
    /**
     * Holds ItemSummary objects, as the cast in showStartupPopups shows. An empty list means no
     * item popup.
     */
    public ArrayList purchasedItems = new ArrayList();
    /**
     * An empty string means there is no locker popup to show.
     */
    public String lockerInfo = "";

    /**
     * Looked up in the locker branch of showStartupPopups, so they stay null until that branch
     * runs. The item branch null-checks lockerPopupLayout for this reason.
     */
    public TextView lockerPopupConfirmView;
    public TextView lockerPopupNicknameView;
    public TextView lockerPopupLockerView;
    public LinearLayout lockerPopupLayout;

    /**
     * Looked up only in the item branch of showStartupPopups, and only after the one-day close
     * check passes.
     */
    public TextView itemPopupCloseView;
    public TextView itemPopupDayCloseView;
    public TextView itemPopupTextView;
    public LinearLayout itemPopupLayout;

    // ── Public/interface methods ──────────────────────────────────────────────

    @Override
    public final void onPageSelected(int position) {
        // granted starts at 0 and becomes 1 only in the store case, after every permission passes
        // the check.
        int granted = 0;
        try {
            // Resets all five tabs to their off icon and grey title. All five resets share one
            // try, so an exception on one tab skips the tabs after it.
            View tab0 = this.tabLayout.getTabAt(0).getCustomView();
            ImageView imgIcon = (ImageView) tab0.findViewById(R.id.imgIcon);
            TextView txtTitle = (TextView) tab0.findViewById(R.id.txtTitle);
            imgIcon.setImageResource(R.drawable.icon_01_off);
            txtTitle.setText(getString(R.string.main_menu_home));
            txtTitle.setTextColor(Color.parseColor("#999999"));

            View tab1 = this.tabLayout.getTabAt(1).getCustomView();
            ((ImageView) tab1.findViewById(R.id.imgIcon)).setImageResource(R.drawable.icon_02_off);
            TextView txtTitle2 = (TextView) tab1.findViewById(R.id.txtTitle);
            txtTitle2.setText(getString(R.string.main_menu_range));
            txtTitle2.setTextColor(Color.parseColor("#999999"));

            View tab2 = this.tabLayout.getTabAt(2).getCustomView();
            ((ImageView) tab2.findViewById(R.id.imgIcon)).setImageResource(R.drawable.icon_03_off);
            TextView txtTitle3 = (TextView) tab2.findViewById(R.id.txtTitle);
            txtTitle3.setText(getString(R.string.main_menu_statistics));
            txtTitle3.setTextColor(Color.parseColor("#999999"));

            View tab3 = this.tabLayout.getTabAt(3).getCustomView();
            ((ImageView) tab3.findViewById(R.id.imgIcon)).setImageResource(R.drawable.icon_04_off);
            TextView txtTitle4 = (TextView) tab3.findViewById(R.id.txtTitle);
            txtTitle4.setText(getString(R.string.main_menu_swing));
            txtTitle4.setTextColor(Color.parseColor("#999999"));

            View tab4 = this.tabLayout.getTabAt(4).getCustomView();
            ((ImageView) tab4.findViewById(R.id.imgIcon)).setImageResource(R.drawable.icon_05_off);
            TextView txtTitle5 = (TextView) tab4.findViewById(R.id.txtTitle);
            txtTitle5.setText(getString(R.string.main_menu_shop));
            txtTitle5.setTextColor(Color.parseColor("#999999"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Highlighting must follow the reset. In the reverse order the newly selected tab would be
        // greyed out again.
        updateTabIcon(position);
        switch (position) {
            case 0:
                // Selecting home re-runs the popup chain each time.
                showStartupPopups();
                AchimentMissionApplication.instance.logEvent("버튼", "A_home", "홈 화면");
                AchimentMissionApplication.instance.logEvent("화면", "A_home", "홈 화면");
                break;
            case 1:
                AchimentMissionApplication.instance.logEvent("버튼", "A_trainning", "연습기록");
                AchimentMissionApplication.instance.logEvent("탭", "A_trainning_club", "클럽측정 기록");
                AchimentMissionApplication.instance.logEvent("화면", "A_trainning_club", "클럽측정 기록");
                break;
            case 2:
                AchimentMissionApplication.instance.logEvent("버튼", "A_stats", "통계");
                AchimentMissionApplication.instance.logEvent("화면", "A_stats", "통계");
                break;
            case 3:
                AchimentMissionApplication.instance.logEvent("버튼", "A_swing", "스윙영상");
                AchimentMissionApplication.instance.logEvent("화면", "A_swing", "스윙영상");
                // When the swing fragment is in selection mode, a simulated click on its cancel
                // button leaves that mode through the fragment's own handler before the list is
                // requested. If the fragment is null, nothing happens apart from the log events.
                SwingVideoFragment swingFrag = this.swingFragment;
                if (swingFrag != null) {
                    if (swingFrag.videoAdapter.selectionMode) {
                        swingFrag.cancelButton.performClick();
                    }
                    this.swingFragment.requestRangeList();
                    break;
                }
                break;
            case 4:
                AchimentMissionApplication.instance.logEvent("버튼", "A_store", "매장찾기");
                AchimentMissionApplication.instance.logEvent("화면", "A_store", "매장찾기");
                ShopSearchFragment storeFrag = this.storeFragment;
                if (storeFrag != null) {
                    // Example: fine location granted and coarse denied makes the loop break at
                    // index 1 with granted still 0, so both permissions are requested again.
                    String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                    int length = permissions.length;
                    int index = 0;
                    // granted becomes 1 only when every location permission is already granted
                    while (true) {
                        if (index >= length) {
                            granted = 1;
                            break;
                        }
                        // A non-zero result means the permission is not PERMISSION_GRANTED.
                        if (ContextCompat.checkSelfPermission(storeFrag.getActivity(), permissions[index]) != 0) {
                            break;
                        }
                        index++;
                    }
                    // The permission result for code 1001 goes to the fragment. Map mode and the
                    // shop search below run right away in both branches and do not wait for that
                    // result.
                    if (granted == 0) {
                        storeFrag.requestPermissions(permissions, 1001);
                    } else {
                        storeFrag.locationHelper.requestLocationUpdates();
                    }
                    this.storeFragment.setMapMode(true);
                    this.storeFragment.searchShops();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Sets the title colour to #1e1e1e and, for positions 0 to 4, the active tab drawable. Any
     * other position darkens the title but keeps the icon. Exceptions are caught and printed,
     * including a null from getTabAt.
     */
    public final void updateTabIcon(int position) {
        try {
            View tabView = this.tabLayout.getTabAt(position).getCustomView();
            if (tabView != null) {
                ImageView imgIcon = (ImageView) tabView.findViewById(R.id.imgIcon);
                ((TextView) tabView.findViewById(R.id.txtTitle)).setTextColor(Color.parseColor("#1e1e1e"));
                switch (position) {
                    case 0: imgIcon.setImageResource(R.drawable.tab_01); break;
                    case 1: imgIcon.setImageResource(R.drawable.tab_02); break;
                    case 2: imgIcon.setImageResource(R.drawable.tab_03); break;
                    case 3: imgIcon.setImageResource(R.drawable.tab_04); break;
                    case 4: imgIcon.setImageResource(R.drawable.tab_05); break;
                }
                // Assigns the same, now modified, view back to the tab.
                this.tabLayout.getTabAt(position).setCustomView(tabView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPageScrollStateChanged(int position) {
    }

    @Override
    public final void refreshUi() {
        // Posting through runOnUiThread lets this be called from any thread.
        runOnUiThread(new MainStatusRunnable(this, 2));
    }

    @Override
    public final void onResponse(int requestCode, String result) {
        // Sets what to the request code so replies can be told apart, for example 106 from the
        // token login in onActivityResult.
        Handler handler = this.mainHandler;
        Message message = handler.obtainMessage();
        message.what = requestCode;
        AnalyticsUtil.sendData("data", result, message, handler, message);
    }

    // ── Android lifecycle ─────────────────────────────────────────────────────

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Order matters here. The content view must exist before findViewById, the tabs must exist
        // before they get custom views, and the page listener must be added before the push
        // routing calls setCurrentItem.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        // The back callback is bound to this activity's lifecycle.
        this.getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 4));
        AchimentMissionApplication.instance.logEvent("화면", "A_home", "홈 화면");
        Window win = this.getWindow();
        VideoCompletionListener scm = new VideoCompletionListener(this.getWindow().getDecorView());
        int sdk = Build.VERSION.SDK_INT;
        // Light status-bar appearance gives dark status-bar icons.
        new WindowInsetsControllerCompat(win, win.getDecorView()).setAppearanceLightStatusBars(true);
        instance = this;
        // getExtras() returns null when the intent has no extras, and the catch turns that into
        // three empty strings.
        try {
            this.pushType = this.getIntent().getExtras().getString("pushType");
            this.pushLink = this.getIntent().getExtras().getString("link");
            this.pushNo = this.getIntent().getExtras().getString("pushNo");
        } catch (Exception e) {
            this.pushType = "";
            this.pushLink = "";
            this.pushNo = "";
        }
        AchimentMissionApplication application = AchimentMissionApplication.instance;
        this.apiClient = new ApiClient(2);
        this.apiClient.listener = this;
        this.prefsHelper = UserSession.getInstance(this);
        this.pagerAdapter = new MainPagerAdapter(this, this.getSupportFragmentManager());
        this.viewPager = findViewById(R.id.container);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setPagingEnabled(false);
        // A limit of 4 with five pages keeps every page's fragment alive, whichever page is shown.
        this.viewPager.setOffscreenPageLimit(4);
        // Because this listener is added first, setCurrentItem in the push routing below fires
        // onPageSelected and its per-page work.
        this.viewPager.addOnPageChangeListener(this);
        this.tabLayout = findViewById(R.id.tabs);
        // Creates the tabs from the adapter. The getTabAt calls below depend on this.
        this.tabLayout.setupWithViewPager(this.viewPager);

        try {
            // Each tab gets its own inflated view with no parent, starting in the off state used
            // by onPageSelected.
            View tab0 = LayoutInflater.from(this).inflate(R.layout.inflate_main_tab, null);
            ImageView imgIcon = (ImageView) tab0.findViewById(R.id.imgIcon);
            TextView txtTitle = (TextView) tab0.findViewById(R.id.txtTitle);
            imgIcon.setImageResource(R.drawable.icon_01_off);
            txtTitle.setText(getString(R.string.main_menu_home));
            txtTitle.setTextColor(Color.parseColor("#999999"));
            this.tabLayout.getTabAt(0).setCustomView(tab0);

            View tab1 = LayoutInflater.from(this).inflate(R.layout.inflate_main_tab, null);
            ImageView imgIcon1 = (ImageView) tab1.findViewById(R.id.imgIcon);
            TextView txtTitle1 = (TextView) tab1.findViewById(R.id.txtTitle);
            imgIcon1.setImageResource(R.drawable.icon_02_off);
            txtTitle1.setText(getString(R.string.main_menu_range));
            txtTitle1.setTextColor(Color.parseColor("#999999"));
            this.tabLayout.getTabAt(1).setCustomView(tab1);

            View tab2 = LayoutInflater.from(this).inflate(R.layout.inflate_main_tab, null);
            ImageView imgIcon2 = (ImageView) tab2.findViewById(R.id.imgIcon);
            TextView txtTitle2 = (TextView) tab2.findViewById(R.id.txtTitle);
            imgIcon2.setImageResource(R.drawable.icon_03_off);
            txtTitle2.setText(getString(R.string.main_menu_statistics));
            txtTitle2.setTextColor(Color.parseColor("#999999"));
            this.tabLayout.getTabAt(2).setCustomView(tab2);

            View tab3 = LayoutInflater.from(this).inflate(R.layout.inflate_main_tab, null);
            ImageView imgIcon3 = (ImageView) tab3.findViewById(R.id.imgIcon);
            TextView txtTitle3 = (TextView) tab3.findViewById(R.id.txtTitle);
            imgIcon3.setImageResource(R.drawable.icon_04_off);
            txtTitle3.setText(getString(R.string.main_menu_swing));
            txtTitle3.setTextColor(Color.parseColor("#999999"));
            this.tabLayout.getTabAt(3).setCustomView(tab3);

            View tab4 = LayoutInflater.from(this).inflate(R.layout.inflate_main_tab, null);
            ImageView imgIcon4 = (ImageView) tab4.findViewById(R.id.imgIcon);
            TextView txtTitle4 = (TextView) tab4.findViewById(R.id.txtTitle);
            imgIcon4.setImageResource(R.drawable.icon_05_off);
            txtTitle4.setText(getString(R.string.main_menu_shop));
            txtTitle4.setTextColor(Color.parseColor("#999999"));
            this.tabLayout.getTabAt(4).setCustomView(tab4);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Highlights the home tab for the starting page, because no page selection has taken place
        // yet.
        this.updateTabIcon(0);

        try {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            // Fetches the token asynchronously; EventDispatcher receives the completion.
            messaging.getToken().addOnCompleteListener(new EventDispatcher(this, 3));
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        // Runs a status runnable on the main looper about one second after creation.
        new Handler(Looper.getMainLooper()).postDelayed(new MainStatusRunnable(this, 1), 1000L);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.evrilin.achievementmissionlogin.exit_app");
        // Registers for the same action string that exitReceiver was built to handle.
        this.registerReceiver(this.exitReceiver, filter, 4);

        // Calling equals on the literal keeps this check working when pushType is null.
        if ("TrainingRecord".equals(this.pushType)) {
            this.viewPager.setCurrentItem(1);
        } else if ("shotmovie".equals(this.pushType)) {
            this.viewPager.setCurrentItem(3);
            // The swing page may not have its fragment yet. The shared SwingVideoFragment instance
            // is created if needed, marked with pendingReload and kept here.
            if (this.swingFragment == null) {
                if (SwingVideoFragment.instance == null) {
                    SwingVideoFragment.instance = new SwingVideoFragment();
                }
                SwingVideoFragment swingInstance = SwingVideoFragment.instance;
                swingInstance.pendingReload = true;
                this.swingFragment = swingInstance;
            }
        } else if ("notice".equals(this.pushType)) {
            // The notice page address is formed by appending pushLink to a fixed base path.
            Intent intent = new Intent(this, WebActivity.class);
            String url = "https://www.practice-range.example:4447/support/appnotice/" + this.pushLink;
            intent.putExtra("WEB_TITLE", "공지");
            intent.putExtra("WEB_URL", url);
            this.startActivity(intent);
        } else if ("movelink".equals(this.pushType)) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("WEB_TITLE", "");
            intent.putExtra("WEB_URL", this.pushLink);
            this.startActivity(intent);
        } else if ("CouponInsert".equals(this.pushType) || "CouponExpiration".equals(this.pushType)) {
            // Both coupon push types open the coupon list with pushLink as keyId.
            Intent intent = new Intent(this, CouponListActivity.class);
            intent.putExtra("keyId", this.pushLink);
            this.startActivity(intent);
        } else if ("TrainingRecordDetail".equals(this.pushType)) {
            Intent intent = new Intent(this, ClubMeasureDetailActivity.class);
            intent.putExtra("recordId", this.pushLink);
            intent.putExtra("type", "lesson");
            this.startActivity(intent);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For code 1000 the token login is sent again with the stored id, kakao id and token.
        if (requestCode == 1000) {
            try {
                // Builds the form body field by field; build() turns it into the RequestParams
                // posted below.
                UserSession creator = new UserSession(0);
                creator.put("mode", "tr_tokenlogin");
                creator.put("id", this.prefsHelper.getUserId());
                creator.put("kakaokeyid", this.prefsHelper.getKakaoId());
                creator.put("token", this.prefsHelper.getUserToken());
                creator.put("servicenm", "FA");
                RequestParams requestParams = creator.build();
                Request.Builder builder = new Request.Builder();
                builder.url("https://api.practice-range.example:4466/range");
                builder.post(requestParams);
                Request response = builder.build();
                // Code 106 comes back through onResponse as the Message what value.
                this.apiClient.request(106, response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 3001) {
            // Code 3001 is passed on to the home fragment.
            this.videoFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the fragment references and unregisters the receiver that onCreate registered.
        this.videoFragment = null;
        this.trainingFragment = null;
        this.rangeFragment = null;
        this.storeFragment = null;
        this.swingFragment = null;
        this.unregisterReceiver(this.exitReceiver);
    }

    @Override
    public final void onResume() {
        // Refreshes the shared language code from the default locale on every resume.
        AchimentMissionApplication.languageCode = Locale.getDefault().getLanguage();
        // Skipped on the first resume. Later resumes re-run the popup chain while the stored
        // "reSignUp" value is "1", so the re-signup dialog returns each time until that value
        // changes.
        if (!this.firstResume && ((Context) this.prefsHelper.secondary).getSharedPreferences((String) this.prefsHelper.primary, 4).getString("reSignUp", "").equals("1")) {
            this.showStartupPopups();
        }
        this.firstResume = false;
        super.onResume();
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    // Shows the first pending popup: re-signup, notice, locker, item expiry, then certification.
    public final void showStartupPopups() {
        // Each call shows at most one popup. A branch that declines clears its own flag and calls
        // this method again, so control falls through to the next branch. Without clearing the
        // flag first, the recursion would never end.
        if (((Context) this.prefsHelper.secondary).getSharedPreferences((String) this.prefsHelper.primary, 4).getString("reSignUp", "").equals("1")) {
            // Sets up the dialog window with no title, a transparent background and a dim behind
            // it. The listener is cleared first and set only after the buttons are wired, just
            // before show.
            final ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.listener = null;
            dialog.requestWindowFeature(1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().addFlags(2);
            dialog.setContentView(R.layout.inflate_kakao_alert_resignup);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            TextView titleView = dialog.findViewById(R.id.txtTitle);
            TextView bodyView = dialog.findViewById(R.id.txtBody);
            titleView.setText("안내드립니다.");
            bodyView.append("서비스 이용을 위한\n");
            bodyView.append("필수정보 입력이 필요합니다.\n");
            bodyView.append("작성하지 않을 경우,\n");
            bodyView.append("서비스 이용이 제한될 수 있는점\n");
            bodyView.append("양해 부탁드립니다.\n");
            Button confirmButton = dialog.findViewById(R.id.confirm);
            confirmButton.setOnClickListener(dialog);
            confirmButton.setText("필수 정보 입력");
            dialog.findViewById(R.id.cancel).setOnClickListener(dialog);
            dialog.listener = new app.camera.MultiTypeHandler((Object) this, 21);
            dialog.show();
        } else if (this.noticePopupFlag.equals("1")) {
            // A stored value of 0 means no notice time was saved, so the notice is shown. Example:
            // saved 3.5 days ago gives 302,400,000 ms / 86,400,000 = 3 whole days, which is under
            // 7, so the notice is skipped.
            long lastNoticeTime = this.getSharedPreferences("pref", 0).getLong("QNotice_New", 0L);
            long daysSince = (System.currentTimeMillis() - lastNoticeTime) / 86400000L;
            if (lastNoticeTime != 0L && daysSince < 7L) {
                // Clearing the flag first is what stops the recursive call from entering this
                // branch again.
                this.noticePopupFlag = "";
                this.showStartupPopups();
            } else {
                NoticeDialog noticeDialog = new NoticeDialog(this);
                noticeDialog.listener = null;
                noticeDialog.activity = this;
                noticeDialog.requestWindowFeature(1);
                noticeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                noticeDialog.getWindow().addFlags(2);
                noticeDialog.setContentView(R.layout.inflate_notice_q);
                noticeDialog.setCanceledOnTouchOutside(false);
                noticeDialog.setCancelable(false);
                noticeDialog.findViewById(R.id.txtWeek).setOnClickListener(noticeDialog);
                noticeDialog.findViewById(R.id.txtClose).setOnClickListener(noticeDialog);
                // A layout of -1 by -1 is MATCH_PARENT in both directions, so the notice fills the
                // screen.
                noticeDialog.getWindow().setLayout(-1, -1);
                noticeDialog.listener = new ListenerHub(this, 2);
                noticeDialog.show();
            }
        } else if (this.pendingTrainingPopup.equals("1")) {
            // A pending training flag is only consumed here before moving on to the next popup.
            this.pendingTrainingPopup = "";
            this.showStartupPopups();
        } else if (!this.lockerInfo.equals("")) {
            // The locker branch does not clear lockerInfo, so while it stays non-empty, later
            // calls stop at this branch.
            this.lockerPopupConfirmView = (TextView) this.findViewById(R.id.lockerPopupConfirm);
            this.lockerPopupNicknameView = (TextView) this.findViewById(R.id.lockerPopupNicknameInfo);
            this.lockerPopupLockerView = (TextView) this.findViewById(R.id.lockerPopupLockerInfo);
            this.lockerPopupLayout = (LinearLayout) this.findViewById(R.id.lockerPopup);
            LinearLayout emptyLockerView = (LinearLayout) this.findViewById(R.id.emptyLockerPopupView);
            this.lockerPopupConfirmView.setOnClickListener(new MainActionClickListener(this, 1));
            this.lockerPopupLayout.setOnClickListener(new ButtonClickListener(0));
            this.runOnUiThread(new MainStatusRunnable(this, 0));
        } else if (!this.purchasedItems.isEmpty()) {
            // The list adapter and text are filled before the close-time check, even when the
            // popup then stays hidden.
            AcademyItemAdapter itemAdapter = new AcademyItemAdapter(this.purchasedItems, this);
            ((RecyclerView) this.findViewById(R.id.popupItemList)).setAdapter(itemAdapter);
            this.itemPopupTextView = (TextView) this.findViewById(R.id.itemPopupText);
            // A single item shows its remaining days, with a #2793ff span on characters 0 to 1.
            // Several items get a generic message.
            if (this.purchasedItems.size() == 1) {
                this.itemPopupTextView.setText("회원님이 구매하신 이용권\n이용 기간이 ");
                SpannableStringBuilder daysText = new SpannableStringBuilder(((ItemSummary) this.purchasedItems.get(0)).getRemainingDays());
                daysText.setSpan(new ForegroundColorSpan(Color.parseColor("#2793ff")), 0, 1, 33);
                this.itemPopupTextView.append(daysText);
                this.itemPopupTextView.append("일 남았습니다.");
            } else {
                this.itemPopupTextView.setText("회원님이 구매하신 이용권\n이용 기간이 얼마 남지 않았습니다.");
            }
            UserSession itemSession = UserSession.getInstance(this);
            long itemCloseTime = ((Context) itemSession.secondary).getSharedPreferences((String) itemSession.primary, 4).getLong("item_close_time", 0L);
            // Example: closed 10 hours ago gives 36,000,000 ms, which is within 86,400,000, so the
            // method returns and the popup stays hidden.
            if (System.currentTimeMillis() - itemCloseTime <= 86400000L) {
                return;
            }
            if (this.lockerPopupLayout != null) {
                // Hides the locker popup so only the item popup is visible. 8 is GONE and 0 below
                // is VISIBLE.
                this.lockerPopupLayout.setVisibility(8);
            }
            this.itemPopupCloseView = (TextView) this.findViewById(R.id.itemPopupClose);
            this.itemPopupDayCloseView = (TextView) this.findViewById(R.id.itemPopupDayClose);
            this.itemPopupLayout = (LinearLayout) this.findViewById(R.id.itemPopup);
            this.itemPopupLayout.setVisibility(0);
            LinearLayout emptyItemView = (LinearLayout) this.findViewById(R.id.emptyItemPopupView);
            this.itemPopupLayout.setOnClickListener(new ButtonClickListener(1));
            this.itemPopupCloseView.setOnClickListener(new MainActionClickListener(this, 0));
            // The one-day close button gets the session so it can work with stored values such as
            // item_close_time.
            this.itemPopupDayCloseView.setOnClickListener(new ClickHandler(this, 1, itemSession));
        } else if (((Context) this.prefsHelper.secondary).getSharedPreferences((String) this.prefsHelper.primary, 4).getString("certified", "").equals("0") && this.certifiedPopupFlag.equals("1")) {
            // The flag is cleared before the time check, so this branch is tried at most once per
            // activity instance, even when the check returns early.
            this.certifiedPopupFlag = "0";
            long certifiedCloseTime = ((Context) this.prefsHelper.secondary).getSharedPreferences((String) this.prefsHelper.primary, 4).getLong("certified_close_time", 0L);
            // 7 × 86,400,000 = 604,800,000 ms, so closing the dialog suppresses it for seven days.
            if (System.currentTimeMillis() - certifiedCloseTime <= 7 * 86400000L) {
                return;
            }
            final CertificationDialog certDialog = new CertificationDialog(this);
            certDialog.listener = null;
            certDialog.certified = false;
            certDialog.activity = this;
            certDialog.requestWindowFeature(1);
            certDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            certDialog.getWindow().addFlags(2);
            certDialog.setContentView(R.layout.inflate_kakao_alert_certified);
            certDialog.setCanceledOnTouchOutside(false);
            certDialog.setCancelable(true);
            FirebaseAnalytics.getInstance(this);
            TextView certTitleView = certDialog.findViewById(R.id.txtTitle);
            TextView certBodyView = certDialog.findViewById(R.id.txtBody);
            certDialog.checkImage = certDialog.findViewById(R.id.imgCheck);
            certDialog.findViewById(R.id.checkLayout).setOnClickListener(certDialog);
            certBodyView.append("본인인증을 진행하고,\n");
            certBodyView.append("프렌즈 아카데미가 제공하는\n");
            certBodyView.append("다양한 서비스를 이용해보세요!");
            certDialog.findViewById(R.id.cancel).setOnClickListener(certDialog);
            certDialog.findViewById(R.id.confirm).setOnClickListener(certDialog);
            // As in the other dialogs, the listener is set only after all click targets are wired.
            certDialog.listener = new AuthCallback(this, 29);
            certDialog.show();
        }
    }
}
