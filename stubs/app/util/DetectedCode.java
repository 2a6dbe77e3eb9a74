/* Stand-in for barcode scanning internals (ML Kit barcode result (format)) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package app.util;

public class DetectedCode {
    public android.graphics.Point[] cornerPoints;
    public java.lang.String displayValue;
    public int format;
    public java.lang.String rawValue;
    public int valueType;
}
