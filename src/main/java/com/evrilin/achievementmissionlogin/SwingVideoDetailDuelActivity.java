/*
 * Plays the front and side videos of one shot side by side in two VideoViews, using the URLs,
 * thumbnails and date that the single-video screen put in the intent. Play and pause act on both
 * views; before starting, the side view seeks to the front view's position so both begin aligned.
 * A sync message goes to syncHandler2 one second after onCreate. onPause pauses both views,
 * removes syncRunnable and stores the front position, and onResume seeks both views back to it.
 */
package com.evrilin.achievementmissionlogin;

import api.ApiClient;

import listener.ResultListener;


import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import listener.CompletionListener;

import handler.MessageCallback;

import media.MediaPlayerWrapper;

import gesture.SwipeTouchListener;

import net.protyposis.android.mediaplayer.VideoView;

import app.ui.SeekBarListener;
import app.ui.ResultHandler;
import app.ui.SwingVideoDetailDuelRunnable;
import app.ui.SwingVideoDetailDuelHandler;
import analytics.AnalyticsUtil;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class SwingVideoDetailDuelActivity extends Activity implements View.OnClickListener, ResultListener
{
		
		/** 동영상 1 **/
		public VideoView frontVideo = null;
		
		/** 동영상 2 **/
		public VideoView backVideo = null;
		
		/** 딤드 */
		public ImageView shadeView = null;
		
		/** 재생 버튼 */
		public ImageButton playButton = null;
		
		/** 날짜 */
		public TextView dateView = null;
		
		/** 정면 썸네일 뷰*/
		public ImageView frontThumbnailView;
		
		/** 측면 썸네일 뷰*/
		public ImageView backThumbnailView;
		
		public TextView seekBarTotalTime;
		public TextView seekBarCurrentTime;
		public SeekBar seekBar;
		public String movieUrl = "";
		public String thumbnail = "";
		public String movieUrl2 = "";
		public String thumbnail2 = "";

		/** 대기 중인 요청 */
		public MediaPlayerWrapper requestWrapper = null;
		
		/** 비디오 플레이 시점 */
		public int playbackPosition = 0;
		
		/**
		 * onPause removes any pending run of syncRunnable from this handler.
		 */
		public final Handler syncHandler = new Handler();
		public final SwingVideoDetailDuelRunnable syncRunnable = new SwingVideoDetailDuelRunnable(this, 0);
		
		/** 비디오 플레이어 준비 이벤트 */
		public final ResultHandler preparedListener = new ResultHandler(this); 
		/** The player handed over when the video is prepared. */
		public net.protyposis.android.mediaplayer.MediaPlayer pendingRequest;
		
		public final CompletionListener completionListener = new CompletionListener(14);

		/** 비디오 터치 리스너 */
		public final SwipeTouchListener touchListener = new SwipeTouchListener(this, 4);

		/**
		 * 화면 UI 업데이트 이벤트 호출
		 */		
		@Override
		public final void refreshUi()
		{
			// runOnUiThread runs the runnable on the main thread, which Android requires for view
			// changes.
			runOnUiThread(new SwingVideoDetailDuelRunnable( this, 2 ));
		}
	
		@Override
		public void onClick(View v)
		{
				/**
				 * 중복 클릭 방지 시간 설정
				 */
				
				long currtime = SystemClock.uptimeMillis();
				long term = currtime - AchimentMissionApplication.timestamp;
				AchimentMissionApplication.timestamp = currtime;
				int id = v.getId();
				// The tap is dropped with an early return, but the shared timestamp has already
				// been updated, so rapid tapping keeps the 400 ms window moving.
				if( term <= 400 )
				{
					return;
				}
				switch (id){
				case R.id.btnBack:

						finish();
						break;
						
				case R.id.btnTip:
					Intent intent = new Intent(this, ToolTipActivity.class);
					intent.putExtra("key_type", 5);
					startActivity(intent);
					break;
				
				case R.id.btnPlay:
						
				// The front view alone decides play or pause. Seeking the side view to the front
				// position before both start keeps them in step, and the F/B labels are shown only
				// while playing.
				if (frontVideo.isPlaying() == false)
				{
						backVideo.seekTo(frontVideo.getCurrentPosition());
						frontVideo.start();
						backVideo.start();
						frontThumbnailView.setVisibility(View.GONE);
						backThumbnailView.setVisibility(View.GONE);
						playButton.setImageResource(R.drawable.draw_icon_pause);
						shadeView.setVisibility(View.GONE);
						this.labelB.setVisibility(View.VISIBLE);
						this.labelF.setVisibility(View.VISIBLE);
						playButton.setVisibility(View.GONE);
						dateView.setVisibility(View.GONE);

				} else
				{
						frontVideo.pause();
						backVideo.pause();
						playButton.setImageResource(R.drawable.btn_play2);
						shadeView.setVisibility(View.VISIBLE);
						this.labelB.setVisibility(View.GONE);
						this.labelF.setVisibility(View.GONE);
						playButton.setVisibility(View.VISIBLE);
						dateView.setVisibility(View.VISIBLE);
				}
				break;
		}
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
			super.onCreate(savedInstanceState);

			setContentView(R.layout.activity_swingvideo_detail_duel);
			
			AchimentMissionApplication.instance.logEvent( "화면","A_swing_MOV_FS","정면/측면 동시 재생");

			// Responses to requests sent through this client now come to this activity's
			// onResponse.
			ApiClient.getInstance().listener = this;
			
			
			seekBar = (SeekBar) findViewById(R.id.seekBar);
			seekBarCurrentTime = (TextView) findViewById(R.id.seekBarCurrentTime);
			seekBarTotalTime = (TextView) findViewById(R.id.seekBarTotalTime);
			labelF = (TextView) findViewById(R.id.labelF);
			labelB = (TextView) findViewById(R.id.labelB);
			
			
			new MediaMetadataRetriever();
			// Seek bar changes go to SeekBarListener with mode 1.
			seekBar.setOnSeekBarChangeListener(new SeekBarListener(this,1));
			ImageView backButton = (ImageView) findViewById(R.id.btnBack);
			backButton.setOnClickListener(this);
			ImageButton tipButton = (ImageButton)findViewById(R.id.btnTip);
			tipButton.setOnClickListener(this);

			frontVideo = (VideoView) findViewById(R.id.videoView);
			frontVideo.setOnPreparedListener(preparedListener);
			frontVideo.setOnCompletionListener(completionListener);
			frontVideo.setOnTouchListener(touchListener);
			backVideo = (VideoView) findViewById(R.id.videoView2);
			backVideo.setOnPreparedListener(preparedListener);
			backVideo.setOnCompletionListener(completionListener);
			backVideo.setOnTouchListener(touchListener);
			
			frontThumbnailView = (ImageView) findViewById(R.id.imgThumbnail);
			backThumbnailView = (ImageView) findViewById(R.id.imgThumbnail2);
			shadeView = (ImageView) findViewById(R.id.imgShade);
			playButton = (ImageButton) findViewById(R.id.btnPlay);
			playButton.setOnClickListener(this);
			
			dateView = (TextView) findViewById(R.id.txtDate);
			getIntent().getStringExtra("movieId");
			movieUrl = getIntent().getStringExtra("movieUrl");
			thumbnail = getIntent().getStringExtra("thumbnail");
			getIntent().getStringExtra("movieId2");
			movieUrl2 = getIntent().getStringExtra("movieUrl2");
			thumbnail2 = getIntent().getStringExtra("thumbnail2");
			dateView.setText(getIntent().getStringExtra("date"));
			
			// Both sources are set here at once, unlike the single view, which swaps one view
			// between URLs.
			frontVideo.setVideoURI(Uri.parse(movieUrl));
			
			backVideo.setVideoURI(Uri.parse(movieUrl2));
			
			RequestCreator request = Picasso.get().load(thumbnail);
			request.placeholder(R.drawable.img_swing_bg_comb_2);
			request.noFade();
			request.into(frontThumbnailView);
			RequestCreator request2 = Picasso.get().load(thumbnail2);
			request2.placeholder(R.drawable.img_swing_bg_comb_2);
			request2.noFade();
			request2.into(backThumbnailView);
			
			// The first sync message, with what 0, is sent after 1000 ms.
			syncHandler2.sendEmptyMessageDelayed(0, 1000);
			
	}
	
	/**
	 * 정면/측면 영상 동기화 핸들러
	 */
	public final SwingVideoDetailDuelHandler syncHandler2 = new SwingVideoDetailDuelHandler(this, 0);
	/**
	 * Found in onCreate, and visible only while playback runs.
	 */
	public TextView labelF;
	public TextView labelB;

	@Override
	public final void onResponse(int what, String data) {
		Message message = this.handler.obtainMessage();
		message.what = what;
		AnalyticsUtil.sendData("data", data, message, this.handler, message);
	}
	/**
	 * 요청결과 수신
	 */
	public final Handler handler = new Handler( new MessageCallback(4));

	public boolean isDraggingSeekBar = false;
	
	@Override
	public final void onDestroy()
	{
			// Here super.onDestroy runs before cleanup. No receiver is registered on this screen,
			// so only requestWrapper is cancelled and released.
			super.onDestroy();

			try
			{
					// 혹시 진행 중인 트래픽 요청 취소
					if (requestWrapper != null && requestWrapper.isRunning() == true)
					{
							requestWrapper.cancel();
					}
					
					if (requestWrapper != null)
					{
							requestWrapper.release();
					}
			} catch (IllegalStateException exception)
			{
					exception.printStackTrace();
			} catch (Exception ex)
			{
					ex.printStackTrace();
			}
	}

	@Override
	public final void onPause()
	{
			super.onPause();
			frontVideo.pause();
			backVideo.pause();
			// Removing the runnable keeps it from running while the views are paused.
			syncHandler.removeCallbacks(syncRunnable);
			playbackPosition = frontVideo.getCurrentPosition();
			this.playButton.setImageResource(R.drawable.btn_play2);

	}
	
	@Override
	public final void onResume()
	{
			super.onResume();
			// Both views seek to the stored front position, so they resume aligned.
			frontVideo.seekTo(playbackPosition);
			backVideo.seekTo(playbackPosition);
	}
	
	{
			// An instance initializer runs on every construction, after the field initializers
			// written above it.
			new SwingVideoDetailDuelHandler(this, 1);
	}

}
