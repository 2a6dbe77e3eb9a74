/*
 * Mutable holder for one pooled byte buffer of decoded audio.
 */
package app.audio;

import java.nio.ByteBuffer;

public final class AudioBuffer {
    public ByteBuffer buffer;
}
