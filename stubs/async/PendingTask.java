/* Stand-in for a Firebase Crashlytics internal (needs Google Play services) under the name the merged code uses; no crash reporting is rebuilt: a task that runs after the one before it, on the given executor. */
package async;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class PendingTask {
    public final CompletableFuture<Object> future;

    public PendingTask() {
        this(CompletableFuture.completedFuture(null));
    }

    public PendingTask(CompletableFuture<Object> future) {
        this.future = future;
    }

    // The next step runs once this one has finished, whatever its outcome.
    public PendingTask chain(Object executor, Object step) {
        return new PendingTask(future.handleAsync((value, error) -> {
            if (step instanceof Runnable) {
                ((Runnable) step).run();
            }
            return null;
        }, (Executor) executor));
    }
}
