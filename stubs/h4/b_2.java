/* Stand-in for Google datatransport's injection factory (obfuscated `b_2`, a provider of one value, needs Google Play services) under the name the merged code uses. */
package h4;

public interface b_2 {
    Object get();
}
