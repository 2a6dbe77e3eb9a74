/* Stand-in for Google Play services internals (obfuscated class `m_2` of com.google.android.gms.common.api.internal (obfuscated)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package W1;

public class m_2 {
    public boolean b;
    public java.lang.Object e;
    public java.lang.Object f;
    public java.lang.Object g;
    public java.lang.Object h;
    public java.lang.Object i;
    public java.lang.Object j;
    public java.lang.Object k;
    public void b() {}
    public static void g(W1.m_2 p0, int p1) {}
    public static void h(W1.m_2 p0) {}
}
