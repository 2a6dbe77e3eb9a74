/* Stand-in for Google Play services internals (com.google.android.gms.common.GoogleApiAvailability internals: role `AvailabilityChecker`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package availability;

public class AvailabilityChecker {
    public static java.lang.Object REQUIRED_VERSION;
    /**
     * Always 0 (success) here, whatever is installed on the device.
     */
    public int checkAvailability(android.content.Context p0, java.lang.Object p1) { return 0; }
    public android.content.Intent getErrorResolutionIntent(android.content.Context p0, java.lang.Object p1, int p2) { return null; }
}
