/* Stand-in for a MediaPlayer-Extended listener interface (net.protyposis.android.mediaplayer, obfuscated `n_2`, not served by the registry) under the name the merged code uses; the merged class implements it, no member of it is called. */
package m6;

public interface n_2 {
}
