/* Stand-in for Google Play services internals (com.google.android.gms.common.api.internal (GoogleApiManager / LifecycleCallback internals): role `FailedConnection`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package apiclient;

public class FailedConnection {
    public int clientId;
    public availability.ConnectionOutcome result;
}
