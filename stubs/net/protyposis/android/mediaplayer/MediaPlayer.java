/* Stand-in for MediaPlayer-Extended (net.protyposis.android.mediaplayer) (not served by the registry): the player handed to the listeners, on Android's own MediaPlayer. */
package net.protyposis.android.mediaplayer;

import android.media.PlaybackParams;

public class MediaPlayer {
    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    private final android.media.MediaPlayer player;
    private float speed = 1.0f;

    public MediaPlayer(android.media.MediaPlayer player) {
        this.player = player;
    }

    /** Starts or resumes playback at the speed last set. */
    public void start() {
        if (speed != 1.0f) {
            // a non-zero speed set on a prepared player also starts it
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        } else {
            player.start();
        }
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.release();
    }

    public void seekTo(int msec) {
        player.seekTo(msec);
    }

    public int getDuration() {
        return player.getDuration();
    }

    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    /** Sets the playback speed; a paused player keeps it for the next start. */
    public void setPlaybackSpeed(float speed) {
        if (speed < 0.0f) {
            throw new IllegalArgumentException("speed cannot be negative");
        }
        this.speed = speed;
        if (player.isPlaying()) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

}
