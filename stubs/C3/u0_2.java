/* Stand-in for Google Play services internals (obfuscated class `u0_2` of gms / firebase internal (obfuscated)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package C3;

public class u0_2 {
    public static void f(java.lang.String p0, java.lang.String p1, java.lang.Throwable p2) {}
}
