/*
 * Runs a sketching screen that overlays shape drawing on a video and controls that video's
 * playback. onCreate looks up every control, routes the buttons to one onClick, and loads the
 * video named by the "movieUrl" intent extra. onClick debounces taps, then adds StrokeState shapes
 * to the DrawView, removes or clears them, changes colour, or plays, pauses and slows the video.
 * The playing flag, playbackSpeed, savedPosition and the player are shared by onClick,
 * setPlaybackSpeed and the lifecycle methods, so the speed and position survive a pause and
 * resume.
 */
package com.evrilin.achievementmissionlogin;

import common.DelayedAction;
import common.UiHandler;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import app.messaging.AuthCallback;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.ProgressUpdater;
import app.ui.SeekBarListener;
import app.ui.DrawToolResetTask;
import app.ui.StrokeState;

import gesture.SwipeTouchListener;

import java.util.ArrayList;

import net.protyposis.android.mediaplayer.MediaPlayer;

import net.protyposis.android.mediaplayer.VideoView;

import scratch.ScratchTask;

import net.protyposis.android.mediaplayer.UriSource;

import tasks.ScratchRunnable;

import callback.RefreshCallback;

public class DrawEditorActivity extends Activity implements View.OnClickListener{
    /**
     * Static, so the count is shared by every instance of this activity and is kept across
     * recreation. Shape buttons raise it, undo lowers it and clear sets it to zero.
     */
    public static int shapeCount;
    /**
     * Used to post and cancel playRunnable and the short delayed tasks that follow clear, undo and
     * pause.
     */
    public final UiHandler handler;
    public final UiHandler auxHandler;
    public ImageButton lineButton;
    public ImageButton curveButton;
    public ImageButton rectButton;
    public ImageButton triangleButton;
    public ImageButton colorButton;
    public ImageButton eraseButton;
    public ImageButton resetButton;
    public RelativeLayout colorLayout;
    public DrawView drawView;
    public VideoView videoView;
    public Button playModeBT;
    public Button x1BT;
    public Button x2BT;
    public Button x4BT;
    public Button x8BT;
    public ImageButton playBT;
    /**
     * Null until assigned elsewhere. Each use here either checks for null or sits inside a try
     * that catches the exception.
     */
    public MediaPlayer player;
    public SeekBar seekBar;
    /**
     * Colour given to each new shape. It starts as the same yellow that pickYellow selects.
     */
    public int currentColor;
    public boolean destroyed;
    public boolean playing;
    /**
     * Video position in milliseconds, read from videoView in onPause and sought back to in
     * onResume.
     */
    public int savedPosition;
    /**
     * Speed chosen from the speed buttons. It is kept so that play and onResume can apply it
     * again, since setPlaybackSpeed alone does nothing while player is null.
     */
    public float playbackSpeed;
    public final RefreshCallback preparedListener;
    public final AuthCallback completionListener;
    public final ScratchRunnable scratchRunnable;
    public final ScratchTask scratchTask;
    public final SwipeTouchListener touchListener;
    public final SeekBarListener seekListener;
    public final ProgressUpdater playRunnable;

    public DrawEditorActivity() {
        this.handler = new UiHandler(7);
        this.auxHandler = new UiHandler(7);
        this.lineButton = null;
        this.curveButton = null;
        this.rectButton = null;
        this.triangleButton = null;
        this.colorButton = null;
        this.eraseButton = null;
        this.resetButton = null;
        this.colorLayout = null;
        this.drawView = null;
        this.videoView = null;
        this.playModeBT = null;
        this.x1BT = null;
        this.x2BT = null;
        this.x4BT = null;
        this.x8BT = null;
        this.playBT = null;
        this.player = null;
        this.seekBar = null;
        this.currentColor = Color.parseColor("#ffca00");
        this.destroyed = false;
        this.playing = false;
        this.savedPosition = 0;
        this.playbackSpeed = 1.0F;
        // The listeners and playRunnable are built once, so the instance registered or posted is
        // the same one later removed. removeCallbacks in onClick and onDestroy only cancels a
        // Runnable that is the same reference as the one posted.
        this.preparedListener = new RefreshCallback(this, 25);
        this.completionListener = new AuthCallback(this, 28);
        this.scratchRunnable = new ScratchRunnable(13);
        this.scratchTask = new ScratchTask(13);
        this.touchListener = new SwipeTouchListener(this, 1);
        this.seekListener = new SeekBarListener(this, 0);
        this.playRunnable = new ProgressUpdater(this, 2);
    }

