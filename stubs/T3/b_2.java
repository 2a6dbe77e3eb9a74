/* Stand-in for Google datatransport's clock (com.google.android.datatransport.runtime.time.Clock, obfuscated `b_2`, needs Google Play services) under the name the merged code uses: the current time in milliseconds. */
package T3;

public interface b_2 {
    long a();
}
