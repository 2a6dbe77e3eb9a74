/* Stand-in for Google Play services internals (com.google.android.gms.location.LocationResult (parameter of LocationCallback.onLocationResult; body casts target to LocationResult)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package appcallbacks;

public class ValueLink {
    public java.lang.Object value;
    public ValueLink(Object value) { this.value = value; }
}
