/* Stand-in for MediaPlayer-Extended (net.protyposis.android.mediaplayer) (not served by the registry): a source of media to play. */
package net.protyposis.android.mediaplayer;

public interface MediaSource {
}
