/* Stand-in for a Google datatransport runtime internal made from a clock (obfuscated `l_2`, needs Google Play services) under the name the merged code uses; no transport logic is rebuilt. */
package e4;

public class l_2 {
    public final T3.b_2 clock;

    public l_2(T3.b_2 clock) {
        this.clock = clock;
    }
}
