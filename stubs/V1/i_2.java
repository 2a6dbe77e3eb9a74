/* Stand-in for Google Play services internals (obfuscated class `i_2` of com.google.android.gms.common.api (obfuscated: Api / ApiOptions)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package V1;

public interface i_2 {
    default void J(android.os.Bundle p0) {}
    default void b(int p0) {}
    default void d(U1.b_2 p0) {}
}
