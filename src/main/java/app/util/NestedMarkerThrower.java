/*
 * Handler2 with a shared INSTANCE whose handle always throws asThrowable of its first argument and
 * ignores the second.
 */
package app.util;

import static tags.TagChains.asThrowable;
import static tags.TagChains.bind;
import static tags.TagChains.chain;
import static tags.TagChains.register;

import encoding.Handler2;

public final class NestedMarkerThrower implements Handler2 {
    public static final NestedMarkerThrower INSTANCE = new NestedMarkerThrower();

    static {
        // Runs once at class initialization: TagValue(1) is bound to Marker and chained with 2,
        // bound to Marker again and chained with 3, then bound a third time and registered.
        register(
                bind(
                        Marker.class,
                        chain(
                                bind(
                                        Marker.class,
                                        chain(
                                                bind(
                                                        Marker.class,
                                                        new TagValue(1)),
                                                2)),
                                3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw asThrowable(obj);
    }
}
