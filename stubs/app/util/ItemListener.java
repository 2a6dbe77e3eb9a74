/* Stand-in for barcode scanning internals (superclass of ImmutableEntry (guava/ML Kit AbstractMapEntry) misnamed) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package app.util;

public class ItemListener {
    public ItemListener(int p0) {}
}
