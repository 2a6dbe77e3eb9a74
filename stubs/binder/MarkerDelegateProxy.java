/* Stand-in for Google Play services internals (gms IInterface / Binder proxy-stub internals (maps IMarkerDelegate, zzb/zzc parcel helpers): role `MarkerDelegateProxy`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package binder;

public class MarkerDelegateProxy extends com.google.android.gms.internal.measurement.x_2 implements binder.MarkerDelegate {
    public MarkerDelegateProxy(android.os.IBinder remote, String descriptor, int kind) { super(remote, descriptor, kind); }
}
