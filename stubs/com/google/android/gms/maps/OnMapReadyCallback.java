/* Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps; needs the Play services host): told when the map can be used. */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
