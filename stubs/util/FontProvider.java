package util;

import android.content.Context;

import emoji.FontRequestHolder;

/**
 * Stand-in for the default font-request factory of AndroidX emoji2 (DefaultEmojiCompatConfig) under
 * an invented name: it finds the system's downloadable-font provider for emoji. No such provider is
 * installed where this app runs here, so it reports none (null), as the real factory does on a
 * device without one.
 */
public final class FontProvider {
    private FontProvider() {
    }

    public static FontRequestHolder create(Context context) {
        return null;
    }
}
