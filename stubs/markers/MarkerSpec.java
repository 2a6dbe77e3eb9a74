/* Stand-in for Google Play services internals (com.google.android.gms.maps.model (Marker / MarkerOptions): role `MarkerSpec`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package markers;

public class MarkerSpec {
    public int markerType;
}
