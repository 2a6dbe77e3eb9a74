/* Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps; needs the Play services host): a marker on the map; it keeps what the code sets on it. */
package com.google.android.gms.maps.model;

public final class Marker {
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;
    private Object tag;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.title = options.title;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Only sets a flag; Maps displays the window.
     */
    public void showInfoWindow() {
        infoWindowShown = true;
    }

}
