/* Stand-in for a Play services measurement internal (com.google.android.gms.measurement.internal, needs Google Play services) under the name the merged code uses; no measurement logic is rebuilt, only the members the merged code touches are here. */
package measurement;

public class SessionManager {
    public SessionManager() {
    }

    public SessionManager(Object p0, int p1) {
    }

    public void init() {
    }

    public void resetSession() {
    }
}
