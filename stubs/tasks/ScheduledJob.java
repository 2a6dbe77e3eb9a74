/* Stand-in for OkHttp's task runner internals (okhttp3.internal.concurrent, not public API of the served OkHttp) under the name the merged code uses; only the members the merged code touches are here. */
package tasks;

public class ScheduledJob {
    public Runnable action;

    public JobInfo jobInfo;

    public void run() {
        if (action != null) {
            action.run();
        }
    }
}
