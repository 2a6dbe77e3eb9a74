/* Stand-in for Google Play services internals (com.google.android.gms.common.api internals: role `RemoteTask`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package gmsapi;

public interface RemoteTask {
    default void writeToParcel(java.lang.Object p0, java.lang.Object p1) {}
}
