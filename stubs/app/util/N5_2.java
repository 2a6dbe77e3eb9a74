/* Stand-in for an obfuscated library class (a wrapper of a request holder) under the name the merged code uses. */
package app.util;

public class N5_2 {
    public final M5_2 request;

    public N5_2(M5_2 request) {
        this.request = request;
    }
}
