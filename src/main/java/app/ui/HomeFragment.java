/*
 * Drives the home screen. onCreateView inflates the layout and throws at once if any listed child
 * view is absent. It then stores the views in public fields, wires click and pull-to-refresh
 * listeners, and requests the swing-video list in the user's distance unit. Every network call
 * goes through one ApiClient whose listener is this fragment, and onResponse forwards each reply
 * to messageHandler as a Message. The QR button checks camera permission and starts the scanner
 * either directly or after the permission callback; the scan result then passes through
 * onActivityResult into sendQrUrl. Static accessors read or set selected fields of a given
 * instance.
 */
package app.ui;

import okhttp3.Request;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.HomeReservationView;
import com.evrilin.achievementmissionlogin.LoginQRActivity;
import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.MyInfoActivity;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.SwipeViewPager;
import com.evrilin.achievementmissionlogin.academy.AcademyShopListActivity;
import com.evrilin.achievementmissionlogin.academy.ItemShopActivity;
import com.evrilin.achievementmissionlogin.util.CircleIndicator;

import java.nio.charset.StandardCharsets;

import achievement.response.ResponseHandler;
import api.ApiClient;
import app.camera.MultiTypeHandler;
import app.util.AppUtils;
import listener.ResultListener;
import session.RequestParams;
import app.account.UserSession;
import app.dispatch.ServiceHolder;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

public class HomeFragment extends Fragment implements View.OnClickListener, ResultListener {
    /*
	QR로그인 화면 요청코드
	*/
	final int	CODE_START_QR_LOGIN = 3001;

	public static HomeFragment instance;

	public Button		bookButton;
    public ViewPager2	bannerPager;
    public RelativeLayout pagerLayout;
    public CircleIndicator indicator;


    public AcademyItemAdapter controller;

    public TextView 	qrInfoText;

	/**
	 * 닉네임 표시영역
	 */
	public TextView 	nicknameText 			= null;
	/**
	 * 새로고침용 스와이프 레이아웃
	 */
	public SwipeRefreshLayout swipeRefresh		= null;
	/**
	 * 전체레이아웃
	 */
	public LinearLayout	headerLayout 		= null;
	public LinearLayout	dataHeaderLayout 	= null;
	public LinearLayout	headerData1Layout 	= null;
	public LinearLayout	headerData2Layout 	= null;
	public LinearLayout	headerData3Layout 	= null;
	public LinearLayout	noDataLayout		= null;
	/**
	 * 이동시 사용할 인텐트
	 */
	public Intent			intent 				= null;
	/**
	 * 스윙영상 라벨
	 */
	public TextView		swingLabel 			= null;
	/**
	 * 스윙영상 버튼
	 */
	public ImageButton		swingButton 		= null;
	/**
	 * 예약 화면
	 */
	public HomeReservationView reservationView = null;
	/**
	 * 스윙영상 페이저
	 */
	public SwipeViewPager	measurePager 		= null;
	/**
	 * 스윙영상 페이저 어댑터
	 */
	public MeasurePagerAdapter
					measureAdapter 		= null;

	//다른매장예약 레이아웃객체
	public RelativeLayout 	resOtherButton 		= null;

	//호출 대상 API 객체
	public ApiClient requester = null;

	//액세스 토큰 저장/획득을 위한 담당객체
	public UserSession		tokenHelper 		= null;

	/**
	 * Built with this fragment itself, so it is ready before onCreateView assigns it to the
	 * SwipeRefreshLayout.
	 */
	public final MultiTypeHandler refreshListener = new MultiTypeHandler(this, 20);
    /**
     * API 요청 결과를 처리할 핸들러
     */
    public final Handler messageHandler = new Handler(new ResponseHandler(this, 13));

    /**
     * 이동시 시작할 액티비티의 Intent를 반환하는 메서드
     */
    public static Intent getIntent(HomeFragment fragment) {
        // Holds the intent stored by showResv and stays null until showResv has run at least once.
        return fragment.intent;
    }
    public static ImageButton getSwingVideoButton(HomeFragment fragment) {
        return fragment.swingButton;
    }
    public static CircleIndicator getIndicator(HomeFragment fragment) {
        return fragment.indicator;
    }
    public static MeasurePagerAdapter getSwingVideoAdapter(HomeFragment fragment) {
        return fragment.measureAdapter;
    }
    public static TextView getSwingLabel(HomeFragment fragment) {
        return fragment.swingLabel;
    }
    public static void setController(HomeFragment fragment, AcademyItemAdapter controller) {
        fragment.controller = controller;
    }

