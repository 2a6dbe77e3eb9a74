/* Stand-in for a Firebase Crashlytics internal (needs Google Play services) under the name the merged code uses; no crash reporting is rebuilt: waits, with a time limit, for a pending task to finish. */
package crash;

import async.PendingTask;

import java.util.concurrent.TimeUnit;

public final class TaskWaiter {
    private TaskWaiter() {
    }

    public static Object await(PendingTask task) throws Exception {
        return task.future.get(4, TimeUnit.SECONDS);
    }
}
