/* Stand-in for a Play services measurement internal (com.google.android.gms.measurement.internal, needs Google Play services) under the name the merged code uses; no measurement logic is rebuilt, only the members the merged code touches are here. */
package calls;

public class ServiceCallTask {
    public ServiceCallTask() {
    }

    public ServiceCallTask(Object p0, Object p1, Object p2, int p3) {
    }
}
