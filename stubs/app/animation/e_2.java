package app.animation;

import java.util.List;

/**
 * Stand-in for Lottie's AnimatableValue interface under its invented name: build the animation (g),
 * the keyframes (h) and whether the value is static (i).
 */
public interface e_2 {
    p1.e_2 g();

    List h();

    boolean i();
}
