/* Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps; needs the Play services host): the map controls switched on or off. */
package com.google.android.gms.maps;

/**
 * No getters here, unlike Maps' UiSettings.
 */
public final class UiSettings {
    private boolean zoomControlsEnabled;
    private boolean compassEnabled;
    private boolean myLocationButtonEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

}
