/* Stand-in for Google Play services Location (com.google.android.gms:play-services-location; needs the Play services host): the entry point to the fused location client. */
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
