/* Stand-in for a Google datatransport module holder (obfuscated `c_2`, needs Google Play services) under the name the merged code uses: holds the clock handed to the components it makes. */
package h4;

public class c_2 {
    public final Object x;

    public c_2(T3.b_2 clock) {
        this.x = clock;
    }
}
