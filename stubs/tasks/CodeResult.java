/* Stand-in for barcode scanning internals (ML Kit barcode result) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package tasks;

public interface CodeResult {
    default java.lang.CharSequence format(int p0) { return null; }
    default android.graphics.Rect getBounds() { return null; }
    default android.graphics.Point[] getCornerPoints() { return null; }
    default int getLevel() { return 0; }
    default java.lang.String getRawText() { return null; }
    default int getScore() { return 0; }
    default java.lang.String getText() { return null; }
}
