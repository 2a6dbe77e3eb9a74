/* Stand-in for Google Play services internals (com.google.android.gms.maps.internal (IGoogleMapDelegate / IUiSettingsDelegate): role `MapDelegate`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package mapsinternal;

public class MapDelegate extends com.google.android.gms.internal.measurement.x_2 {
    public MapDelegate(android.os.IBinder remote, String descriptor, int kind) { super(remote, descriptor, kind); }
}
