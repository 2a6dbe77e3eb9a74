/* Stand-in for Google Play services internals (obfuscated class `b_2` of com.google.android.gms.common (obfuscated: ConnectionResult / Feature)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package U1;

public class b_2 {
    public static java.lang.Object Z;
    public boolean c() { return false; }
}
