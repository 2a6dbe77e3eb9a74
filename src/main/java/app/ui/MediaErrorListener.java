/*
 * Logs each MediaPlayer error's what and extra codes, then returns false, which tells the player
 * the error was not handled, so it goes on to call its completion listener.
 */
package app.ui;

import android.media.MediaPlayer;
import android.util.Log;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.e("onError", "what : " + what + ", extra : " + extra);
        return false;
    }
}
