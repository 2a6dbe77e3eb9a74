/* Stand-in for a Play services measurement internal (com.google.android.gms.measurement.internal, needs Google Play services) under the name the merged code uses; no measurement logic is rebuilt, only the members the merged code touches are here. */
package measurement;

public class TriggerStore {
    public Object app;

    public void assertInitialized() {
    }

    public void assertOnWorker() {
    }

    public void checkThread() {
    }

    public void finish() {
    }

    public EventInterceptor interceptor;

    public void logEvent(String p0, String p1, Object p2, boolean p3, boolean p4, long p5) {
    }

    public Object pending;

    public PendingCall pendingCall;

    public void recordEvent(long p0, Object p1, String p2, String p3) {
    }

    public void setEnabled(Object p0, boolean p1) {
    }

    public void setUserProperty(long p0, long p1, String p2, String p3) {
    }

    public Object stage;

    public void validate() {
    }
}
