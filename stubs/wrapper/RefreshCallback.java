/* Stand-in for Google Play services internals (gms PackageManager wrapper (getPackageInfo)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package wrapper;

public class RefreshCallback {
    public <T> T getPackageInfo(int p0, java.lang.String p1) { return null; }
}
