/*
 * Handler2 with a shared INSTANCE whose handle always throws asThrowable of its first argument;
 * the second argument is unused. Loading the class registers the deepest of the Marker chains.
 */
package app.util;

import static tags.TagChains.asThrowable;
import static tags.TagChains.bind;
import static tags.TagChains.chain;
import static tags.TagChains.register;

import encoding.Handler2;

public final class TripleNestedMarkerThrower implements Handler2 {
    public static final TripleNestedMarkerThrower INSTANCE = new TripleNestedMarkerThrower();

    static {
        // Five levels, built inside out: TagValue(1) is bound to Marker, and each further level
        // chains the previous binding with the next count from 2 to 5 before binding Marker again;
        // the outermost binding is what register receives.
        register(
                bind(
                        Marker.class,
                        chain(
                                bind(
                                        Marker.class,
                                        chain(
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
                                                                3)),
                                                4)),
                                5)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        // Since throw always completes abruptly, callers of handle never see a normal return.
        throw asThrowable(obj);
    }
}
