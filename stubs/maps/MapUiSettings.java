/* Stand-in for Google Play services internals (com.google.android.gms.maps internals (UiSettings / OnMarkerClickListener stubs): role `MapUiSettings`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package maps;

public class MapUiSettings {
    public MapUiSettings(mapsinternal.UiSettingsProxy p0) {}
}
