/* Stand-in for Google Play services internals (obfuscated class `f_2` of com.google.android.gms.location (obfuscated: LocationServices)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package t2;

public class f_2 {
    public static void a(int p0) {}
}
