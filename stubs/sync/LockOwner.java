/* Stand-in for barcode scanning internals (library lock owner (camera/zxing internal): role `LockOwner`) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package sync;

public class LockOwner {
    public java.lang.Object lock;
}
