/* Stand-in for barcode scanning internals (ML Kit barcode logging event enum (ON_DEVICE_BARCODE_CLOSE)) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package util;

public class BarcodeEvent {
    public static util.BarcodeEvent ON_DEVICE_BARCODE_CLOSE;
}
