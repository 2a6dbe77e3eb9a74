/* Stand-in for Google Play services internals (com.google.android.gms.location.LocationServices (obfuscated; a = API)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package t2;

public class b_2 {
    public static V1.e_2 a = new V1.e_2(new A2.b_2(), "LocationServices.API");
}
