/* Stand-in for OkHttp's task runner internals (okhttp3.internal.concurrent, not public API of the served OkHttp) under the name the merged code uses; only the members the merged code touches are here. */
package app.util;

import tasks.JobQueue;

public class LogUtil {
    public static String formatDuration(long nanos) {
        // Always whole milliseconds, truncated; OkHttp's formatter picks µs, ms or s, rounds and
        // pads the text.
        return (nanos / 1000000L) + " ms";
    }

    public static void log(Object job, Object queue, String message) {
        tasks.JobQueue.logger.fine(queue + " " + message + ": " + job);
    }
}
