/* Stand-in for MediaPlayer-Extended's codec decoder base (net.protyposis.android.mediaplayer MediaCodecDecoder, not served by the registry) under the name the audio code uses: holds the codec and the decoder's settings, and releases output buffers back to the codec. */
package app.audio;

import android.media.MediaCodec;
import android.media.MediaFormat;

import shared.Headers;

import java.io.IOException;

public abstract class DecoderBase {
    public final Object extractor;
    public final boolean passive;
    public final int trackIndex;
    public final Headers listener;
    public MediaCodec codec;
    public boolean endOfInput;

    public DecoderBase(Object extractor, boolean passive, int trackIndex, Headers listener) throws IOException {
        this.extractor = extractor;
        this.passive = passive;
        this.trackIndex = trackIndex;
        this.listener = listener;
    }

    public abstract void restart(MediaCodec codec, MediaFormat mediaFormat);

    public abstract void configure(MediaFormat mediaFormat);

    public abstract void onBufferAvailable(FrameInfo frame, long time);

    public abstract boolean isBufferNeeded();

    // Gives the frame's output buffer back to the codec without rendering it.
    public void releaseFrame(FrameInfo frame) {
        if (codec != null) {
            codec.releaseOutputBuffer(frame.bufferIndex, false);
        }
    }
}
