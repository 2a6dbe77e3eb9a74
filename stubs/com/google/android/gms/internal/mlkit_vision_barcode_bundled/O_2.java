/* Stand-in for barcode scanning internals (ML Kit barcode bundled guava (obfuscated UnmodifiableListIterator)) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class O_2 {
    public O_2(int p0) {}

    /** The iterators built on this class are read-only. */
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
