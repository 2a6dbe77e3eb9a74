/* Stand-in for Google Play services internals (gms LifecycleCallback (started flag) misnamed) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package apiclient;

public class ItemListener {
    public availability.ErrorDialogHelper availability;
    public java.util.concurrent.atomic.AtomicReference failure = new java.util.concurrent.atomic.AtomicReference();
    public java.lang.Object host;
    public boolean started;
    public android.app.Activity getActivity() { return null; }
    public void handleFailure(availability.ConnectionOutcome p0, int p1) {}
}
