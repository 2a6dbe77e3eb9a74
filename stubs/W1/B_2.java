/* Stand-in for Google Play services internals (obfuscated class `B_2` of com.google.android.gms.common.api.internal (obfuscated)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package W1;

public class B_2 {
    public java.util.concurrent.locks.Lock b;
    public java.util.concurrent.locks.Condition c;
    public java.lang.Object d;
    public java.lang.Object e;
    public java.util.Map g = new java.util.HashMap();
    public java.lang.Object i;
    public java.lang.Object j;
    public java.lang.Object k;
    public W1.v_2 l;
    public W1.B_2.Pending n;
    public <T> T b(int p0) { return null; }
    public static class Pending {
        public java.util.Set n0 = new java.util.HashSet();
    }
}
