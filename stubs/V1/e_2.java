/* Stand-in for Google Play services internals (obfuscated class `e_2` of com.google.android.gms.common.api (obfuscated: Api / ApiOptions)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package V1;

public class e_2 {
    public A2.b_2 a;
    public java.lang.Object b;
    public e_2() {}
    public e_2(A2.b_2 builder, java.lang.Object key) { a = builder; b = key; }
}
