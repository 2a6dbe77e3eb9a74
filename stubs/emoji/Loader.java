package emoji;

/**
 * Stand-in for the metadata loader of AndroidX emoji2 (EmojiCompat.MetadataRepoLoader) under an
 * invented name: start loading, reporting to the callback.
 */
public interface Loader {
    void load(LoaderCallback callback);
}
