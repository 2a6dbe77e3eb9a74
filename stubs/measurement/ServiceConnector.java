/* Stand-in for a Play services measurement internal (com.google.android.gms.measurement.internal, needs Google Play services) under the name the merged code uses; no measurement logic is rebuilt, only the members the merged code touches are here. */
package measurement;

public class ServiceConnector {
    public Object app;

    public void assertInitialized() {
    }

    public void assertOnWorker() {
    }

    public ConnectionState buildMetadata(boolean p0) {
        return null;
    }

    public void checkThread() {
    }

    public void dispatch(Object p0) {
    }

    public ConnectionState getState(boolean p0) {
        return null;
    }

    public void handleDisconnect() {
    }

    public static void handleDisconnect(Object p0, Object p1) {
    }

    public boolean isReady() {
        return false;
    }

    public static void onServiceDisconnected(Object p0, Object p1) {
    }

    public void resetIdleTimer() {
    }

    public java.util.concurrent.ScheduledExecutorService retryExecutor;

    public void runOnService(Object p0) {
    }

    public EventSender service;

    public void validate() {
    }
}
