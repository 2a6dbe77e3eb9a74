package u0;

/**
 * Stand-in for AndroidX core's differential motion fling target (DifferentialMotionFlingTarget) under
 * its invented name: start a fling at a velocity (n), stop it (C) and the scaled scroll factor (A).
 */
public interface n_2 {
    boolean n(float velocity);

    void C();

    float A();
}
