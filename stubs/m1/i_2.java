package m1;

/**
 * Stand-in for Lottie's LottieComposition under its invented name, as a content model receives it.
 */
public class i_2 {
}
