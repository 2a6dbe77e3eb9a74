/* Stand-in for MediaPlayer-Extended (net.protyposis.android.mediaplayer) (not served by the registry): the video view, on Android's own VideoView: the listeners get the library's player type, and a UriSource plays through setVideoURI. */
package net.protyposis.android.mediaplayer;

import android.content.Context;
import android.util.AttributeSet;

public class VideoView extends android.widget.VideoView {
    /** The listener that the view's player events are forwarded to (internal in the library; nothing sets it here). */
    public m6.n_2 n0;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoSource(MediaSource source) {
        if (!(source instanceof UriSource)) {
            throw new IllegalArgumentException("unsupported media source: " + source);
        }
        setVideoURI(((UriSource) source).getUri());
    }

    public void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener) {
        super.setOnPreparedListener(listener == null ? null : mp -> listener.onPrepared(new MediaPlayer(mp)));
    }

    public void setOnCompletionListener(final MediaPlayer.OnCompletionListener listener) {
        super.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion(new MediaPlayer(mp)));
    }
}
