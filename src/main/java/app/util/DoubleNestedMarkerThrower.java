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

public final class DoubleNestedMarkerThrower implements Handler2 {
    public static final DoubleNestedMarkerThrower INSTANCE = new DoubleNestedMarkerThrower();

    static {
        // Registers, once at class initialization, the same three-level structure as
        // NestedMarkerThrower: TagValue(1) innermost, chain values 2 then 3 outward, Marker bound
        // at each level.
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
