/* Stand-in for Google Play services internals (obfuscated class `b_2` of gms / firebase internal (obfuscated)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package q3;

public class b_2 {
    public <T> T a(java.lang.String p0, java.lang.String p1, android.os.Bundle p2) { return null; }
}
