/* Stand-in for barcode scanning internals (ML Kit barcode format converter) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package barcode;

public class FormatConverter {
    public static <T> T convert(java.lang.Object p0) { return null; }
}
