/* Stand-in for Google Play services internals (com.google.android.gms.common.internal (GmsClient / service proxy): role `ServiceProxy`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package gmsclient;

public class ServiceProxy {
    public android.os.Parcel b() { return null; }
    public void d(android.os.Parcel p0, int p1) {}
}
