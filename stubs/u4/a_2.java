/* Stand-in for an obfuscated library-internal feature check under the name the merged code uses: answers whether the thick variant is enabled (off here, as no remote flags are read). */
package u4;

public final class a_2 {
    private a_2() {
    }

    public static boolean c() {
        return false;
    }
}
