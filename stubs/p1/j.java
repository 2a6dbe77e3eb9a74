package p1;

import java.util.List;

/**
 * Stand-in for one of Lottie's point-like keyframe animations under its invented name; kind says
 * which value it animates (0 point, 1 scale, 2 gradient).
 */
public class j extends e_2 {
    public final int kind;

    public j(int kind, List keyframes) {
        super(keyframes);
        this.kind = kind;
    }
}