    @Override
	public final void refreshUi() {
        // Runs the work through runOnUiThread, so callers on a network thread are fine. Once the
        // fragment is detached, getActivity() returns null and nothing is posted.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ServiceHolder(this, activity, 14, false));
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only the scanner result is handled here, and resultCode is not checked; other request
        // codes go to the superclass. A result that carries no data intent returns early.
        if (requestCode == CODE_START_QR_LOGIN) {
            if (data == null)
                return;

            // Any exception in this block is printed and then dropped. This includes the null from
            // a missing "url" extra reaching Uri.parse or contains.
            try {
                final String _urlEncoded = data.getStringExtra("url");
                final Uri _uri = Uri.parse(_urlEncoded);
                // A scanned string containing "simulator" goes to the server. Anything else is
                // echoed in a short toast, followed on a new line by the not-available message.
                if (_urlEncoded.contains("simulator") || _urlEncoded.contains("simulatorid")) {
                    //전달된 URL로 인증작업 수행
                    sendQrUrl(_urlEncoded);
                } else {
                    String message = _urlEncoded + "\n" + getString(R.string.not_available_qr);
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
	}
    /**
     * 버튼 클릭이벤트 핸들러
     * @param view
     */
    @Override
    public final void onClick(final View view) {
        // Debounces taps with a static timestamp on the application class. Every click updates the
        // timestamp, even an ignored one, and only a click more than 400 ms after the previous one
        // is handled. Example: taps at 1000 and 1300 ms give an elapsed time of 300, so the second
        // is dropped; a third tap at 1800 gives 500 and runs.
        final long current = SystemClock.uptimeMillis();
        final long elapsed = current - AchimentMissionApplication.timestamp;
        AchimentMissionApplication.timestamp = current;
        if (elapsed > 400) {
            switch (view.getId()) {
                case R.id.btnQRLogin:
                    // If camera permission is missing, this asks for it with code 1004;
                    // onRequestPermissionsResult then starts the scanner once the permission is
                    // granted.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) ==
                            PackageManager.PERMISSION_GRANTED) {
                        startActivityForResult(new Intent(getActivity(), LoginQRActivity.class), CODE_START_QR_LOGIN);
					} else {
                        requestPermissions(new String[] { Manifest.permission.CAMERA }, 1004);
					}
                    break;
                case R.id.imgShop:
                    AchimentMissionApplication.instance.logEvent("버튼", "A_home_coupon", "이용권구매");
                    startActivity(new Intent(getActivity(), ItemShopActivity.class));
                    new Toast(getActivity());
                    break;
                // The book button and the other-store button share this branch, so both log the
                // same event and open the shop list.
                case R.id.btnBook:
                case R.id.btnResOther:
                    AchimentMissionApplication.instance.logEvent("버튼", "A_home_reserve_store", "다른 매장 예약하기");
                    startActivity(new Intent(getActivity(), AcademyShopListActivity.class));
                    break;
                case R.id.imgProfile:
                    AchimentMissionApplication.instance.logEvent("버튼", "A_home_mypage", "내정보");
                    startActivity(new Intent(getActivity(), MyInfoActivity.class));
                    break;
                case R.id.layoutSwing:
                    // While the label shows the range intro text, a tap does nothing. Otherwise
                    // the host activity's pager moves to page index 3, which assumes the host is a
                    // MainActivity.
                    if (swingLabel.getText().toString().equals(getString(R.string.range_intro))) {
                        break;
                    }
                    else {
                        AchimentMissionApplication.instance.logEvent("버튼", "A_home_swing_more", "스윙영상더보기");
                        if (((MainActivity)getActivity()).viewPager != null) {
                            ((MainActivity)getActivity()).viewPager.setCurrentItem(3);
                        }
                    }
                    break;
            }

        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view =  layoutInflater.inflate(R.layout.fragment_home, container, false);

        // 레이아웃에 필요한 뷰가 모두 있는지 확인한다.
        final int[] requiredViewIds = {
                R.id.btnBook, R.id.btnQRLogin, R.id.btnResOther, R.id.btnSwingVideo, R.id.event_banner,
                R.id.floating_mode1, R.id.floating_mode2, R.id.home_pager_layout, R.id.homeReservationView,
                R.id.imgBi, R.id.imgProfile, R.id.imgShop, R.id.layoutDataHeader, R.id.layoutHeader,
                R.id.layoutHeaderData1, R.id.layoutHeaderData2, R.id.layoutHeaderData3, R.id.layoutNoData,
                R.id.layoutSwing, R.id.layoutTop, R.id.swipeRefreshLayout, R.id.txtInfoQRLogin,
                R.id.txtNickname, R.id.txtSwingLabel, R.id.view_circle_indicator, R.id.viewPagerSwingVideo
        };
        // Throws a NullPointerException naming the first missing ID. A layout change that drops
        // any of these views therefore fails here, instead of later at a findViewById cast or a
        // null dereference.
        for (final int id : requiredViewIds) {
            if (ViewBindings.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }

		// Must be created, with this fragment as its listener, before sendQrUrl, showResv or
		// requestSwingVideos run, because all three send through requester.
		requester = new ApiClient(2);
        requester.listener = this;

        resOtherButton =(RelativeLayout)view.findViewById(R.id.btnResOther);
        resOtherButton.setOnClickListener(this);

        FloatingActionButton btnQr = (FloatingActionButton) view.findViewById(R.id.btnQRLogin);
        bookButton = (Button) view.findViewById(R.id.btnBook);
        reservationView = (HomeReservationView) view.findViewById(R.id.homeReservationView);
        qrInfoText = (TextView)view.findViewById(R.id.txtInfoQRLogin);
        btnQr.setOnClickListener(this);
        bookButton.setOnClickListener(this);

        bannerPager = (ViewPager2)view.findViewById(R.id.event_banner);
        pagerLayout = view.findViewById(R.id.home_pager_layout);
        indicator = view.findViewById(R.id.view_circle_indicator);
        // Queues ViewActionRunnable on the QR info text's message queue to run 4000 ms after the
        // view is created.
        qrInfoText.postDelayed(new ViewActionRunnable(this, 6), 4000);

        ImageView profile = (ImageView) view.findViewById(R.id.imgProfile);
        profile.setOnClickListener(this);
        ImageView sh = (ImageView) view.findViewById(R.id.imgShop);
        sh.setOnClickListener(this);

		//swipeRefresh를 설정한다.
		swipeRefresh = (SwipeRefreshLayout)view.findViewById(R.id.swipeRefreshLayout);
		swipeRefresh.setOnRefreshListener(refreshListener);
		swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

		//내용용 레이아웃
		headerLayout 		= (LinearLayout)view.findViewById(R.id.layoutHeader);
		dataHeaderLayout 	= (LinearLayout)view.findViewById(R.id.layoutDataHeader);
		headerData1Layout 	= (LinearLayout)view.findViewById(R.id.layoutHeaderData1);
		headerData2Layout 	= (LinearLayout)view.findViewById(R.id.layoutHeaderData2);
		headerData3Layout 	= (LinearLayout)view.findViewById(R.id.layoutHeaderData3);
		noDataLayout 		= (LinearLayout)view.findViewById(R.id.layoutNoData);

		nicknameText = (TextView)view.findViewById(R.id.txtNickname);

        RelativeLayout lySwing = (RelativeLayout) view.findViewById(R.id.layoutSwing);
        lySwing.setOnClickListener(this);

		swingLabel		= (TextView)view.findViewById(R.id.txtSwingLabel);
        //버튼
		swingButton 	=(ImageButton)view.findViewById(R.id.btnSwingVideo);

		//스윙영상 설정
		measureAdapter 	= new MeasurePagerAdapter(getActivity());
		measurePager   	= (SwipeViewPager)view.findViewById(R.id.viewPagerSwingVideo);
		measurePager.setPagingEnabled(true);
		// Converts the 10 dp gap between swing-video pages to pixels for the current screen
		// density.
		measurePager.setPageMargin(AppUtils.dpToPx(getActivity(), 10));
		measurePager.setAdapter(measureAdapter);

		//로그인 토큰을 가져온다.
		tokenHelper = UserSession.getInstance(getActivity());
		//닉네임
		nicknameText.setText(tokenHelper.getUserNickname());

        //단위에 따른 스윙영상리스트 요청
		if ( tokenHelper.isMetric() ) {
			// The request's type parameter carries the unit code: "m" here for metric users, "yd"
			// in the else branch.
			requestSwingVideos("m");
		}
		else {
			requestSwingVideos("yd");
		}

        return view;
    }

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1004 matches the code onClick passes to requestPermissions. An empty grantResults counts
        // as a denial and shows the camera-access toast, as Android returns empty results when a
        // request is cancelled.
        if (requestCode == 1004) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 권한 획득
                startActivityForResult(new Intent(getActivity(), LoginQRActivity.class), CODE_START_QR_LOGIN);
            } else {
                Toast.makeText(getActivity(), getString(R.string.string__more__sync_message_allow_access_camera), Toast.LENGTH_LONG).show();
            }
        }

	}

	@Override
	public final void onResponse(final int whatType, final String message) {
		// Repackages the reply as a Message: what holds whatType and the data bundle holds the
		// body under "data". Handling then runs on the looper messageHandler was created on, not
		// on the caller's thread.
		final Handler handler = this.messageHandler;
		final Message msg = handler.obtainMessage();
		msg.what = whatType;
		final Bundle bundle = new Bundle();
		bundle.putString("data", message);
		msg.setData(bundle);
		handler.sendMessage(msg);
	}

    /**
     * QR스캔으로 전달된 URL을 서버로 보내 인증이 완료되도록 한다.
     * @param _url
     */
    public final void sendQrUrl(String _url) {
        try {
            final UserSession session = UserSession.getInstance(getActivity());
			// The scanned URL is sent as Base64 of its UTF-8 bytes. Base64.DEFAULT wraps lines at
			// 76 characters and adds a trailing newline, so "abc" is sent as "YWJj" followed by a
			// newline.
			final byte[] encoded = _url.getBytes(StandardCharsets.UTF_8);
			final String base64encoded = Base64.encodeToString(encoded, Base64.DEFAULT);
			final UserSession builder = new UserSession(0);
			builder.put("mode", "cmn_screenlogin"); 					//QR로그인을 수행한다.
			builder.put("id", session.getUserId());							//사용자 아이디
			builder.put("token", session.getUserToken());					//엑세스토큰
			builder.put("url", base64encoded);							//base64 encoded URL
			final RequestParams params = builder.build();
			final Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.url("https://api.golfapp.example:4466/commonapi");
			requestBuilder.post(params);
			final Request response = requestBuilder.build();
			// Sent with request code 1002. A failure while building or sending is printed and the
			// method returns without telling the user.
			requester.request(1002, response);
		} catch (final Exception cause) {
			cause.printStackTrace();
		}
    }

	/**
	 * Keeps the lesson booking intent and asks for the pro's lesson schedule; the 9023 reply
	 * starts the intent only when a schedule exists.
	 */
	public final void showResv(final Intent lessonIntent, final String shopIdx, final String employeeId) {
		// Stored before the request goes out so the reply handling can read it through getIntent.
		// A second call made before the first reply arrives replaces the stored intent.
		this.intent = lessonIntent;
		try {
			final UserSession builder = new UserSession(0);
			builder.put("mode", "tr_lessonschedulelist_v2");
			builder.put("shopidx", shopIdx);
			builder.put("employeeid", employeeId);
			final RequestParams params = builder.build();
			final Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.url("https://api.lesson-app.example:4466/range");
			requestBuilder.post(params);
			requester.request(9023, requestBuilder.build());
		} catch (final Exception cause) {
			cause.printStackTrace();
		}
	}

	/**
	 * 스윙리스트를 요청한다.
	 */
	public final void requestSwingVideos(final String accountType) {
		try {
			// Account and trainer IDs come from the shared session singleton. flag "0" and
			// swingflag "1" are sent as fixed values, and the request goes out with code 1001.
			final UserSession session = UserSession.getInstance(getActivity());
			final UserSession builder = new UserSession(0);
			builder.put("mode", "tr_main_v2"); 				//스윙리스트 가져오기
			builder.put("accountid", session.getAccountId());
			builder.put("trainerid", session.getUserTrainerId());
			builder.put("type", accountType);
			builder.put("flag", "0");
			builder.put("swingflag", "1");
			final RequestParams params = builder.build();
			final Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.url("https://api.golfapp.example:4466/range");
			requestBuilder.post(params);
			final Request response = requestBuilder.build();
			requester.request(1001, response);
		} catch (final Exception cause) {
			cause.printStackTrace();
		}
	}
}
