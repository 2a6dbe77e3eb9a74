/* Stand-in for barcode scanning internals (com.google.mlkit.vision.barcode.BarcodeScanner impl) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package barcode;

public class BarcodeScanner {
    public java.util.concurrent.atomic.AtomicBoolean closing = new java.util.concurrent.atomic.AtomicBoolean();
    public java.lang.Object options;
    public java.util.concurrent.atomic.AtomicInteger pending = new java.util.concurrent.atomic.AtomicInteger();
    public static java.lang.Object released;
    public util.ScanSource scanSource;
    public Sink sink;
    public boolean thickClient;

    /** The scanner's native sink; closing it does not fail. */
    public interface Sink {
        void close();
    }
}
