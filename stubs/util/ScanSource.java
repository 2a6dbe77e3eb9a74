/* Stand-in for barcode scanning internals (ML Kit scan source) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package util;

public class ScanSource {
    public java.lang.String nextSessionId() { return null; }
}
