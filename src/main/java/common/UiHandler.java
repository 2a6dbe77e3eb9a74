package common;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler of the draw editor's playback runnables and stroke ticks; it runs them on the main thread whatever thread
 * made it. The kind only tells its owners apart.
 */
public final class UiHandler extends Handler {
    public final int kind;

    public UiHandler(int kind) {
        // The creating thread needs no looper of its own, because the main looper is passed
        // explicitly.
        super(Looper.getMainLooper());
        this.kind = kind;
    }
}
