/* Stand-in for a Firebase Crashlytics internal (needs Google Play services) under the name the merged code uses; no crash reporting is rebuilt: runs submitted tasks one after another on a single background thread. */
package workers;

import async.PendingTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class SerialWorker {
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public PendingTask tail = new PendingTask();

    public Future<?> submit(Runnable task) {
        return executor.submit(task);
    }
}
