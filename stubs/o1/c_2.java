package o1;

/**
 * Stand-in for Lottie's Content interface under its invented name: drawable content built from a
 * content model.
 */
public interface c_2 {
}
