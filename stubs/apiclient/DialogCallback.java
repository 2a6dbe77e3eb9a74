/* Stand-in for Google Play services internals (com.google.android.gms.common.api.internal (GoogleApiManager / LifecycleCallback internals): role `DialogCallback`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package apiclient;

public class DialogCallback {
    public DialogCallback(java.lang.Object p0, android.app.AlertDialog p1) {}
}
