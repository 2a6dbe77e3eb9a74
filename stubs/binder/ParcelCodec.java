/* Stand-in for Google Play services internals (gms IInterface / Binder proxy-stub internals (maps IMarkerDelegate, zzb/zzc parcel helpers): role `ParcelCodec`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package binder;

public class ParcelCodec {
    public static int ready;
    /**
     * Nothing is written to the parcel here.
     */
    public static void writeBinder(android.os.Parcel p0, java.lang.Object p1) {}
    public static void writeParcelable(android.os.Parcel p0, markers.MarkerSpec p1) {}
}
