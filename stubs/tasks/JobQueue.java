/* Stand-in for OkHttp's task runner internals (okhttp3.internal.concurrent, not public API of the served OkHttp) under the name the merged code uses; only the members the merged code touches are here. */
package tasks;

import java.util.logging.Logger;

public class JobQueue {
    public ScheduledJob awaitJob() {
        return queue.poll();
    }

    public Object backend;

    public static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger(JobQueue.class.getName());

    public final java.util.ArrayDeque<ScheduledJob> queue = new java.util.ArrayDeque<>();

    public static void runJob(JobQueue queue, ScheduledJob job) {
        job.run();
    }

    public Backend scheduler;

    public static final class Backend {
        public final Object executor;

        public Backend(Object executor) {
            this.executor = executor;
        }
    }
}
