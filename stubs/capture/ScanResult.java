/* Stand-in for barcode scanning internals (com.journeyapps.barcodescanner.BarcodeResult) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package capture;

public class ScanResult {
    public capture.Frame frame;
    public com.google.zxing.Result result;
}
