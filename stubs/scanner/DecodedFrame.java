/* Stand-in for barcode scanning internals (com.journeyapps.barcodescanner.SourceData) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package scanner;

public class DecodedFrame {
    public com.google.zxing.Result result;
    public java.lang.Object source;
}
