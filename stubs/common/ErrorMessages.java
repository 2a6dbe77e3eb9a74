/* Stand-in for Google Play services internals (com.google.android.gms.common.internal.ConnectionErrorMessages) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package common;

public class ErrorMessages {
    /**
     * Null; Play services returns text.
     */
    public static java.lang.String getErrorActionString(android.content.Context p0, int p1) { return null; }
    public static java.lang.String getErrorString(android.content.Context p0, int p1) { return null; }
    public static <T> T getMessage(android.app.Activity p0, int p1) { return null; }
}
