/* Stand-in for Google Play services internals (obfuscated class `K_2` of com.google.android.gms.common.api.internal (obfuscated)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package W1;

public interface K_2 {
    default void r(U1.b_2 p0) {}
}
