package p1;

import java.util.List;

/**
 * Stand-in for Lottie's BaseKeyframeAnimation under its invented name: an animation over a list of
 * keyframes, with its current progress (0 to 1).
 */
public class e_2 {
    public final List keyframes;
    public float progress;

    public e_2(List keyframes) {
        this.keyframes = keyframes;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
