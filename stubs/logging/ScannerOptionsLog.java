/* Stand-in for barcode scanning internals (ML Kit's builder of the scanner-options part of a logging event) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package logging;

public class ScannerOptionsLog {
    public final int kind;
    public final boolean flag;
    public java.lang.Object value;

    public ScannerOptionsLog(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
