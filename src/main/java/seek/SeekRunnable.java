package seek;

import com.evrilin.achievementmissionlogin.DrawEditorActivity;

/**
 * Moves the draw editor's video to a position in milliseconds (kind 4), posted from its seek bar.
 */
public final class SeekRunnable implements Runnable {
    public final int kind;
    public final DrawEditorActivity activity;
    /**
     * Fixed when the runnable is made, so a later seek bar move needs a new runnable.
     */
    public final int positionMs;

    public SeekRunnable(DrawEditorActivity activity, int positionMs, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.positionMs = positionMs;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                // Every kind takes this path.
                this.activity.videoView.seekTo(this.positionMs);
        }
    }
}
