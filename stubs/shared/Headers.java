/* Stand-in for MediaPlayer-Extended's decoder event listener (net.protyposis.android.mediaplayer, not served by the registry) under the name the audio decoder code uses (the renamer's name, not okhttp's Headers): told when a decoder has produced a frame. */
package shared;

public interface Headers {
    void onDecodedFrame(Object decoder);
}