    @Override
    public void onClick(View v) {
        // The last-click time is a static field on the application class, so the 400 ms window
        // spans every view that shares it, not only this activity.
        long current = SystemClock.uptimeMillis();
        long elapsed = current - AchimentMissionApplication.timestamp;
        // The timestamp is updated even when the click is then ignored. Taps at 0, 300 and 600 ms
        // give gaps of 300 and 300, so only the first tap acts.
        AchimentMissionApplication.timestamp = current;
        // ignore clicks that follow the previous one within 400 ms
        if (elapsed > 400L) {
            // Each case returns on its own. Shape cases share one pattern: light the chosen tool
            // image, build a StrokeState with a type code and the current colour, attach a
            // DrawToolResetTask with a per-tool index, and append it to drawView.
            switch(v.getId()) {
                case R.id.btnAngle: {
                    ++shapeCount;
                    this.lineButton.setImageResource(R.drawable.draw_line_off);
                    this.curveButton.setImageResource(R.drawable.draw_circle_off);
                    this.rectButton.setImageResource(R.drawable.draw_rect_off);
                    this.triangleButton.setImageResource(R.drawable.draw_angle_on);
                    StrokeState state = new StrokeState();
                    // Type codes per tool: 1 line, 2 circle, 3 rect, 4 angle. The
                    // DrawToolResetTask indexes run 0 to 3 in the same order.
                    state.type = 4;
                    state.color = this.currentColor;
                    state.setState(1);
                    DrawToolResetTask task = new DrawToolResetTask(this, state, 3);
                    state.listeners.add(task);
                    this.drawView.addItem(state);
                    return;
                }
                case R.id.btnCircle: {
                    ++shapeCount;
                    this.lineButton.setImageResource(R.drawable.draw_line_off);
                    this.rectButton.setImageResource(R.drawable.draw_rect_off);
                    this.triangleButton.setImageResource(R.drawable.draw_angle_off);
                    this.curveButton.setImageResource(R.drawable.draw_circle_on);
                    StrokeState state = new StrokeState();
                    state.type = 2;
                    state.color = this.currentColor;
                    DrawToolResetTask task = new DrawToolResetTask(this, state, 1);
                    state.listeners.add(task);
                    state.setState(1);
                    this.drawView.addItem(state);
                    return;
                }
                case R.id.btnClear: {
                    this.lineButton.setImageResource(R.drawable.draw_line_off);
                    this.curveButton.setImageResource(R.drawable.draw_circle_off);
                    this.rectButton.setImageResource(R.drawable.draw_rect_off);
                    this.triangleButton.setImageResource(R.drawable.draw_angle_off);
                    // Lights the clear-all image. The ProgressUpdater posted 100 ms later with
                    // index 0 runs after this click returns.
                    this.eraseButton.setImageResource(R.drawable.draw_all_on);
                    DrawView view = this.drawView;
                    // Clears the shared list directly and redraws. shapeCount is reset with it so
                    // the two stay in step.
                    view.items.clear();
                    view.invalidate();
                    shapeCount = 0;
                    this.handler.postDelayed(new ProgressUpdater(this, 0), 100L);
                    return;
                }
                case R.id.btnClose:
                    this.finish();
                    return;
                case R.id.btnColor:
                    // A visibility of 0 is View.VISIBLE, so each tap toggles the colour palette
                    // between shown and gone.
                    if (this.colorLayout.getVisibility() == 0) {
                        this.colorLayout.setVisibility(View.GONE);
                    } else {
                        this.colorLayout.setVisibility(View.VISIBLE);
                    }

                    return;
                case R.id.btnDelete: {
                    this.lineButton.setImageResource(R.drawable.draw_line_off);
                    this.curveButton.setImageResource(R.drawable.draw_circle_off);
                    this.rectButton.setImageResource(R.drawable.draw_rect_off);
                    this.triangleButton.setImageResource(R.drawable.draw_angle_off);
                    this.resetButton.setImageResource(R.drawable.draw_1_on);
                    DrawView view = this.drawView;
                    ArrayList items = view.items;
                    // On an empty list lastIndex is -1, so nothing is removed and no redraw is
                    // requested.
                    int lastIndex = items.size() - 1;
                    if (lastIndex >= 0) {
                        items.remove(lastIndex);
                        view.invalidate();
                    }

                    // Re-reads the last item after the removal, so currentShape now points at the
                    // shape that was drawn before the one just undone.
                    view.currentShape = view.getLastItem();
                    --shapeCount;
                    // Same delayed pattern as clear, with index 1, after the undo image was lit.
                    this.handler.postDelayed(new ProgressUpdater(this, 1), 100L);
                    return;
                }
                case R.id.btnLine: {
                    ++shapeCount;
                    this.curveButton.setImageResource(R.drawable.draw_circle_off);
                    this.rectButton.setImageResource(R.drawable.draw_rect_off);
                    this.triangleButton.setImageResource(R.drawable.draw_angle_off);
                    this.lineButton.setImageResource(R.drawable.draw_linc_on);
                    StrokeState state = new StrokeState();
                    state.type = 1;
                    state.color = this.currentColor;
                    DrawToolResetTask task = new DrawToolResetTask(this, state, 0);
                    state.listeners.add(task);
                    state.setState(1);
                    this.drawView.addItem(state);
                    return;
                }
                case R.id.btnPlay:
                    try {
                        this.hideSpeedButtons();
                        // The tag holds an Integer set in onCreate and here: 0 means paused or
                        // stopped, 1 means playing. It must stay an Integer for this cast.
                        if ((Integer)this.playBT.getTag() == 0) {
                            // playing is set before setPlaybackSpeed so that method pauses,
                            // applies the stored speed and starts again. The start call below then
                            // keeps the player running.
                            this.playing = true;
                            this.setPlaybackSpeed(this.playbackSpeed);
                            this.player.start();
                            // Starts the repeating progress task. The pause branch removes this
                            // same instance.
                            this.handler.post((Runnable)this.playRunnable);
                            this.playBT.setImageResource(R.drawable.draw_icon_pause);
                            this.playBT.setTag(1);
                        } else {
                            this.playing = false;
                            this.handler.removeCallbacks((Runnable)this.playRunnable);
                            this.player.pause();
                            this.playBT.setImageResource(R.drawable.draw_icon_play);
                            this.playBT.setTag(0);
                            // The seek bar counts in units of 10 ms, so a position of 12,340 ms
                            // becomes progress 1234.
                            int progress = this.player.getCurrentPosition() / 10;
                            this.seekBar.setProgress(progress);
                            this.handler.postDelayed(new DelayedAction(4), 500L);
                        }

                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                case R.id.btnPlayMode: {
                    // One Animation instance is shared by all four buttons, so they fade in
                    // together.
                    Animation anim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
                    this.x1BT.startAnimation(anim);
                    // 0 is View.VISIBLE. hideSpeedButtons sets the buttons back to GONE.
                    this.x1BT.setVisibility(0);
                    this.x2BT.startAnimation(anim);
                    this.x2BT.setVisibility(0);
                    this.x4BT.startAnimation(anim);
                    this.x4BT.setVisibility(0);
                    this.x8BT.startAnimation(anim);
                    this.x8BT.setVisibility(0);
                    return;
                }
                case R.id.btnRect: {
                    ++shapeCount;
                    this.lineButton.setImageResource(R.drawable.draw_line_off);
                    this.curveButton.setImageResource(R.drawable.draw_circle_off);
                    this.triangleButton.setImageResource(R.drawable.draw_angle_off);
                    this.rectButton.setImageResource(R.drawable.draw_rect_on);
                    StrokeState state = new StrokeState();
                    state.type = 3;
                    state.color = this.currentColor;
                    state.setState(1);
                    DrawToolResetTask task = new DrawToolResetTask(this, state, 2);
                    state.listeners.add(task);
                    this.drawView.addItem(state);
                    return;
                }
                // The speed buttons map to 1, 1/2, 1/4 and 1/8 of normal speed. Each updates the
                // mode label, stores the speed for later resumes, applies it now and closes the
                // menu.
                case R.id.btnSpeedX1:
                    this.playModeBT.setText("1X");
                    this.playbackSpeed = 1.0F;
                    this.setPlaybackSpeed(1.0F);
                    this.hideSpeedButtons();
                    return;
                case R.id.btnSpeedX2:
                    this.playModeBT.setText("1/2X");
                    this.playbackSpeed = 0.5F;
                    this.setPlaybackSpeed(0.5F);
                    this.hideSpeedButtons();
                    return;
                case R.id.btnSpeedX4:
                    this.playModeBT.setText("1/4X");
                    this.playbackSpeed = 0.25F;
                    this.setPlaybackSpeed(0.25F);
                    this.hideSpeedButtons();
                    return;
                case R.id.btnSpeedX8:
                    this.playModeBT.setText("1/8X");
                    this.playbackSpeed = 0.125F;
                    this.setPlaybackSpeed(0.125F);
                    this.hideSpeedButtons();
                    return;
                case R.id.btnTip: {
                    // ToolTipActivity is told which tip to show through the "key_type" extra.
                    Intent intent = new Intent(this, ToolTipActivity.class);
                    intent.putExtra("key_type", 6);
                    this.startActivity(intent);
                    return;
                }
                // The four colour cases differ only in the hex value and the button image. Each
                // one closes the palette first.
                case R.id.pickBlue:
                    this.colorLayout.setVisibility(View.GONE);
                    this.currentColor = Color.parseColor("#0022ff");
                    // Only the last shape is recoloured, and only while its endPoint is still
                    // null. Finished shapes keep their colour, and an empty view is skipped by the
                    // count check.
                    if (this.drawView.getItemCount() > 0 && this.drawView.getLastItem().endPoint == null) {
                        this.drawView.getLastItem().color = this.currentColor;
                    }

                    this.colorButton.setImageResource(R.drawable.draw_color_select_blue);
                    return;
                case R.id.pickGreen:
                    this.colorLayout.setVisibility(View.GONE);
                    this.currentColor = Color.parseColor("#39ff00");
                    if (this.drawView.getItemCount() > 0 && this.drawView.getLastItem().endPoint == null) {
                        this.drawView.getLastItem().color = this.currentColor;
                    }

                    this.colorButton.setImageResource(R.drawable.draw_color_select_green);
                    return;
                case R.id.pickRed:
                    this.colorLayout.setVisibility(View.GONE);
                    this.currentColor = Color.parseColor("#ff0000");
                    if (this.drawView.getItemCount() > 0 && this.drawView.getLastItem().endPoint == null) {
                        this.drawView.getLastItem().color = this.currentColor;
                    }

                    this.colorButton.setImageResource(R.drawable.draw_color_select_red);
                    return;
                case R.id.pickYellow:
                    this.colorLayout.setVisibility(View.GONE);
                    this.currentColor = Color.parseColor("#ffca00");
                    if (this.drawView.getItemCount() > 0 && this.drawView.getLastItem().endPoint == null) {
                        this.drawView.getLastItem().color = this.currentColor;
                    }

                    this.colorButton.setImageResource(R.drawable.draw_color_select_yellow);
                    return;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout having been set first.
        this.setContentView(R.layout.activity_draw_editor);
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "SketchTool", (String)null);
        ((View)this.findViewById(R.id.btnTip)).setOnClickListener((View.OnClickListener)this);
        ((View)this.findViewById(R.id.btnClose)).setOnClickListener((View.OnClickListener)this);
        this.lineButton = (ImageButton)this.findViewById(R.id.btnLine);
        this.lineButton.setOnClickListener((View.OnClickListener)this);
        this.curveButton = (ImageButton)this.findViewById(R.id.btnCircle);
        this.curveButton.setOnClickListener((View.OnClickListener)this);
        this.rectButton = (ImageButton)this.findViewById(R.id.btnRect);
        this.rectButton.setOnClickListener((View.OnClickListener)this);
        this.triangleButton = (ImageButton)this.findViewById(R.id.btnAngle);
        this.triangleButton.setOnClickListener((View.OnClickListener)this);
        this.colorButton = (ImageButton)this.findViewById(R.id.btnColor);
        this.colorButton.setOnClickListener((View.OnClickListener)this);
        this.eraseButton = (ImageButton)this.findViewById(R.id.btnClear);
        this.eraseButton.setOnClickListener((View.OnClickListener)this);
        this.resetButton = (ImageButton)this.findViewById(R.id.btnDelete);
        this.resetButton.setOnClickListener((View.OnClickListener)this);
        this.colorLayout = (RelativeLayout)this.findViewById(R.id.layoutColor);
        ((View)this.findViewById(R.id.pickRed)).setOnClickListener((View.OnClickListener)this);
        ((View)this.findViewById(R.id.pickYellow)).setOnClickListener((View.OnClickListener)this);
        ((View)this.findViewById(R.id.pickGreen)).setOnClickListener((View.OnClickListener)this);
        ((View)this.findViewById(R.id.pickBlue)).setOnClickListener((View.OnClickListener)this);
        this.seekBar = (SeekBar)this.findViewById(R.id.seekBar);
        this.seekBar.setProgress(0);
        // seekListener, preparedListener, completionListener and touchListener are the instances
        // built in the constructor.
        this.seekBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)this.seekListener);
        this.videoView = (VideoView)this.findViewById(R.id.videoView);
        this.videoView.setOnPreparedListener(this.preparedListener);
        this.videoView.setOnCompletionListener(this.completionListener);
        this.drawView = (DrawView)this.findViewById(R.id.drawView);
        this.drawView.setOnTouchListener((View.OnTouchListener)this.touchListener);
        this.playModeBT = (Button)this.findViewById(R.id.btnPlayMode);
        this.playModeBT.setOnClickListener((View.OnClickListener)this);
        this.x1BT = (Button)this.findViewById(R.id.btnSpeedX1);
        this.x1BT.setOnClickListener((View.OnClickListener)this);
        // The four speed buttons start hidden. The play-mode button reveals them.
        this.x1BT.setVisibility(View.GONE);
        this.x2BT = (Button)this.findViewById(R.id.btnSpeedX2);
        this.x2BT.setOnClickListener((View.OnClickListener)this);
        this.x2BT.setVisibility(View.GONE);
        this.x4BT = (Button)this.findViewById(R.id.btnSpeedX4);
        this.x4BT.setOnClickListener((View.OnClickListener)this);
        this.x4BT.setVisibility(View.GONE);
        this.x8BT = (Button)this.findViewById(R.id.btnSpeedX8);
        this.x8BT.setOnClickListener((View.OnClickListener)this);
        this.x8BT.setVisibility(View.GONE);
        this.playBT = (ImageButton)this.findViewById(R.id.btnPlay);
        // Stored as an Integer 0 so the first play tap takes the start branch in onClick.
        this.playBT.setTag(0);
        this.playBT.setOnClickListener((View.OnClickListener)this);
        if (this.getIntent() != null) {
            // The video location comes from the "movieUrl" string extra and is wrapped in a
            // UriSource for the VideoView.
            Uri uri = Uri.parse(this.getIntent().getStringExtra("movieUrl"));
            UriSource source = new UriSource(this, uri);
            this.videoView.setVideoSource(source);
        }

    }

