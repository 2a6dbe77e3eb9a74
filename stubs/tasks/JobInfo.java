/* Stand-in for OkHttp's task runner internals (okhttp3.internal.concurrent, not public API of the served OkHttp) under the name the merged code uses; only the members the merged code touches are here. */
package tasks;

public class JobInfo {
    public String name;

    public JobQueue owner;
}
