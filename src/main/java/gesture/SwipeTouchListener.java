package gesture;

import android.view.MotionEvent;
import android.view.View;

import com.evrilin.achievementmissionlogin.DrawEditorActivity;
import com.evrilin.achievementmissionlogin.SwingVideoDetailActivity;
import com.evrilin.achievementmissionlogin.SwingVideoDetailDuelActivity;
import com.evrilin.achievementmissionlogin.SwingVideoDetailFoldActivity;

/**
 * Touch handler of the video views; kind picks the screen. On the swing video screens a tap on a
 * playing video pauses it through the screen's play button (which is hidden while playing); on the
 * draw editor a touch pauses playback and then goes on to the drawing view; the login screen's
 * background video takes touches without reacting.
 */
public final class SwipeTouchListener implements View.OnTouchListener {
    /**
     * 1 draw editor, 2 consume only, 3 swing video, 4 duel; every other value is the fold screen.
     */
    public final int kind;
    /**
     * Must be of the type its kind casts to, or the first touch throws ClassCastException.
     */
    public final Object target;

    public SwipeTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 1: {
                DrawEditorActivity activity = (DrawEditorActivity) this.target;
                // Reacts on ACTION_DOWN only and only while the editor's playing flag is set.
                if (event.getAction() == MotionEvent.ACTION_DOWN && activity.playing) {
                    activity.onClick(activity.playBT);
                }
                // Not consumed, so the touch still goes on to the view itself.
                return false;
            }
            case 2:
                return true;
            case 3: {
                SwingVideoDetailActivity activity = (SwingVideoDetailActivity) this.target;
                // Acting on ACTION_UP pauses once per tap. Returning true consumes the whole
                // gesture, so the video view never handles it.
                if (event.getAction() == MotionEvent.ACTION_UP && activity.videoView.isPlaying()) {
                    activity.onClick(activity.playButton);
                }
                return true;
            }
            case 4: {
                SwingVideoDetailDuelActivity activity = (SwingVideoDetailDuelActivity) this.target;
                if (event.getAction() == MotionEvent.ACTION_UP && activity.frontVideo.isPlaying()) {
                    activity.onClick(activity.playButton);
                }
                return true;
            }
            default: {
                SwingVideoDetailFoldActivity activity = (SwingVideoDetailFoldActivity) this.target;
                if (event.getAction() == MotionEvent.ACTION_UP && activity.videoView.isPlaying()) {
                    activity.onClick(activity.playButton);
                }
                return true;
            }
        }
    }
}
