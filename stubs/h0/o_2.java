package h0;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Stand-in for Lottie's BaseAnimatableValue under its invented name (a holder class that R8 merged
 * with others): the held value (y, for animatable values the keyframe list), the animation built
 * from it (g; none here, subclasses build theirs), the keyframes (h) and whether the value is static
 * (i: no keyframes, or one static keyframe).
 */
public class o_2 {
    public final Object y;

    public o_2(Object value) {
        // Stored as given; Lottie wraps a lone value in one keyframe.
        this.y = value;
    }

    public Object g() {
        return null;
    }

    public List h() {
        return (List) y;
    }

    public boolean i() {
        List keyframes = (List) y;
        return keyframes.isEmpty() || (keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isStatic());
    }
}
