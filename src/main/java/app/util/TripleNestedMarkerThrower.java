package app.util;

import static analytics.AnalyticsUtil.asThrowable;
import static analytics.AnalyticsUtil.bind;
import static analytics.AnalyticsUtil.chain;
import static analytics.AnalyticsUtil.register;

import handler.Handler2;

public final class TripleNestedMarkerThrower implements Handler2 {
    public static final TripleNestedMarkerThrower INSTANCE = new TripleNestedMarkerThrower();

    static {
        // Runs once when the class loads and registers five nested Marker bindings, with chain
        // depths 2 through 5.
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
                                                                                        new MarkerArg(1)),
                                                                                2)),
                                                                3)),
                                                4)),
                                5)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw asThrowable(obj);
    }
}
