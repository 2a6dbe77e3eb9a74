/* Stand-in for a MediaPlayer-Extended event (net.protyposis.android.mediaplayer, obfuscated `q_2`, not served by the registry) under the name the merged code uses: forwarded to a listener as it is. */
package m6;

public class q_2 {
}
