/* Stand-in for barcode scanning internals (com.google.common.base.Preconditions index message helper (ML Kit bundled guava)) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package app.util;

public class IndexMessages {
    /**
     * Unlike Guava, a negative index also gets this greater-than-size text, not the
     * must-not-be-negative one.
     */
    public static java.lang.String positionMessage(java.lang.String p0, int p1, int p2) { return p0 + " (" + p1 + ") must not be greater than size (" + p2 + ")"; }
}
