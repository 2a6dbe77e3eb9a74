package util;

/**
 * Stand-in for EmojiCompat's metadata-loader callback (MetadataRepoLoaderCallback) under an invented
 * name: told when loading the emoji font failed.
 */
public interface InitCallback {
    void onFailed(Throwable error);
}
