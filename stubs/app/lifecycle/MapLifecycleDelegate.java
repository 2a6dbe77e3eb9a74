/* Stand-in for Google Play services internals (com.google.android.gms.maps.MapView internal lifecycle delegate (mapView.x.delegate)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package app.lifecycle;

public class MapLifecycleDelegate {
}
