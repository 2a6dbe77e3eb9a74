/* Stand-in for barcode scanning internals (ML Kit barcode detection callback: role `DetectionCallback`) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package detection;

public class DetectionCallback {
    public DetectionCallback(java.lang.Object p0, int p1) {}
}
