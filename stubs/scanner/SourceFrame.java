/* Stand-in for barcode scanning internals (com.journeyapps.barcodescanner.SourceData) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package scanner;

public class SourceFrame {
    public android.graphics.Rect cropRect;
    public imaging.RawImage image;
    public boolean mirrored;
    public int rotation;
}
