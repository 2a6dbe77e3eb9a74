package imagecache;

/**
 * Stand-in for the main-thread key builder of Picasso's internal Utils under an invented name: one
 * reusable StringBuilder for building cache keys on the main thread.
 */
public final class CacheUtils {
    public static final StringBuilder BUILDER = new StringBuilder();

    private CacheUtils() {
    }
}
