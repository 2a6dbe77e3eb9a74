/* Stand-in for Google Play services internals (com.google.android.gms.common.GoogleApiAvailability internals: role `AvailabilityHolder`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package availability;

public class AvailabilityHolder {
    public static availability.AvailabilityChecker instance;
}
