/* Stand-in for Google Play services internals (gms internal parcel helper (zzc: writeStrongBinder/writeParcelable) - same as binder.ParcelCodec; NOT app.util.ParcelWriter (SafeParcelWriter, different signatures)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package parcels;

public class ParcelWriter {
    public static void writeBinder(android.os.Parcel p0, java.lang.Object p1) {}
    public static void writeParcelable(android.os.Parcel p0, java.lang.Object p1) {}
}
