/* Stand-in for Google Play services internals (obfuscated class `c_2` of com.google.android.gms.auth.api.signin (obfuscated: GoogleSignInOptions)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package A2;

public class c_2 {
    public static A2.b_2 a;
    public static V1.e_2 b;
}
