/*
 * Shows one recorded swing shot. onCreate reads a SwingItem from the intent, posts a detail
 * request through ApiClient with this activity as listener, and wires every button to onClick.
 * onClick ignores taps that come within 400 ms of the previous one, then handles play or pause,
 * front or side tab switching, the drawing editor, saving, or side-by-side playback. Saving runs
 * in this order: the dialog is confirmed with action id 1004, the storage permission is checked,
 * and saveVideo queues a DownloadManager job for the view on screen. Playback position is stored
 * in onPause and sought back to in onResume.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;

import listener.ResultListener;



import listener.CompletionListener;

import receiver.AppBroadcastReceiver;
import analytics.AnalyticsUtil;


import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Display;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;




import java.text.SimpleDateFormat;
import java.util.Date;

import media.MediaPlayerWrapper;

import gesture.SwipeTouchListener;

import app.account.UserSession;
import session.RequestParams;

import net.protyposis.android.mediaplayer.VideoView;

import player.PreparedListener;

import app.ui.ResponseHandler;
import app.ui.SwingVideoDetailRunnable;
import app.ui.ConfirmDialogListener;
import app.ui.SwingItem;
import app.ui.AlertPopupDialog;

import app.util.AppUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;


public class SwingVideoDetailActivity extends Activity implements
View.OnClickListener, ResultListener, ConfirmDialogListener {

	/**
	 * 비디오 비디오뷰 
	 */
	public VideoView videoView = null;

	/**
	 * 썸네일 이미지뷰 
	 */
	public ImageView thumbnailView = null;

	/**
	 * 썸네일 음영 
	 */
	public ImageView shadeView = null;

	/**
	 * 동영상 재생버튼 
	 */
	public ImageButton playButton = null;

	/**
	 * 제목(날짜+시간) 
	 */
	public TextView dateView = null;

	/**
	 * 그리기 도구 
	 */
	public LinearLayout drawToolLayout = null;

	/**
	 * 내 폰에 저장 
	 */
	public LinearLayout saveLayout = null;	

	/**
	 * 정면/측면
	 */
	public TextView fTabView, bTabView;

	/**
	 * 구질
	 */
	public TextView ballFlightView = null;

	/**
	 * 비거리 
	 */
	public TextView distanceView = null;

	/**
	 * 비거리 단위 
	 */
	public TextView distanceUnitView = null;	

	/**
	 * 캐리  
	 */
	public TextView carryView = null;

	/**
	 * 캐리 단위 
	 */
	public TextView carryUnitView = null;

	/**
	 * 속도 
	 */
	public TextView speedView = null;

	/**
	 * 속도 단위 
	 */
	public TextView speedUnitView = null;

	/**
	 * 발사각
	 */
	public TextView verticalAngleView = null;

	/**
	 * 백스핀 
	 */
	public TextView backspinView = null;

	/**
	 * 비디오 정지 시점 
	 */
	public int playbackPosition = 0;

	/**
	 * 정면인지 측면인지 판단 
	 * false: 측면, true: 정면
	 */
	public boolean isFrontVideo = true;

	/**
	 * 전/측면 비디오가 모두 저장된 상태인지 판단 
	 */
	public boolean isVideoSaved = false;

	/**
	 * 요청 
	 */
	public MediaPlayerWrapper requestWrapper = null;

	/**
	 * 저장 확인 팝업창 
	 */
	public AlertPopupDialog progressDialog = null;

	/**
	 * 요청관련 객체 
	 */
	public ApiClient requestManager = null;
	/**
	 * Copied from shotData in onCreate and sent as the "useid" and "shotnum" request fields.
	 */
	public String userId;
	public String shotNum;
	
	/**
	 * 인텐트로 전달받은 스윙 데이터
	 */
	public SwingItem shotData = null;
	
	/**
	 * 정면 영상 ID
	 */
	public String movieId = "";
	/**
	 * 정면 영상 URL
	 */
	public String movieUrl = "";
	/**
	 * 정면 썸네일
	 */
	public String thumbnail = "";
	/**
	 * 측면 영상 ID
	 */
	public String movieId2 = "";
	/**
	 * 측면 영상 URL
	 */
	public String movieUrl2 = "";
	/**
	 * 측면 썸네일
	 */
	public String thumbnail2 = "";
	/**
	 * 화면 비율에 따른 듀얼 화면 사용 여부
	 */
	public boolean isDuel = true;
	
	@Override
	public final void onConfirm(int requestCode) {
		// 1004 is the actionId the save button puts on progressDialog just before showing it, so
		// only a confirmed save dialog reaches the permission check.
		if (requestCode == 1004) {
			// On API 33 and up READ_MEDIA_IMAGES is checked, and below that
			// WRITE_EXTERNAL_STORAGE. If the permission is held, the save runs at once. Otherwise
			// it is requested with code 101010, and onRequestPermissionsResult calls saveVideo if
			// it is granted.
			if (Build.VERSION.SDK_INT >= 33) {
				if (checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
					saveVideo();
				} else {
					ActivityCompat.requestPermissions(this, new String[] { "android.permission.READ_MEDIA_IMAGES" }, 101010);
				}
			} else {
				if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
					saveVideo();
				} else {
					ActivityCompat.requestPermissions(this, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 101010);
				}
			}
		}
	}

	/**
	 * Cancelling or dismissing the save dialog starts nothing, so no permission request or
	 * download follows.
	 */
	@Override
	public final void onCancel(int requestCode) {

	}

	@Override
	public final void onDismiss(int requestCode) {

	}
	
	/**
	 * 데이터를 화면에 그려줌 
	 */
	public static void bindShotDetail(SwingVideoDetailActivity activity, Boolean isReCreate) {

		// Reads fields of the given activity, so movieUrl, thumbnail and shotData must be set
		// before the call. When isReCreate is true the video view keeps its current source, and
		// only the thumbnail and text fields are bound again.
		Uri frontVideoUri = Uri.parse(activity.movieUrl);
		if (!isReCreate) {
			// 정면 비디오를 기본으로 화면에 세팅
			activity.videoView.setVideoURI(frontVideoUri);
		}

		// 정면 영상 썸네일
		RequestCreator request = Picasso.get().load(activity.thumbnail);
		// 기본 이미지
		request.placeholder(R.drawable.img_swing_bg_comb_2);
		request.noFade();

		// Picasso shows the placeholder drawable until the thumbnail arrives, and noFade makes the
		// loaded image appear without a fade-in.
		request.into(activity.thumbnailView);
		
		// 필드 바인딩
		String date = activity.shotData.date.replace("-", ".");
		// Only the separators change, for example "yyyy-MM-dd" becomes "yyyy.MM.dd".
		activity.dateView.setText(date);

		// 구질
		String ballFlight = AppUtils.localizeShotFlight(activity, activity.shotData.ballFlight);
		activity.ballFlightView.setText(ballFlight);

		// 단위 설정에 따라 값 표시
		UserSession userSession = UserSession.getInstance(activity);

		// Nothing is converted here. The setting only chooses between shotData's ready-made metric
		// fields (m, m/s) and imperial fields (yd, mph).
		if(userSession.isMetric()) {
			// 비거리
			activity.distanceView.setText(activity.shotData.distance);
			activity.distanceUnitView.setText("m");

			// 캐리
			activity.carryView.setText(activity.shotData.carry);
			activity.carryUnitView.setText("m");

			// 속도
			activity.speedView.setText(activity.shotData.speed);
			activity.speedUnitView.setText("m/s");

		} else {
			// 비거리
			activity.distanceView.setText(activity.shotData.distanceYd);
			activity.distanceUnitView.setText("yd");

			// 캐리
			activity.carryView.setText(activity.shotData.carryYd);
			activity.carryUnitView.setText("yd");

			// 속도
			activity.speedView.setText(activity.shotData.speedMph);
			activity.speedUnitView.setText("mph");
		}

		// Launch angle and backspin are shown the same way in both unit systems, and no unit label
		// is set for them here.
		activity.verticalAngleView.setText(activity.shotData.verticalAngle);
		activity.backspinView.setText(activity.shotData.backspin);
	}

	/**
	 * 정면/측면 탭 업데이트
	 */
	public final void updateTabs(){

		// 폰트설정
		Typeface _BOLD = ResourcesCompat.getFont(this, R.font.notosanscjkkr_bold);
		// The selected tab gets the white switch background and the bold font. The other tab gets
		// the regular font and its background is cleared with resource id 0.
		Typeface _REGULAR = ResourcesCompat.getFont(this, R.font.notosanscjkkr_regular);

		// 정면
		if(isFrontVideo){
			fTabView.setBackgroundResource(R.drawable.switch_white);
			fTabView.setTypeface(_BOLD);
			bTabView.setTypeface(_REGULAR);
			bTabView.setBackgroundResource(0);

			// Switching tabs also swaps the single video view's source and thumbnail. onClick
			// pauses playback and restores the overlay before calling this, and it flips
			// isFrontVideo first because this method reads it.
			Uri frontVideoUri = Uri.parse(movieUrl);
			videoView.setVideoURI(frontVideoUri);

			// 정면 썸네일 로딩
			RequestCreator request = Picasso.get().load(thumbnail);
			// 기본 이미지
			request.placeholder(R.drawable.img_swing_bg_comb_2);
			request.noFade();

			request.into(thumbnailView);

		}

		// 측면
		else{
			bTabView.setBackgroundResource(R.drawable.switch_white);
			fTabView.setTypeface(_REGULAR);
			bTabView.setTypeface(_BOLD);
			fTabView.setBackgroundResource(0);

			Uri backVideoUri = Uri.parse(movieUrl2);
			// 측면 비디오로 변경
			videoView.setVideoURI(backVideoUri);

			// 측면영상 썸네일
			RequestCreator request = Picasso.get().load(thumbnail2);
			// 기본 이미지
			request.placeholder(R.drawable.img_swing_bg_comb_2);
			request.noFade();
			request.into(thumbnailView);
		}
	}

	@Override
	public final void refreshUi() {
		// runOnUiThread runs the runnable on the main thread, which Android requires for view
		// changes.
		runOnUiThread(new SwingVideoDetailRunnable(this, 1));
	}

	/**
	 * 기기에 영상 저장
	 */
	public final void saveVideo(){
		try{
			// The file name comes from the current time down to the second, as
			// "yyyy_MM_dd_HH_mm_ss.mp4". Two saves in the same second get the same name.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
			String todate = simpleDateFormat.format (new Date());

			// 폴더명
			String folderName = this.getString(R.string.app_name);
			String fileName = todate + ".mp4";


			DownloadManager downloadManager = (DownloadManager)getSystemService(Context.DOWNLOAD_SERVICE);

			// 현재화면에 따른 파일경로 설정
			Uri downUri = null;
			// The download source follows the tab on screen: movieUrl for the front view,
			// movieUrl2 for the side view.
			if(isFrontVideo){
				downUri = Uri.parse(movieUrl);
			}
			else{
				
				downUri = Uri.parse(movieUrl2);
			}

			Uri uri = downUri;
			DownloadManager.Request req = new DownloadManager.Request(uri);
			req.setTitle(getString(R.string.app_name2));
			req.setDescription("Downloading");
			// A notification appears only when the download completes, and the download is hidden
			// from the system downloads list.
			req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION);		
			req.setVisibleInDownloadsUi(false);		
			// The file goes to Downloads/<app_name>/<timestamp>.mp4.
			req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, folderName + "/" + fileName);

			Context ctx = this;
			ConnectivityManager conMan = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = conMan.getActiveNetworkInfo();

			// With no active or connected network, the mode 2 runnable is posted and nothing is
			// queued. Only Wi-Fi and mobile networks reach enqueue, so any other network type
			// queues nothing and shows no message.
			if (netInfo == null || !netInfo.isConnected()){
				runOnUiThread(new SwingVideoDetailRunnable(this, 2));
			}
			else{
				if(netInfo.getType() == ConnectivityManager.TYPE_WIFI){
					downloadManager.enqueue(req);
				}
				else if(netInfo.getType() == ConnectivityManager.TYPE_MOBILE){
					downloadManager.enqueue(req);
				}
			}
		}
		catch(SecurityException sec ){
			// A SecurityException or any other failure is only printed, so a failed save shows the
			// user nothing from here.
			sec.printStackTrace();
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {

		// The static timestamp is updated on every tap, even a dropped one, so rapid tapping keeps
		// pushing the window forward. For taps at 0, 300 and 600 ms, the second is dropped (300 ms
		// gap) and the third is dropped too (300 ms after the second). The timestamp is shared
		// with the other activities that read it.
		int id = v.getId();
		long currtime = SystemClock.uptimeMillis();
		long term = currtime - AchimentMissionApplication.timestamp;
		AchimentMissionApplication.timestamp = currtime;

		if( term > 400) {
			
			switch ( id ) {

			// 뒤로
			case R.id.btnBack:
				this.finish();
				break;

			// 팁 정보
			case R.id.btnTip:
				// key_type 5 is the value passed to ToolTipActivity from the swing video screens.
				Intent intent = new Intent(this, ToolTipActivity.class);
				intent.putExtra("key_type", 5);
				startActivity(intent);
				break;

			// 비디오 재생
			case R.id.btnPlay:

				// Starting playback hides the thumbnail, shade, play button, date, draw tool and
				// save controls. Pausing shows all of them again except the thumbnail, so the
				// paused frame stays visible.
				if(videoView.isPlaying() == false){
					videoView.start();
					thumbnailView.setVisibility(View.GONE);
					playButton.setImageResource(R.drawable.draw_icon_pause);
					shadeView.setVisibility(View.GONE);
					playButton.setVisibility(View.GONE);
					dateView.setVisibility(View.GONE);
					drawToolLayout.setVisibility(View.GONE);
					saveLayout.setVisibility(View.GONE);
				}
				else{
					videoView.pause();
					playButton.setImageResource(R.drawable.icon_play);
					shadeView.setVisibility(View.VISIBLE);
					playButton.setVisibility(View.VISIBLE);
					dateView.setVisibility(View.VISIBLE);
					drawToolLayout.setVisibility(View.VISIBLE);
					saveLayout.setVisibility(View.VISIBLE);
				}
				break;

			// 정면/측면 동시 재생
			case R.id.multiPlay:

				// Side-by-side playback needs isVideoSaved to be true; otherwise a toast is shown
				// and nothing opens.
				if(isVideoSaved){
					
					// 화면 전환 분기 처리
					Display display = this.getWindowManager().getDefaultDisplay();
					Point size = new Point();
					display.getSize(size);
					int viewheight = size.y;
					int viewwidth = size.x;

					// 세로/가로 비율
					double ratio = (double) viewheight / (double)viewwidth;

					// 세로/가로 비율이 1.4 미만이면 폴드 화면
					if(ratio < 1.4){
						isDuel = false;
					}
					// 듀얼 모드
					else{
						isDuel = true;
					}

					Intent moveIntent = null;
					if(isDuel){
						moveIntent = new Intent(this, SwingVideoDetailDuelActivity.class);
					}
					else{
						moveIntent = new Intent( this, SwingVideoDetailFoldActivity.class);
					}
					
					// Both views' ids, URLs and thumbnails, plus the date text as shown on screen,
					// are passed under the same keys that the next screen reads.
					moveIntent.putExtra("movieId", movieId);
					moveIntent.putExtra("movieUrl", movieUrl);
					moveIntent.putExtra("thumbnail", thumbnail);
					moveIntent.putExtra("movieId2", movieId2);
					moveIntent.putExtra("movieUrl2", movieUrl2);
					moveIntent.putExtra("thumbnail2", thumbnail2);
					moveIntent.putExtra("date", dateView.getText().toString());

					startActivity(moveIntent);
				}
				else{
					Toast.makeText(this, "정면/측면 모두 저장되었을 경우, 동시 재생이 가능합니다.", Toast.LENGTH_SHORT).show();
				}
				break;
			// 그리기 
			case R.id.btnDrawTool:
				
				AchimentMissionApplication.instance.logEvent("버튼", "A_swing_MOV_draw", "그리기 도구");
				
				Intent drawintent = new Intent(SwingVideoDetailActivity.this, DrawEditorActivity.class);
				// The drawing editor gets only the URL of the tab on screen, under the single key
				// "movieUrl".
				if(isFrontVideo){
					drawintent.putExtra("movieUrl", movieUrl);
				}
				else{
					drawintent.putExtra("movieUrl", movieUrl2);
				}
				startActivity(drawintent);
				break;

			// 저장 
			case R.id.btnSave:
				
				AchimentMissionApplication.instance.logEvent("버튼", "A_swing_MOV_save", "내 폰에 저장");
				
				// Setting actionId to 1004 is what sends the confirm back into onConfirm's save
				// branch.
				progressDialog.actionId = 1004;
				progressDialog.setBodyText(getString(R.string.swing_video_save_body));
				progressDialog.setConfirmText("다운로드");
				progressDialog.show();
				break;

			// 정면
			case R.id.fTab:

				// 현재가 정면이 아니면
				if(!isFrontVideo){

					// 측면영상까지 다 저장된 상태면
					if(isVideoSaved){
						// 현재 비디오 중지
						videoView.pause();
						// The thumbnail and overlay are restored before the source changes,
						// because the view is reset to a new URI in updateTabs. Tapping the tab
						// that is already selected does nothing.
						thumbnailView.setVisibility(View.VISIBLE);
						playButton.setImageResource(R.drawable.icon_play);
						shadeView.setVisibility(View.VISIBLE);
						playButton.setVisibility(View.VISIBLE);
						dateView.setVisibility(View.VISIBLE);
						drawToolLayout.setVisibility(View.VISIBLE);
						saveLayout.setVisibility(View.VISIBLE);
						isFrontVideo = true;
						updateTabs();
					}
					// 저장 중인 상태
					else{
						Toast.makeText(this, "저장된 정면 영상이 없습니다.", Toast.LENGTH_SHORT).show();
					}
				}
				break;

			// 측면
			case R.id.bTab:

				// 현재가 측면이 아니면
				if(isFrontVideo){

					// 측면영상까지 다 저장된 상태면
					if(isVideoSaved){
						// 현재 비디오 중지
						videoView.pause();
						playButton.setImageResource(R.drawable.icon_play);
						thumbnailView.setVisibility(View.VISIBLE);
						shadeView.setVisibility(View.VISIBLE);
						playButton.setVisibility(View.VISIBLE);
						dateView.setVisibility(View.VISIBLE);
						drawToolLayout.setVisibility(View.VISIBLE);
						saveLayout.setVisibility(View.VISIBLE);
						// This mirrors the front tab case: isFrontVideo is set to false before
						// updateTabs, so the side URL and thumbnail are loaded.
						isFrontVideo = false;
						updateTabs();
					}
					// 저장 중인 상태
					else{
						Toast.makeText(this, "저장된 측면 영상이 없습니다.", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			}
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 화면 설정
		setContentView ( R.layout.activity_swingvideo_detail );

		
		AchimentMissionApplication.instance.logEvent("영상", "A_swing_MOV", "스윙영상");

		// 네트워크 매니저
		requestManager = ApiClient.getInstance();
		// Responses to requests sent through this client are delivered to this activity's
		// onResponse.
		requestManager.listener = this;
		
		// 저장 확인 팝업
		progressDialog = new AlertPopupDialog( (Context) this );
		// Confirm, cancel and dismiss from the save dialog come back to onConfirm, onCancel and
		// onDismiss.
		progressDialog.actionListener = this;

		// 버튼 이벤트 설정
		ImageButton backButton = (ImageButton)findViewById(R.id.btnBack);
		backButton.setOnClickListener(this);
		
		ImageButton tipButton = (ImageButton)findViewById(R.id.btnTip);
		tipButton.setOnClickListener(this);

		// 멀티 재생
		TextView playButton2 = (TextView)findViewById(R.id.multiPlay); 
		playButton2.setOnClickListener(this);

		// 비디오
		videoView = (VideoView)findViewById(R.id.videoView);
		// These listeners are field initializers, so they already exist when onCreate runs.
		videoView.setOnPreparedListener(preparedListener);
		videoView.setOnCompletionListener(completionListener);
		videoView.setOnTouchListener(touchListener);

		// 전/측면 탭
		fTabView = (TextView)findViewById(R.id.fTab);
		bTabView = (TextView)findViewById(R.id.bTab);

		fTabView.setOnClickListener(this);
		bTabView.setOnClickListener(this);

		thumbnailView = (ImageView)findViewById(R.id.imgThumbnail);
		shadeView = (ImageView)findViewById(R.id.imgShade);

		playButton = (ImageButton)findViewById(R.id.btnPlay); 
		playButton.setOnClickListener(this);	
		dateView = (TextView)findViewById(R.id.txtDate);
		drawToolLayout = (LinearLayout)findViewById(R.id.btnDrawTool); 
		drawToolLayout.setOnClickListener(this);
		saveLayout = (LinearLayout)findViewById(R.id.btnSave); 
		saveLayout.setOnClickListener(this);		

		// 요약 데이터
		ballFlightView = (TextView)findViewById(R.id.txtBallFlight);
		distanceView = (TextView)findViewById(R.id.txtDistance);
		distanceUnitView = (TextView)findViewById(R.id.txtDistanceUnit);
		carryView = (TextView)findViewById(R.id.txtCarry);
		carryUnitView = (TextView)findViewById(R.id.txtCarryUnit);
		speedView = (TextView)findViewById(R.id.txtSpeed);
		speedUnitView = (TextView)findViewById(R.id.txtSpeedUnit);
		verticalAngleView = (TextView)findViewById(R.id.txtVerticalAngle);
		backspinView = (TextView)findViewById(R.id.txtBackspin);

		// 정보 가져오기
		if(getIntent() != null){
			// API 33 (Android 13)
			if (Build.VERSION.SDK_INT >= 33) {
                // Android 13 adds a typed getSerializableExtra; older versions use the untyped
                // overload with a cast.
                shotData = (SwingItem) getIntent().getSerializableExtra("data", SwingItem.class);
            } else {
                shotData = (SwingItem) getIntent().getSerializableExtra("data");
            }
			
			// From the intent item, only the front id and thumbnail plus the user and shot keys
			// are taken here.
			movieId = shotData.movieId;
			thumbnail = shotData.thumbnail;
			userId = shotData.userId;
			shotNum = shotData.shotNum;

			// 데이터 요청
			try {

				UserSession userSession = UserSession.getInstance(this);

				// A new UserSession(0) is used to collect form fields. build() turns them into the
				// parameters posted as the request body.
				UserSession requestParams = new UserSession(0);
				requestParams.put("mode", "tr_swingdetail_month");
				requestParams.put("trainerid", userSession.getUserTrainerId());
				requestParams.put("useid", userId);
				requestParams.put("shotnum", shotNum);

				RequestParams requestParam = requestParams.build();

				// 타겟주소
                String TARGET_ADDR = "https://api.golfrange.example:4466/range";

				// Builds a POST to the fixed endpoint and hands it to the client with request code
				// 4003. Any exception while building or sending is only printed.
				Request.Builder requestBuilder = new Request.Builder();
				requestBuilder.url(TARGET_ADDR);
				requestBuilder.post(requestParam);
				Request response = requestBuilder.build();
				
				// 요청
				requestManager.request( 4003 , response);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// 동영상 다운로드 완료 리시버 등록
		registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
	}

	/**
	 * 외부 저장소 접근 승인여부 리턴
	 */
	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// 101010 matches the code used by both permission requests in onConfirm. Only one
		// permission is asked for, so only the first result is read, and a denial saves nothing.
		if( requestCode == 101010 && grantResults.length > 0 ) {
			boolean permissionAccepted = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
			if(permissionAccepted)
				saveVideo();
		}
	}

	@Override
	public final void onDestroy() {
		// unregisterReceiver sits in the same try block as the request cleanup. If it throws, the
		// cancel and release steps are skipped. super.onDestroy still runs after the catch blocks.
		try {
			
			// 리시버 해제
			unregisterReceiver ( downloadReceiver );

			// 혹시 진행 중인 트래픽 요청 취소
			if(requestWrapper != null && requestWrapper.isRunning() == true ) {
				// A running request is cancelled before release, and release runs whether or not a
				// cancel happened.
				requestWrapper.cancel();
			}
			
			if(requestWrapper != null) {
				requestWrapper.release();
			}
		}
		catch(IllegalStateException exception){
			exception.printStackTrace();
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		
		super.onPause();
		
		videoView.pause();
		// The position is read after pausing, so onResume can seek back to the same frame. Only
		// the icon is reset here; overlay visibility is left as it was.
		playbackPosition = videoView.getCurrentPosition();
		playButton.setImageResource(R.drawable.icon_play);
	}

	@Override
	public final void onResume() {
		
		super.onResume();
		
		videoView.seekTo(playbackPosition);
	}

	/**
	 * 미디어 소스 준비 완료 리스너
	 */
	public final PreparedListener preparedListener = new PreparedListener(this, 29);

	/**
	 * 미디어 플레이어 재생 완료 리스너
	 */
	public final CompletionListener completionListener = new CompletionListener(14);

	/**
	 * 비디오 터치 리스너
	 */
	public final SwipeTouchListener touchListener = new SwipeTouchListener( this, 3 );

	/**
	 * 동영상 다운로드 결과 리시버 
	 */
	public final AppBroadcastReceiver downloadReceiver = new AppBroadcastReceiver(this, 4);

	/**
	 * 요청메시지 전송 
	 */
	@Override
	public final void onResponse(int what, String data){
		// The response code is copied into message.what, then the message and the handler are
		// passed to AnalyticsUtil.sendData along with the data.
		Message message = handler.obtainMessage();
		message.what = what;
		AnalyticsUtil.sendData("data", data, message, handler, message);
	}

	/**
	 * 요청결과 수신
	 */
	public final Handler handler = new Handler(new ResponseHandler( this, 9 ));	
}
