package p1;

import java.util.Collections;

/**
 * Stand-in for Lottie's split-dimension path animation under its invented name: a point animated by
 * separate x and y animations, which follow its progress.
 */
public class o_2 extends e_2 {
    public final e_2 x;
    public final e_2 y;

    public o_2(e_2 x, e_2 y) {
        super(Collections.emptyList());
        this.x = x;
        this.y = y;
    }

    @Override
    public void setProgress(float progress) {
        super.setProgress(progress);
        x.setProgress(progress);
        y.setProgress(progress);
    }
}
