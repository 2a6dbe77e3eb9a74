/* Stand-in for Google Play services internals (com.google.android.gms.tasks.Continuation impl (crashlytics worker chain)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package api;

public class TaskContinuation {
    public TaskContinuation(java.lang.Object p0, int p1) {}
}
