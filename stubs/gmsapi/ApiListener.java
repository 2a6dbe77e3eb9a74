/* Stand-in for Google Play services internals (com.google.android.gms.common.api internals: role `ApiListener`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package gmsapi;

public interface ApiListener {
    default void onError(java.lang.Throwable p0) {}
    default void onResult(java.lang.Object p0) {}
}
