/* Stand-in for barcode scanning internals (guava/ML Kit ImmutableList (ListIndexIterator owner)) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package app.util;

public class ModelAUpper {
    public java.lang.Object get(int p0) { return null; }
    /**
     * size is always 0 and get gives null here, where an empty ImmutableList's get throws.
     */
    public int size() { return 0; }
}
