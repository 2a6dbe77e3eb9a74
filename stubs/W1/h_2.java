/* Stand-in for Google Play services internals (obfuscated class `h_2` of com.google.android.gms.common.api.internal (obfuscated)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package W1;

public class h_2 {
    public h_2(java.lang.Object p0, java.lang.String p1) {}
}
