/* Stand-in for barcode scanning internals (com.journeyapps.barcodescanner.SourceData / zxing PlanarYUVLuminanceSource) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package imaging;

public class RawImage {
    public byte[] data;
    public int height;
    public int width;
    public RawImage(byte[] p0, int p1, int p2) {}
}
