/*
 * Consumer thread for the audio queue: it blocks while paused, takes the oldest pending
 * AudioBuffer from the output's pool, copies it into a reusable array, writes that to the output's
 * track and returns the buffer to the pool. AudioDecoderOutput fills the queue and notifies lock.
 */
package app.audio;

import buffers.BufferPool;

import java.nio.ByteBuffer;
import java.util.LinkedList;

public final class AudioWriterThread extends Thread {
    public final AudioOutput output;
    public final Object lock = new Object();
    /**
     * Starts paused; the loop waits on this thread's own monitor until paused is cleared and the
     * thread is notified.
     */
    public boolean paused = true;

    public AudioWriterThread(AudioOutput output) {
        super("c");
        this.output = output;
    }

    @Override
    public final void run() {
        while (!isInterrupted()) {
            try {
                synchronized (this) {
                    while (paused) {
                        wait();
                    }
                }

                // Wait until a pending buffer is queued in the pool.
                AudioBuffer buffer;
                // Polling while holding lock means the producer's notify, also taken under lock,
                // cannot land between an empty poll and wait.
                synchronized (this.lock) {
                    for (;;) {
                        BufferPool pool = this.output.pool;
                        synchronized (pool) {
                            buffer = (AudioBuffer) ((LinkedList) pool.pending).poll();
                            if (buffer != null) {
                                pool.pendingBytes -= buffer.buffer.remaining();
                            }
                        }
                        if (buffer != null) break;
                        this.lock.wait();
                    }
                }

                AudioOutput output = this.output;
                ByteBuffer buf = buffer.buffer;
                output.getClass();
                int size = buf.remaining();
                byte[] bytes = output.bytes;
                // The array only grows, so one allocation serves every later buffer of equal or
                // smaller size.
                if (bytes == null || bytes.length < size) {
                    output.bytes = new byte[size];
                }
                buf.get(output.bytes, 0, size);
                output.track.write(output.bytes, 0, size);

                this.output.pool.release(buffer);
            } catch (InterruptedException e) {
                // Catching the exception clears the interrupt flag, so it is set again to end the
                // loop.
                this.interrupt();
            }
        }
    }
}
