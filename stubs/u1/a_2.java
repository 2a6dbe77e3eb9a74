package u1;

/**
 * Stand-in for Lottie's BaseLayer under its invented name, as a content model receives it.
 */
public class a_2 {
}