    @Override
    public final void onDestroy() {
        // Runs the platform teardown first, then stops the media work. destroyed records that the
        // activity is finished.
        super.onDestroy();

        try {
            this.destroyed = true;
            // Cancels the pending progress task so it does not keep running after teardown.
            this.handler.removeCallbacks((Runnable)this.playRunnable);
            if (this.player != null && this.playing) {
                // stop is only attempted while playing. Its IllegalStateException or any other
                // exception is printed and does not block the release below.
                this.player.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // release runs in finally, so the player is released whenever it is non-null, even
            // when stop failed.
            if (this.player != null) {
                this.player.release();
            }

        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.player != null) {
            try {
                // An IllegalStateException from pause is printed. The play button is still reset
                // below.
                this.player.pause();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

            // Puts the play button back in its paused state (tag 0) so the next tap starts
            // playback again.
            this.playing = false;
            this.playBT.setImageResource(R.drawable.draw_icon_play);
            this.playBT.setTag(0);
            // The position comes from videoView, not player. onResume seeks back to it only when
            // it is above zero.
            this.savedPosition = this.videoView.getCurrentPosition();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            if (this.videoView != null) {
                // A saved position of 0 skips the seek, so a video paused at the very start just
                // stays at the start.
                if (this.savedPosition > 0) {
                    this.videoView.seekTo(this.savedPosition);
                }

                // Applies the stored speed again after resume. The default is 1.0 and the speed
                // buttons only store positive values, so this normally runs.
                if ((double)this.playbackSpeed > (double)0.0F) {
                    this.setPlaybackSpeed(this.playbackSpeed);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // pauses while the speed changes and resumes if playback was running
    public final void setPlaybackSpeed(float speed) {
        try {
            if (this.player != null) {
                if (this.playing) {
                    this.player.pause();
                }

                // The check comes after the pause. A negative speed while playing leaves the
                // player paused, and the exception is only printed by the catch below.
                if (speed < 0.0F) {
                    throw new IllegalArgumentException("speed cannot be negative");
                }

                this.player.setPlaybackSpeed(speed);
                // Restarts only when playing was true on entry. A paused player stays paused with
                // the new speed set.
                if (this.playing) {
                    this.player.start();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides all four speed buttons without animation. Play taps and speed choices call it.
     */
    public final void hideSpeedButtons() {
        this.x1BT.setVisibility(View.GONE);
        this.x2BT.setVisibility(View.GONE);
        this.x4BT.setVisibility(View.GONE);
        this.x8BT.setVisibility(View.GONE);
    }
}
