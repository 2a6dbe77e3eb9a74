/* Stand-in for a Kotlin string template the merged code calls under this name: the number between a prefix and a suffix. */
package platform;

public class NumberFormatHelper {
    public static java.lang.String wrapNumber(int p0, java.lang.String p1, java.lang.String p2) { return p1 + p0 + p2; }
}
