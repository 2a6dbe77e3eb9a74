/* Stand-in for a media player internal (obfuscated `b_2`, MediaPlayer-Extended or Play services, not served by the registry) under the name the merged code uses: a source handed to the merged class's constructor. */
package g2;

public class b_2 {
}
