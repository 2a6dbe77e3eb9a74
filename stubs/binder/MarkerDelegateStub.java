/* Stand-in for Google Play services internals (gms IInterface / Binder proxy-stub internals (maps IMarkerDelegate, zzb/zzc parcel helpers): role `MarkerDelegateStub`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package binder;

public class MarkerDelegateStub {
    public static int loaded;
}
