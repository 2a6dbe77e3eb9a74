/* Stand-in for Google Play services internals (com.google.android.gms.maps.model (Marker / MarkerOptions): role `MapMarker`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package markers;

public class MapMarker extends marker.ClusterItemWrapper {
    public MapMarker() {}
    public MapMarker(binder.MarkerDelegate p0) {}
}
