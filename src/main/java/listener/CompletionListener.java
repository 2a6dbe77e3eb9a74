package listener;

import net.protyposis.android.mediaplayer.MediaPlayer;

/**
 * Completion handler of the swing video players (kind 14): a finished video is wound back to its
 * start, so the next play shows it from the beginning.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;

    public CompletionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            default:
                // Every kind takes this path and leaves the player at 0 ms.
                mediaPlayer.seekTo(0);
        }
    }
}
