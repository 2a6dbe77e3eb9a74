/* Stand-in for Google Play services internals (obfuscated class `d_2` of com.google.android.gms.tasks (obfuscated: Task impl / OnCompleteListener)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package D2;

public interface d_2 {
    default void E(D2.o_2 p0) {}
}
