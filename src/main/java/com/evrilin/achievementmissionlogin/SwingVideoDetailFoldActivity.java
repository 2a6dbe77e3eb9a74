/*
 * Plays two videos together, one from the movieUrl extra and one from movieUrl2, with their
 * thumbnails shown until playback starts. onCreate gives both VideoViews the same prepared,
 * completion and touch listeners, loads the thumbnails through Picasso and makes the activity the
 * ApiClient result listener. The play button starts or pauses both views at once, seeking the
 * second view to the first view's position before starting. onPause stores the first view's
 * position and onResume seeks both views to it, while API results are relayed as Messages to
 * messageHandler.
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

import app.camera.MultiTypeHandler;
import handler.MessageCallback;

import app.ui.SeekBarListener;
import app.ui.SwingVideoDetailFoldRunnable;
import app.ui.VideoProgressHandler;

import listener.CompletionListener;

import net.protyposis.android.mediaplayer.MediaPlayer;

import gesture.SwipeTouchListener;


import net.protyposis.android.mediaplayer.VideoView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class SwingVideoDetailFoldActivity extends Activity implements View.OnClickListener, ResultListener{
	public VideoView videoView = null;
	public VideoView videoView2 = null;
	public ImageView thumbnailView = null;
	public ImageView thumbnailView2 = null;
	public ImageView shadeView = null;
	public ImageButton playButton = null;
	public TextView dateView = null;

	public String movieUrl = "";
	public String thumbnailUrl = "";

	public String movieUrl2 = "";
	public String thumbnailUrl2 = "";

	public MediaPlayer player = null;

    public SeekBar seekBar;
    public TextView currentTimeView;
    public TextView totalTimeView;
    public TextView forwardLabel;
    public TextView backwardLabel;
	/**
	 * Position in milliseconds of the first video at the last pause; onResume applies it to both
	 * views, so the first view serves as the reference clock.
	 */
	public int savedPosition = 0;
	public boolean loaded = false;
	public final Handler uiHandler = new Handler();
	public final SwingVideoDetailFoldRunnable progressTask = new SwingVideoDetailFoldRunnable(this, 0);
	public final VideoProgressHandler timerHandler = new VideoProgressHandler(this, 0);

	/**
	 * Created in the constructor with a callback; a Handler made without a Looper binds to the
	 * constructing thread's looper, which for an activity is the main thread, so onResponse can
	 * hand results off from any thread.
	 */
	public final Handler messageHandler;
    
	public final MultiTypeHandler preparedListener = new MultiTypeHandler((Object) this, 24);

	public final CompletionListener completionListener = new CompletionListener(14);

	public SwingVideoDetailFoldActivity() {
		new VideoProgressHandler(this, 1);
		touchListener = new SwipeTouchListener(this, 5);
		messageHandler = new Handler(new MessageCallback(5));
	}

    @Override
    public final void refreshUi(){
    	// Runs variant 2 of the runnable on the main thread, so refreshUi may be called from a
    	// background thread.
    	runOnUiThread(new SwingVideoDetailFoldRunnable(this, 2));
    }
    public final SwipeTouchListener touchListener;
	@Override
	public void onClick(View v) {
		// The shared timestamp is updated even when the tap is dropped, so taps at 0, 300 and 600
		// ms handle only the first; because the field is application-wide, a tap here also counts
		// against taps on other screens.
		long now = SystemClock.uptimeMillis();
		long elapsed = now - AchimentMissionApplication.timestamp;
    	AchimentMissionApplication.timestamp = now;
		// ignore a tap that follows the previous one within 400 ms
		if (elapsed <= 400) return;
		switch (v.getId()) {
		case R.id.btnBack: {
			finish();
			break;
		}
		case R.id.btnPlay: {
			if(!videoView.isPlaying()){
				// Aligns the second view to the first before both start; the first view is never
				// moved here.
				videoView2.seekTo(videoView.getCurrentPosition());
				videoView.start();
				videoView2.start();
				// Thumbnails are hidden once playback starts, and the pause branch does not show
				// them again.
				thumbnailView.setVisibility(View.GONE);
				thumbnailView2.setVisibility(View.GONE);
				playButton.setImageResource(R.drawable.draw_icon_pause);
				shadeView.setVisibility(View.GONE);
				backwardLabel.setVisibility(View.VISIBLE);
				forwardLabel.setVisibility(View.VISIBLE);
				// While playing, the shade, the play button and the date are hidden and the two
				// direction labels are shown instead.
				playButton.setVisibility(View.GONE);
				dateView.setVisibility(View.GONE);
			} else {
				// Pausing restores the overlay: shade, play icon, play button and date become
				// visible and the two labels hide.
				videoView.pause();
				videoView2.pause();
				playButton.setImageResource(R.drawable.btn_play2);
				shadeView.setVisibility(View.VISIBLE);
				backwardLabel.setVisibility(View.GONE);
				forwardLabel.setVisibility(View.GONE);
				playButton.setVisibility(View.VISIBLE);
				dateView.setVisibility(View.VISIBLE);
			}
			break;
		}
		case R.id.btnTip: {
			Intent intent = new Intent(this, ToolTipActivity.class);
			// Type 5 makes ToolTipActivity build a two-page tip with two indicator dots.
			intent.putExtra("key_type", 5);
			startActivity(intent);
			break;
		}
		}
		
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_swingvideo_detail_fold);
		AchimentMissionApplication.instance.logEvent("화면", "A_swing_MOV_FS", "정면/측면 동시 재생");
		// Replaces whatever listener ApiClient held, so its results now arrive in this activity's
		// onResponse.
		ApiClient.getInstance().listener = this;

        this.seekBar = findViewById(R.id.seekBar);
        this.currentTimeView = findViewById(R.id.seekBarCurrentTime);
        this.totalTimeView = findViewById(R.id.seekBarTotalTime);
		this.forwardLabel = findViewById(R.id.labelF);
		this.backwardLabel = findViewById(R.id.labelB);
        new MediaMetadataRetriever();
        this.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 2));

        findViewById(R.id.btnBack).setOnClickListener(this);
        findViewById(R.id.btnTip).setOnClickListener(this);
        this.videoView = (VideoView) findViewById(R.id.videoView);
        // Both views share one prepared listener, one completion listener and one touch listener,
        // so those handlers receive events from either video.
        this.videoView.setOnPreparedListener(preparedListener);
        this.videoView.setOnCompletionListener(completionListener);
        this.videoView.setOnTouchListener(touchListener);

        videoView2 = (VideoView) findViewById(R.id.videoView2);
        videoView2.setOnPreparedListener(preparedListener);
        videoView2.setOnCompletionListener(completionListener);
        videoView2.setOnTouchListener(touchListener);

        this.thumbnailView = (ImageView) findViewById(R.id.imgThumbnail);
		this.thumbnailView2 = (ImageView) findViewById(R.id.imgThumbnail2);
        this.shadeView = (ImageView) findViewById(R.id.imgShade);
        this.playButton = (ImageButton) findViewById(R.id.btnPlay);
        playButton.setOnClickListener(this);
        this.dateView = (TextView) findViewById(R.id.txtDate);

        Intent intent = this.getIntent();
        intent.getStringExtra("movieId");
        this.movieUrl = intent.getStringExtra("movieUrl");
        this.thumbnailUrl = intent.getStringExtra("thumbnail");
		intent.getStringExtra("movieId2");
		this.movieUrl2 = intent.getStringExtra("movieUrl2");
		this.thumbnailUrl2 = intent.getStringExtra("thumbnail2");
		this.dateView.setText(intent.getStringExtra("date"));

		// Both views load their source here but do not start; playback begins only from the play
		// button.
		this.videoView.setVideoURI(Uri.parse(movieUrl));
		this.videoView2.setVideoURI(Uri.parse(movieUrl2));

		// Each thumbnail shows the same placeholder drawable until Picasso finishes loading, and
		// noFade swaps in the loaded image without a cross-fade.
		RequestCreator request = Picasso.get().load(thumbnailUrl);
		request.placeholder(R.drawable.img_swing_bg_comb_2);
		request.noFade();
		request.into(thumbnailView);
		RequestCreator request2 = Picasso.get().load(thumbnailUrl2);
		request2.placeholder(R.drawable.img_swing_bg_comb_2);
		request2.noFade();
		request2.into(thumbnailView2);

		// Sends message 0 to timerHandler one second after creation.
		this.timerHandler.sendEmptyMessageDelayed(0, 1000);
	}
	@Override
	public final void onDestroy() {
		super.onDestroy();
		try{
			// The player is released only when it has been set, and stopped first only when it is
			// playing; any exception from these calls is printed rather than thrown.
			if (this.player != null) {
				if (this.player.isPlaying()) this.player.stop();
				this.player.release();
			}
		} catch(IllegalStateException e) {
			e.printStackTrace();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

    @Override
    public final void onPause() {
        super.onPause();
		// Both views pause and progressTask is removed from uiHandler so it stops running in the
		// background; the icon is reset to play for when the screen returns.
		this.videoView.pause();
		this.videoView2.pause();
        this.uiHandler.removeCallbacks(progressTask);
        this.savedPosition = this.videoView.getCurrentPosition();
        this.playButton.setImageResource(R.drawable.btn_play2);
    }

	@Override
	public final void onResume() {
		super.onResume();
		// Both views seek to the same saved position without restarting playback; on the first
		// resume savedPosition is 0, so both sit at the start.
		this.videoView.seekTo(savedPosition);
		this.videoView2.seekTo(savedPosition);
	}
	@Override
	public final void onResponse(int type, String data) {
		// Wraps each API result in a Message whose what is the result type and whose payload sits
		// under the "data" key, so messageHandler's callback processes it on its looper rather
		// than on the calling thread.
		Message msg = messageHandler.obtainMessage();
		msg.what = type;
		Bundle b = new Bundle();
		b.putString("data", data);
        msg.setData(b);
		messageHandler.sendMessage(msg);	
	}
}
