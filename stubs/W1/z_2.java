/* Stand-in for Google Play services internals (obfuscated class `z_2` of com.google.android.gms.common.api.internal (obfuscated)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package W1;

public interface z_2 {
    default void a(android.os.Bundle p0) {}
    default void i(int p0) {}
}
