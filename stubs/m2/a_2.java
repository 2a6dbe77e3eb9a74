/* Stand-in for Google Play services internals (obfuscated class `a_2` of com.google.android.gms internal (obfuscated)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package m2;

public class a_2 extends V1.h_2 {
    public static V1.e_2 i;
    public a_2(android.app.Activity p0, java.lang.Object p1, V1.e_2 p2, V1.a_2 p3, V1.g_2 p4) {}
}
