/* Stand-in for Google Play services internals (com.google.android.gms.common.GoogleApiAvailability internals: role `ConnectionOutcome`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package availability;

public class ConnectionOutcome {
    public int errorCode;
    public android.app.PendingIntent resolution;
    /**
     * Always false here, even with a resolution set; ConnectionResult gives true when an error
     * code and a resolution are present.
     */
    public boolean hasResolution() { return false; }
}
