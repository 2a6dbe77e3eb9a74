/* Stand-in for Google Play services internals (com.google.android.gms.common.api.internal (GoogleApiManager / LifecycleCallback internals): role `CallbackRunner`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package apiclient;

public class CallbackRunner {
    public void cancel(java.lang.Object p0) {}
}
