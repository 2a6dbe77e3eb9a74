/* Stand-in for MediaPlayer-Extended's audio playback (net.protyposis.android.mediaplayer, not served by the registry) under the name the audio code uses: the AudioTrack that decoded PCM is written to, its format, and the writer thread that feeds it (set by whoever builds the output, started on the first configure). */
package app.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaFormat;

import buffers.BufferPool;

public class AudioOutput {
    public MediaFormat format;
    public AudioTrack track;
    public int sampleRate;
    public int bytesPerFrame;
    public int maxChunkSize;
    public long baseTimeUs = Long.MIN_VALUE;
    public long writtenFrames;
    public byte[] bytes;
    public final BufferPool pool = new BufferPool();
    public Thread writerThread;

    // (Re)creates the track for the format's sample rate and channel count (16-bit PCM) and
    // starts the writer thread, if one is set, on first use.
    public void configure(MediaFormat mediaFormat) {
        format = mediaFormat;
        sampleRate = mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        int channelCount = mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        int channelConfig = channelCount == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        bytesPerFrame = channelCount * 2;
        int bufferSize = Math.max(AudioTrack.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT),
                maxChunkSize);
        if (track != null) {
            track.release();
        }
        track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelConfig,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
        if (writerThread != null && writerThread.getState() == Thread.State.NEW) {
            writerThread.start();
        }
    }
}
