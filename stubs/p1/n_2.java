package p1;

import java.util.List;

/**
 * Stand-in for Lottie's shape keyframe animation under its invented name.
 */
public class n_2 extends e_2 {
    public n_2(List keyframes) {
        super(keyframes);
    }
}
