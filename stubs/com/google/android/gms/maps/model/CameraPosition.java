/* Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps; needs the Play services host): where the map camera looks and at what zoom. */
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
