/* Stand-in for Google Play services internals (com.google.android.gms.location.LocationCallback (onLocationResult)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package appcallbacks;

public interface LocationResultHandler {
    default void onLocationResult(appcallbacks.ValueLink p0) {}
}
