package emoji;

import java.util.concurrent.Executor;

/**
 * Stand-in for the font-request loader of AndroidX emoji2 (FontRequestEmojiCompatConfig's loader)
 * under an invented name: the lock guarding it and the executor it loads on. Without a font
 * provider there is nothing to load, so load reports that as a failure.
 */
public class FontLoader implements Loader {
    public final Object lock = new Object();
    public Executor executor;

    @Override
    public void load(LoaderCallback callback) {
        callback.onFailed(new IllegalStateException("No emoji font to load"));
    }
}
