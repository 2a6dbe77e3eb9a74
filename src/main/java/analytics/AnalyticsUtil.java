package analytics;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Iterator;

/**
 * Shared static helpers that the build tool pulled out of many classes: string and StringBuilder
 * concatenation, handing a string to a Handler in a Message, and a preferences write.
 */
public final class AnalyticsUtil {

    private AnalyticsUtil() {
    }

    /**
     * Joins the parts in the order given, with nothing between them.
     */
    public static String concat(Object... parts) {
        // A null part is appended as "null"; no parts at all gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * Puts the prefix in front of the number, for example (5, "0") gives "05".
     */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /**
     * For example (7, "#", "!") gives "#7!"; a null prefix or suffix shows up as "null".
     */
    public static String withPrefix(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Starts a builder holding the parts, for data-class toString.
     */
    public static StringBuilder of(Object... parts) {
        StringBuilder sb = new StringBuilder();
        return appendAll(sb, parts);
    }

    /**
     * Appends to sb in place and returns that same builder, so calls can be chained.
     */
    public static StringBuilder appendAll(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    /**
     * Appends the parts and returns the finished string.
     */
    public static String finish(StringBuilder sb, Object... parts) {
        return appendAll(sb, parts).toString();
    }

    /**
     * Puts value under key in a fresh Bundle on message, then sends toSend (the same message at
     * every call site) through handler.
     */
    public static void sendData(String key, String value, Message message, Handler handler, Message toSend) {
        // setData replaces any Bundle that message already carried, so earlier data on it is lost.
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        message.setData(bundle);
        handler.sendMessage(toSend);
    }

    public static void log(int value, String message, String tag) {
        // The message comes before the number: (3, "count ", tag) logs "count 3" under tag.
        Log.d(tag, message + value);
    }

    public static void putString(Context context, String name, int mode, String key, String value) {
        // apply() changes the in-memory preferences at once and writes to disk in the background;
        // it reports no failure.
        context.getSharedPreferences(name, mode).edit().putString(key, value).apply();
    }

    /**
     * The error for a collection that was expected to be empty, naming its first element.
     */
    public static IllegalArgumentException unexpectedElement(Iterator iterator) {
        // Calls next(), so the iterator must still have an element; on an empty one this throws
        // NoSuchElementException instead.
        return new IllegalArgumentException("Unexpected element: " + iterator.next());
    }
}
