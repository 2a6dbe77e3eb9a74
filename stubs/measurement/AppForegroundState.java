/* Stand-in for a Play services measurement internal (com.google.android.gms.measurement.internal, needs Google Play services) under the name the merged code uses; no measurement logic is rebuilt, only the members the merged code touches are here. */
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppForegroundState {
    public final java.util.concurrent.atomic.AtomicBoolean state = new java.util.concurrent.atomic.AtomicBoolean();
}
