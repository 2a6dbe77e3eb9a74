package p1;

import java.util.List;

/**
 * Stand-in for one of Lottie's numeric keyframe animations under its invented name; kind says which
 * value it animates (0 float, 1 integer, 2 colour).
 */
public class f_2 extends e_2 {
    public final int kind;

    public f_2(int kind, List keyframes) {
        super(keyframes);
        this.kind = kind;
    }
}
