/*
 * Copies each decoded audio frame into a pooled AudioBuffer queued on the output's BufferPool,
 * then wakes AudioWriterThread to play it. The first frame anchors the output's time base, and
 * larger frames grow both the output's chunk size and the pool's buffer size. The pool and its
 * pendingBytes count are shared with the writer thread and are changed only under the pool's
 * monitor.
 */
package app.audio;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import buffers.BufferPool;

import shared.Headers;
import analytics.AnalyticsUtil;


import app.ui.TaskHolder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;

public final class AudioDecoderOutput extends DecoderBase {
    public AudioOutput output;

    @Override
    public final void restart(MediaCodec codec, MediaFormat mediaFormat) {
        // A null surface, null crypto and flag 0 configure the codec to decode; the output is then
        // set up for the same format.
        codec.configure(mediaFormat, null, null, 0);
        output.configure(mediaFormat);
    }

    @Override
    public final void configure(MediaFormat mediaFormat) {
        output.configure(mediaFormat);
    }

    @Override
    public final void onBufferAvailable(FrameInfo frame, long time) {
        AudioOutput audioOutput = this.output;
        ByteBuffer data = frame.data;
        long presentationTimeUs = frame.presentationTimeUs;
        audioOutput.getClass();
        int remaining = data.remaining();
        // Growth only: a maximum of 4096 and a 6000-byte frame raise it to 6000, and the output is
        // configured again with its stored format.
        if (audioOutput.maxChunkSize < remaining) {
            AnalyticsUtil.log(remaining, "incoming frame chunk size increased to ", "c");
            audioOutput.maxChunkSize = remaining;
            audioOutput.configure(audioOutput.format);
        }
        // On the first frame, anchor the timeline and compensate for a playback head that was not reset.
        if (audioOutput.baseTimeUs == Long.MIN_VALUE) {
            audioOutput.baseTimeUs = presentationTimeUs;
            audioOutput.writtenFrames = 0L;
            // The head position is an unsigned 32-bit frame count, hence the mask; 4410 frames at
            // 44100 Hz is 100000 us, so the base moves back by that much.
            long headTimeUs = (long) ((double) (audioOutput.track.getPlaybackHeadPosition() & 0xffffffffL) / audioOutput.sampleRate * 1E06);
            if (headTimeUs > 0L) {
                audioOutput.baseTimeUs -= headTimeUs;
                Log.d("c", "playback head not reset");
            }
        }
        BufferPool pool = audioOutput.pool;
        synchronized (pool) {
            // Free buffers are discarded whenever a frame exceeds the old maximum.
            if (data.remaining() > pool.maxBufferSize) {
                ((ArrayList) pool.free).clear();
                pool.maxBufferSize = data.remaining();
            }
            AudioBuffer buffer;
            if (!((ArrayList) pool.free).isEmpty()) {
                buffer = (AudioBuffer) ((ArrayList) pool.free).remove(0);
            } else {
                int size = data.remaining();
                buffer = new AudioBuffer();
                buffer.buffer = ByteBuffer.allocate(size);
            }
            ((Buffer) buffer.buffer).limit(data.remaining());
            ((Buffer) buffer.buffer).mark();
            buffer.buffer.put(data);
            ((Buffer) buffer.buffer).reset();
            ((LinkedList) pool.pending).add(buffer);
            pool.pendingBytes += buffer.buffer.remaining();
        }
        AudioWriterThread writer = (AudioWriterThread) audioOutput.writerThread;
        synchronized (writer.lock) {
            writer.lock.notify();
        }
        // The frame goes back through releaseFrame only after its bytes are copied.
        releaseFrame(frame);
    }

    // More input is wanted unless about 200 ms of audio is already queued.
    @Override
    public final boolean isBufferNeeded() {
        if (!endOfInput) {
            AudioOutput audioOutput = this.output;
            // 35280 pending bytes at 4 bytes per frame and 44100 Hz is 8820 frames, or 200000 us,
            // so no more input is requested.
            if ((long) ((double) (audioOutput.pool.pendingBytes / audioOutput.bytesPerFrame) / audioOutput.sampleRate * 1E06) >= 200000L) {
                return false;
            }
        }
        return true;
    }

    public AudioDecoderOutput(TaskHolder taskHolder, boolean newThread, int inputBufferSize, Headers headers) throws IOException {
        super(taskHolder, newThread, inputBufferSize, headers);
    }
}
