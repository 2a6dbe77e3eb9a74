/* Stand-in for barcode scanning internals (ML Kit barcode logging request) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package logging;

public class BarcodeRequest implements java.lang.Runnable {
    public BarcodeRequest(util.ScanSource p0, apiclient.EventPayload p1, util.BarcodeEvent p2, java.lang.String p3, int p4, boolean p5) {}
    public void run() {}
}
