package emoji;

/**
 * Stand-in for AndroidX emoji2's font-request config under an invented name: the loader that fetches
 * the emoji font.
 */
public class FontRequestHolder {
    public final Object loader;

    public FontRequestHolder(Loader loader) {
        this.loader = loader;
    }
}
