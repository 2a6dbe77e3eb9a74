package player;

import com.evrilin.achievementmissionlogin.SwingVideoDetailActivity;

import net.protyposis.android.mediaplayer.MediaPlayer;

/**
 * Prepared handler of the swing video screen (kind 29): a freshly prepared video is put at the
 * position the screen last saved, so it shows that frame; playing waits for the play button.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final Object target;
    public final int kind;

    public PreparedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            default:
                // kind is ignored; target must be a SwingVideoDetailActivity. The saved position
                // is in milliseconds, and 0 shows the first frame.
                mediaPlayer.seekTo(((SwingVideoDetailActivity) this.target).playbackPosition);
        }
    }
}
