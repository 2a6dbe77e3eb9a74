/* Stand-in for Google Play services internals (obfuscated class `b_2` of com.google.android.gms.auth.api.signin (obfuscated: GoogleSignInOptions)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package A2;

public class b_2 {
    public V1.c_2 a(android.app.Activity p0, android.os.Looper p1, F3.d_2 p2, java.lang.Object p3, W1.Y_2 p4, W1.Y_2 p5) { return new V1.c_2(); }
}
