/* Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps; needs the Play services host): makes marker images. */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
