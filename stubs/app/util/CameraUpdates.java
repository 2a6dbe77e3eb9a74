/* Stand-in for the camera stack (CameraX / camera2) internals (com.google.android.gms.maps.CameraUpdateFactory (newLatLng/newLatLngZoom)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package app.util;

public class CameraUpdates {
}
