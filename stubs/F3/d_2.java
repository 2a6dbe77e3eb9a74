/* Stand-in for Google Play services internals (obfuscated class `d_2` of com.google.android.gms (obfuscated; sign-in / base client)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package F3;

public class d_2 {
    public java.lang.Object Y = new java.util.HashMap();
    public d_2(java.util.Set p0, androidx.collection.ArrayMap p1, java.lang.String p2, java.lang.String p3, A2.a_2 p4) {}
}
