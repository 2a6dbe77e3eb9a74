/* Stand-in for a MediaPlayer-Extended player handle (net.protyposis.android.mediaplayer, not served by the registry) under the name the video screens use: a running player that can be cancelled (stopped) and released. */
package media;

import net.protyposis.android.mediaplayer.MediaPlayer;

public class MediaPlayerWrapper {
    private final MediaPlayer player;
    private boolean running;

    public MediaPlayerWrapper(MediaPlayer player) {
        this.player = player;
        player.start();
        this.running = true;
    }

    public boolean isRunning() {
        return running;
    }

    public void cancel() {
        player.stop();
        running = false;
    }

    public void release() {
        running = false;
        player.release();
    }
}
