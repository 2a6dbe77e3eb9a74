/* Stand-in for barcode scanning internals (com.journeyapps.barcodescanner.Decoder) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package scanner;

public class FrameDecoder {
    public java.util.ArrayList<com.google.zxing.ResultPoint> possiblePoints = new java.util.ArrayList<>();
    public com.google.zxing.MultiFormatReader reader;
    public com.google.zxing.BinaryBitmap toBinaryImage(com.google.zxing.PlanarYUVLuminanceSource p0) { return null; }
}
