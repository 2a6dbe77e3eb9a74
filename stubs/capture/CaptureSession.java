/* Stand-in for barcode scanning internals (com.journeyapps.barcodescanner.DecoderThread / CaptureManager state) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package capture;

public class CaptureSession {
    public com.journeyapps.barcodescanner.CaptureActivity activity;
    public boolean hasImage;
    public void finish() {}
}
