/* Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps; needs the Play services host): the image of a marker: a drawable resource. */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
