/* Stand-in for Google Play services internals (com.google.android.gms.common.internal (GmsClient / service proxy): role `ResultBinder`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package gmsclient;

public class ResultBinder {
    public ResultBinder(int p0, tasks.TaskSource p1) {}
}
