package p1;

import java.util.List;

/**
 * Stand-in for Lottie's float keyframe animation under its invented name.
 */
public class i_2 extends e_2 {
    public i_2(List keyframes) {
        super(keyframes);
    }
}
