/* Stand-in for Google Play services internals (obfuscated class `a0_2` of com.google.android.gms.common.api.internal (obfuscated)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package W1;

public class a0_2 {
    public a0_2(int p0, t.Q_2 p1) {}
}
