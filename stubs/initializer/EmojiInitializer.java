package initializer;

import android.content.Context;

/**
 * Stand-in for AndroidX emoji2's background initializer (EmojiCompatInitializer's loader) under an
 * invented name: the application context it loads with.
 */
public class EmojiInitializer {
    public final Context context;

    public EmojiInitializer(Context context) {
        this.context = context.getApplicationContext();
    }
}
