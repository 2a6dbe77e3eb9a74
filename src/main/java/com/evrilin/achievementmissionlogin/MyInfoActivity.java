/*
 * Builds the my-info screen: a profile pager and an owned-clubs pager, each with dot indicators,
 * plus a set of menu entries. Each menu entry logs two analytics events and opens another
 * activity. onCreate also sends two POST requests through ApiClient, with this activity as the
 * listener. The first asks for trainer info under request id 6001 and the second asks for usable
 * counts under id 6016. Replies come back in onResponse, which wraps each one in a Message on
 * handler tagged with its id. onClick relies on userSession having been set in onCreate.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;


import achievement.response.ResponseHandler;

import kotlin.jvm.internal.Intrinsics;
import analytics.AnalyticsUtil;


import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrilin.achievementmissionlogin.academy.BookConfirmActivity;
import com.evrilin.achievementmissionlogin.academy.CouponListActivity;
import com.evrilin.achievementmissionlogin.academy.ItemListActivity;
import com.evrilin.achievementmissionlogin.academy.LockerActivity;

import java.util.ArrayList;

import network.UrlEncoder;
import app.account.UserSession;
import session.RequestParams;

import app.ui.ViewActionRunnable;
import app.ui.IndicatorUpdater;
import app.ui.BallInfoPagerAdapter;
import app.ui.MyInfoPagerAdapter;


// 내 정보 페이지
public class MyInfoActivity extends Activity implements View.OnClickListener, ResultListener {
	// api 요청 관리
	public ApiClient requestHelper = null;

	// 인포 어댑터
	public MyInfoPagerAdapter infoAdapter = null;
	// 인포 뷰페이저
	public SwipeViewPager infoPager = null;
	// 인포 페이징 인디케이터1
	public ImageView infoIndicator1 = null;
	// 인포 페이징 인디케이터2
	public ImageView infoIndicator2 = null;
	// 보유클럽 어댑터
	public BallInfoPagerAdapter clubAdapter = null;
	// 보유클럽 뷰페이저 (페이징 허용)
	public SwipeViewPager clubPager = null;
	// 보유클럽 페이징 인디케이터1
	public ImageView clubIndicator1 = null;
	// 보유클럽 페이징 인디케이터2
	public ImageView clubIndicator2 = null;
	// 보유클럽 페이징 인디케이터3
	public ImageView clubIndicator3 = null;
	// 보유클럽 페이징 인디케이터4
	public ImageView clubIndicator4 = null;
	// 보유클럽 페이징 인디케이터 레이아웃
	public LinearLayout clubIndicatorLayout = null;
	// 보유클럽 데이터 없음 레이아웃
	public LinearLayout clubNoDataLayout = null;
	// 내 이용권 개수 표시
	public TextView myItemCountText;
	// 보유쿠폰 총 개수 표시
	public TextView myCouponCountText;

	/**
	 * This is set in onCreate. The event menu entry reads the trainer id from it when building the
	 * page address.
	 */
	public UserSession userSession = null;

	// 인포 페이징 리스너
	public final IndicatorUpdater infoPageListener = new IndicatorUpdater(this, 0);
	// 보유클럽 페이징 리스너
	public final IndicatorUpdater clubPageListener = new IndicatorUpdater(this, 1);

	// 핸들러
	public final Handler handler = new Handler(new ResponseHandler(this, 23));

	/**
	 * UI새로고침
	 */
	@Override
	public final void refreshUi() {
		this.runOnUiThread(new ViewActionRunnable(this, 16));
	}

	@Override
	public void onClick(View v) {
		// This is the same 400 ms double-tap guard used on the other screens. It shares the static
		// timestamp, so a click here within 400 ms of a recorded click anywhere else is ignored.
		long clickTime = SystemClock.uptimeMillis();
		long timeGap = clickTime - AchimentMissionApplication.timestamp;
		AchimentMissionApplication.timestamp = clickTime;
		if (timeGap <= 400) {
			return;
		}

		Intent intent;
		switch (v.getId()) {
			case R.id.btnBack:
				finish();
				break;
			// 이용 팁
			case R.id.btnTip:
				// Each menu entry logs two events with the same key, one under the "버튼" category
				// and one under "화면", and then starts its activity.
				AchimentMissionApplication.instance.logEvent("버튼","A_mypage_tip","이용 팁");
				AchimentMissionApplication.instance.logEvent("화면","A_mypage_tip","이용 팁");

				intent = new Intent(this, ToolTipActivity.class);
				intent.putExtra("key_type", 8);
				startActivity(intent);
				break;
			// 락커 관리
			case R.id.layoutLockerManager:
				AchimentMissionApplication.instance.logEvent("버튼","A_mypage_locker","라커 관리");
				AchimentMissionApplication.instance.logEvent("화면","A_mypage_locker","라커 관리");

				intent = new Intent(this, LockerActivity.class);
				startActivity(intent);
				break;
			// 락커 예약/내역
			case R.id.layoutBookingManager:
				AchimentMissionApplication.instance.logEvent("버튼","A_mypage_reserve_list","예약 내역");
				AchimentMissionApplication.instance.logEvent("화면","A_mypage_reserve_list","예약 내역");

				intent = new Intent(this, BookConfirmActivity.class);
				startActivity(intent);
				break;
			// 티티 환경설정
			case R.id.layoutTTSetting:
				AchimentMissionApplication.instance.logEvent("버튼","A_mypage_setting","프렌즈 아카데미 환경설정");
				AchimentMissionApplication.instance.logEvent("화면","A_mypage_setting","프렌즈 아카데미 환경설정");

				intent = new Intent(this, SettingTTActivity.class);
				startActivity(intent);

				break;
			case R.id.myItem:
				AchimentMissionApplication.instance.logEvent("버튼","A_mypage_coupon_list","이용권 관리");
				AchimentMissionApplication.instance.logEvent("화면","A_mypage_coupon_list","이용권 관리");

				intent = new Intent(this, ItemListActivity.class);
				startActivity(intent);

				break;
			case R.id.myCoupon:
				AchimentMissionApplication.instance.logEvent("버튼","A_mypage_discount_coupon_list","내 쿠폰");
				AchimentMissionApplication.instance.logEvent("화면","A_mypage_discount_coupon_list","내 쿠폰 상세");

				intent = new Intent(this, CouponListActivity.class);
				// keyId is sent as the string "0", not as an int, so the receiving activity has to
				// read it with getStringExtra.
				intent.putExtra("keyId","0");
				startActivity(intent);

				break;
			// 공지사항
			case R.id.layoutNotify:
				AchimentMissionApplication.instance.logEvent("버튼","A_mypage_notice","공지사항");
				AchimentMissionApplication.instance.logEvent("화면","A_mypage_notice","공지사항");

				intent = new Intent(this, SettingNotifyActivity.class);
				startActivity(intent);

				break;
			// 이벤트
			case R.id.layoutEvent:
				AchimentMissionApplication.instance.logEvent("버튼","A_mypage_event","이벤트");
				AchimentMissionApplication.instance.logEvent("화면","A_mypage_event","이벤트");

				intent = new Intent(this, WebActivity.class);
				intent.putExtra("WEB_TITLE","이벤트");
				// The trainer id from the session is appended to the page address as the
				// account_id query value.
				intent.putExtra("WEB_URL","https://www.range.example:4447/appfa/shotevent_list?account_id="+userSession.getUserTrainerId());

				startActivity(intent);
				break;
			// 알림 설정
			case R.id.layoutAlarm:
				AchimentMissionApplication.instance.logEvent("버튼","A_mypage_alarm","알림설정");
				AchimentMissionApplication.instance.logEvent("화면","A_mypage_alarm","알림설정");

				intent = new Intent(this, SettingAlarmActivity.class);
				startActivity(intent);
				break;
			// 계정관리
			case R.id.layoutAccount:
				AchimentMissionApplication.instance.logEvent("버튼","A_mypage_account","계정관리");
				AchimentMissionApplication.instance.logEvent("화면","A_mypage_account","계정관리");

				intent = new Intent(this, SettingAccountActivity.class);
				startActivity(intent);

				break;
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myinfo);

		AchimentMissionApplication.instance.logEvent("화면","A_home_mypage","내정보");

		requestHelper = new ApiClient(2);
		requestHelper.listener = this;

		userSession = UserSession.getInstance(this);

		// 뒤로가기 버튼
		ImageButton backButton = (ImageButton) findViewById(R.id.btnBack);
		backButton.setOnClickListener(this);

		// 이용 팁 버튼
		ImageButton tipButton = (ImageButton) findViewById(R.id.btnTip);
		tipButton.setOnClickListener(this);

		//인포 에댑터
		MyInfoPagerAdapter pagerAdapter = new MyInfoPagerAdapter();
		// The adapter is given placeholder text, with every distance set to "0", so the pager can
		// draw its pages before any reply arrives.
		pagerAdapter.activity = null;
		pagerAdapter.nickname = "";
		pagerAdapter.message = "";
		pagerAdapter.woodText = "";
		pagerAdapter.hybridText = "";
		pagerAdapter.lastDate = "";
		pagerAdapter.lastMinutes = "";
		pagerAdapter.lastBalls = "";
		pagerAdapter.woodDistance = "0";
		pagerAdapter.hybridDistance = "0";
		pagerAdapter.ironDistance = "0";
		pagerAdapter.wedgeDistance = "0";
		pagerAdapter.inflater = LayoutInflater.from(this);
		// The inflater and the activity are set on the adapter before the adapter is attached to
		// infoPager further down.
		pagerAdapter.activity = this;
		infoAdapter = pagerAdapter;

		//인포 뷰페이저 설정
		infoPager = (SwipeViewPager) findViewById(R.id.viewPagerInfo);

		infoPager.setPagingEnabled(true);

		infoPager.setAdapter(infoAdapter);
		infoPager.addOnPageChangeListener(infoPageListener);
		infoIndicator1 = (ImageView) findViewById(R.id.imgInfoIndicator1);
		infoIndicator2 = (ImageView) findViewById(R.id.imgInfoIndicator2);

		// 보유클럽 에댑터
		BallInfoPagerAdapter ballAdapter = new BallInfoPagerAdapter();
		ballAdapter.activity = null;
		// The owned-club list starts empty, so the club pager begins with no pages.
		ballAdapter.items = new ArrayList<>();
		ballAdapter.inflater = LayoutInflater.from(this);
		ballAdapter.activity = this;
		clubAdapter = ballAdapter;

		// 보유클럽 페이징
		clubPager = (SwipeViewPager) findViewById(R.id.viewPagerClub);
		clubPager.setPagingEnabled(true);
		clubPager.setAdapter(clubAdapter);
		clubPager.addOnPageChangeListener(clubPageListener);
		clubIndicatorLayout = (LinearLayout) findViewById(R.id.layoutClubIndicator);
		clubNoDataLayout = (LinearLayout) findViewById(R.id.layoutClubNoData);

		// 보유클럽 아래 원형 인디케이터
		clubIndicator1 = (ImageView) findViewById(R.id.imgClubIndicator1);
		clubIndicator2 = (ImageView) findViewById(R.id.imgClubIndicator2);
		clubIndicator3 = (ImageView) findViewById(R.id.imgClubIndicator3);
		clubIndicator4 = (ImageView) findViewById(R.id.imgClubIndicator4);

		// 락커 관리 버튼
		RelativeLayout layoutLockerManager = (RelativeLayout) findViewById(R.id.layoutLockerManager);
		layoutLockerManager.setOnClickListener(this);

		// 락커 예약/내역 버튼
		RelativeLayout layoutBookingManager = (RelativeLayout) findViewById(R.id.layoutBookingManager);
		layoutBookingManager.setOnClickListener(this);

		// 프렌즈 아카데미 환경설정 버튼
		RelativeLayout layoutTTSetting = (RelativeLayout) findViewById(R.id.layoutTTSetting);
		layoutTTSetting.setOnClickListener(this);

		// 이용권 리스트 버튼
		LinearLayout myItem = (LinearLayout) findViewById(R.id.myItem);
		myItem.setOnClickListener(this);

		// 쿠폰 리스트 버튼
		LinearLayout myCoupon = (LinearLayout) findViewById(R.id.myCoupon);
		myCoupon.setOnClickListener(this);

		// 공지사항 버튼
		RelativeLayout layoutNotify = (RelativeLayout) findViewById(R.id.layoutNotify);
		layoutNotify.setOnClickListener(this);

		// 이벤트 버튼
		RelativeLayout layoutEvent = (RelativeLayout) findViewById(R.id.layoutEvent);
		layoutEvent.setOnClickListener(this);

		// 알림 설정 버튼
		RelativeLayout layoutAlarm = (RelativeLayout) findViewById(R.id.layoutAlarm);
		layoutAlarm.setOnClickListener(this);

		// 계정관리 버튼
		RelativeLayout layoutAccount = (RelativeLayout)findViewById(R.id.layoutAccount);
		layoutAccount.setOnClickListener(this);

		// 내이용권 갯수
		myItemCountText = (TextView) findViewById(R.id.myItemCount);
		// 내쿠폰 갯수
		myCouponCountText = (TextView) findViewById(R.id.myCouponCount);

		// Each request has its own try block, so a failure while building the first request does
		// not stop the second one. Exceptions are only printed, and the screen stays open without
		// that data.
		try {
			UserSession session = UserSession.getInstance(this);

			// keys and values are parallel lists: the entry at index i of keys pairs with the
			// entry at index i of values. Every add must therefore be made to both lists in the
			// same order.
			ArrayList<String> keys = new ArrayList<String>();
			ArrayList<String> values = new ArrayList<String>();

			// Every key and value in both requests goes through the same UrlEncoder.encode call
			// with identical arguments.
			keys.add(UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
			values.add(UrlEncoder.encode("tr_trainertotalinfo", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

			String value = session.getUserTrainerId();
			// checkNotNull throws a NullPointerException when the session has no trainer id. The
			// catch below absorbs it, so the trainer-info request is then never sent.
			Intrinsics.checkNotNull(value, "value");
			keys.add(UrlEncoder.encode("trainerid", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
			values.add(UrlEncoder.encode(value, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

			// The encoded pairs become a RequestParams object, which builder.post uses as the
			// request body.
			RequestParams params = new RequestParams(keys, values);

			Request.Builder builder = new Request.Builder();
			builder.url("https://api.range.example:4466/range");
			builder.post(params);

			Request response = builder.build();

			// 6001 is the id this request is sent under. onResponse copies whatever id it receives
			// into message.what.
			requestHelper.request(6001, response);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			UserSession session = UserSession.getInstance(this);
			ArrayList<String> keys = new ArrayList<String>();
			ArrayList<String> values = new ArrayList<String>();

			keys.add(UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
			values.add(UrlEncoder.encode("tr_userusablecount", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

			// This request sends the account id, not the trainer id, and a null account id skips
			// it the same way a null trainer id skips the first.
			String value = session.getAccountId();
			Intrinsics.checkNotNull(value, "value");
			keys.add(UrlEncoder.encode("accountid", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
			values.add(UrlEncoder.encode(value, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

			RequestParams params = new RequestParams(keys, values);

			Request.Builder builder = new Request.Builder();
			builder.url("https://api.range.example:4466/range");
			builder.post(params);

			Request response = builder.build();

			// 6016 keeps this reply apart from the trainer-info reply sent under 6001.
			requestHelper.request(6016, response);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public final void onResume() {
		super.onResume();
	}

	@Override
	public final void onResponse(int key, String data) {
		Handler handler = this.handler;
		Message message = handler.obtainMessage();
		// The key is stored in message.what so the handler's callback can tell a 6001 reply from a
		// 6016 reply.
		message.what = key;
		AnalyticsUtil.sendData("data", data, message, handler, message);
	}
}
