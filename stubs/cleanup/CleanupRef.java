/* Stand-in for barcode scanning internals (ML Kit / gms CloseGuard-style cleaner internals: role `CleanupRef`) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package cleanup;

public class CleanupRef extends java.lang.ref.PhantomReference {
    public java.lang.Object action;
    public java.util.Set refs = new java.util.HashSet();
    public CleanupRef(Object referent, java.lang.ref.ReferenceQueue queue) { super(referent, queue); }
    public void clear() {}
}
