/* Stand-in for MediaPlayer-Extended's audio buffer queue (net.protyposis.android.mediaplayer, not served by the registry) under the name the audio code uses: free buffers for reuse, buffers waiting to be written, and the byte count waiting. */
package buffers;

import app.audio.AudioBuffer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class BufferPool {
    public List<AudioBuffer> free = new ArrayList<>();
    public List<AudioBuffer> pending = new LinkedList<>();
    public int maxBufferSize;
    public int pendingBytes;

    // A written buffer goes back to the free list unless it is smaller than buffers are now.
    public synchronized void release(AudioBuffer buffer) {
        if (buffer.buffer.capacity() >= maxBufferSize) {
            buffer.buffer.clear();
            free.add(buffer);
        }
    }

    public synchronized void clear() {
        free.addAll(pending);
        pending.clear();
        pendingBytes = 0;
    }
}
