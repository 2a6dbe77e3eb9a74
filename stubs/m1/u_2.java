package m1;

/**
 * Stand-in for Lottie's LottieDrawable under its invented name, as a content model receives it.
 */
public class u_2 {
}
