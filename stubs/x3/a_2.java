/* Stand-in for Google Play services internals (obfuscated class `a_2` of gms / firebase internal (obfuscated)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package x3;

public interface a_2 {
    default W1.a0_2 a() { return null; }
    default void o(android.os.Bundle p0) {}
}
