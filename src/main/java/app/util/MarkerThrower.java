/*
 * Handler2 with a shared INSTANCE whose handle always throws asThrowable of its first argument;
 * class initialization registers a two-level chain binding Marker around TagValue(1), chained with
 * 2.
 */
package app.util;

import static tags.TagChains.asThrowable;
import static tags.TagChains.bind;
import static tags.TagChains.chain;
import static tags.TagChains.register;

import encoding.Handler2;

public final class MarkerThrower implements Handler2 {
    public static final MarkerThrower INSTANCE = new MarkerThrower();

    static {
        register(
                bind(
                        Marker.class,
                        chain(
                                bind(
                                        Marker.class,
                                        new TagValue(1)),
                                2)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        // obj2 is ignored.
        throw asThrowable(obj);
    }
}
