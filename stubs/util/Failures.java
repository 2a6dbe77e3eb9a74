/* Stand-in for Google Play services internals (com.google.android.gms.tasks.Tasks.forException) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package util;

public class Failures {
    public static <T> T of(java.lang.Exception p0) { return null; }
}
