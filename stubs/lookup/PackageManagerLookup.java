/* Stand-in for Google Play services internals (gms PackageManager wrapper (Wrappers.packageManager): role `PackageManagerLookup`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package lookup;

public class PackageManagerLookup {
    public static wrapper.RefreshCallback get(android.content.Context p0) { return null; }
}
