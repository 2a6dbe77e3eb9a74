/*
 * Plain record of one decoded output buffer: codec buffer index, bytes, timestamp and stream
 * flags, with a toString for logging.
 */
package app.audio;

import java.nio.ByteBuffer;

public final class FrameInfo {
    public int bufferIndex;
    public boolean endOfStream;
    public ByteBuffer data;
    public boolean representationChanged;
    public long presentationTimeUs;

    @Override
    public final String toString() {
        return "FrameInfo{buffer=" + this.bufferIndex + ", data=" + this.data + ", presentationTimeUs=" + this.presentationTimeUs + ", endOfStream=" + this.endOfStream + ", representationChanged=" + this.representationChanged + "}";
    }
}
