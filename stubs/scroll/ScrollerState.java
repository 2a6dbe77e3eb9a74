package scroll;

/**
 * Stand-in for the clamped scroller of AndroidX core's AutoScrollHelper under an invented name: the
 * start, finish and last-frame times of an auto-scroll, its velocity and scale, how long it keeps
 * going after the finish (settleDelay), and its progress curve. Progress climbs from 0 to 0.5 over
 * rampMillis after the start and from 0.5 to 1 over rampMillis after the finish.
 */
public class ScrollerState {
    public long startTime;
    public long finishTime = -1L;
    public long lastTime;
    public float velocity;
    public float scale = 1.0f;
    public int settleDelay = 500;
    public int rampMillis = 500;

    public float interpolate(long now) {
        if (now < startTime) {
            return 0.0f;
        }
        if (finishTime < 0 || now < finishTime) {
            return 0.5f * Math.min(1.0f, (now - startTime) / (float) rampMillis);
        }
        return 0.5f + 0.5f * Math.min(1.0f, (now - finishTime) / (float) rampMillis);
    }
}
