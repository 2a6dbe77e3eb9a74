/* Stand-in for a Google datatransport internal interface (obfuscated `b_2`, needs Google Play services) under the name the merged code uses; the merged class implements it, no member of it is called. */
package H1;

public interface b_2 {
}
