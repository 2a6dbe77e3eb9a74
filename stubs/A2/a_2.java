/* Stand-in for Google Play services internals (com.google.android.gms.auth.api.signin.GoogleSignInOptions (obfuscated; b = DEFAULT_SIGN_IN)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package A2;

public class a_2 {
    public static A2.a_2 b;
}
