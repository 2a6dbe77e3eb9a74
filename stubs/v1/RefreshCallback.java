/* Stand-in for barcode scanning internals (ML Kit / camera detection callback (obfuscated package v1)) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package v1;

public class RefreshCallback {
    public java.lang.Object owner;
}
