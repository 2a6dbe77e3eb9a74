/* Stand-in for a Firebase Crashlytics internal (needs Google Play services) under the name the merged code uses; no crash reporting is rebuilt: the start time and the background workers that breadcrumb lines are written on. */
package crash;

import workers.SerialWorker;

public class CrashCore {
    public static final class Workers {
        public final SerialWorker common = new SerialWorker();
    }

    public final long startTimeMillis = System.currentTimeMillis();
    public final Workers backgroundWorkers = new Workers();
    public final StringBuilder log = new StringBuilder();
}
