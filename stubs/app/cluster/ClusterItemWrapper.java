/* Stand-in for Google Play services internals (com.google.android.gms.maps.model.Marker / cluster item) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package app.cluster;

public class ClusterItemWrapper {
    public <T> T getItem() { return null; }
    public void select() {}
}
