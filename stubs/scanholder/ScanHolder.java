/* Stand-in for barcode scanning internals (camera/barcode scan state holder (library internal): role `ScanHolder`) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package scanholder;

public class ScanHolder {
    public java.lang.Object scanState;
}
