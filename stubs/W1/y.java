/* Stand-in for Google Play services internals (obfuscated class `y` of com.google.android.gms.common.api.internal (obfuscated)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package W1;

public class y {
    public int Z = -1;
    public java.util.Map m0 = new java.util.HashMap();
    public java.lang.Integer s0;
    public java.util.concurrent.locks.ReentrantLock y;
    public y(android.app.Activity p0, java.util.concurrent.locks.ReentrantLock p1, android.os.Looper p2, F3.d_2 p3, androidx.collection.ArrayMap p4, java.util.ArrayList p5, java.util.ArrayList p6, androidx.collection.ArrayMap p7, int p8, java.util.ArrayList p9) { y = p1; m0 = p7; }
    public static int b(java.util.Collection p0, boolean p1) { return 3; }
    public void e(int p0) {}
    public void f() {}
}
