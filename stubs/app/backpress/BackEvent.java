package app.backpress;

/**
 * Stand-in for AndroidX activity's BackEventCompat under an invented name: one step of a predictive
 * back gesture, its touch position, progress (0 to 1) and the edge it started from.
 */
public class BackEvent {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }
}
