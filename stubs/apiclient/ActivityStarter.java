/* Stand-in for Google Play services internals (com.google.android.gms.common.api.internal (GoogleApiManager / LifecycleCallback internals): role `ActivityStarter`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package apiclient;

public class ActivityStarter {
    public void startActivityForResult(android.content.Intent p0, int p1) {}
}
