/* Stand-in for a media player internal (obfuscated `c_2`, MediaPlayer-Extended or Play services, not served by the registry) under the name the merged code uses: a delegate that a helper is pointed at; no member of it is called. */
package g2;

public class c_2 {
}
