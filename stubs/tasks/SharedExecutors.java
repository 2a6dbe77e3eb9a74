/* Stand-in for Google Play services internals (com.google.android.gms.tasks.TaskExecutors (immediate)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package tasks;

public class SharedExecutors {
    public static final executor.TaskExecutor immediate = new executor.TaskExecutor();
}
