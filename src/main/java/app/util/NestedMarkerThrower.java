package app.util;

import static analytics.AnalyticsUtil.asThrowable;
import static analytics.AnalyticsUtil.bind;
import static analytics.AnalyticsUtil.chain;
import static analytics.AnalyticsUtil.register;

import handler.Handler2;

public final class NestedMarkerThrower implements Handler2 {
    public static final NestedMarkerThrower INSTANCE = new NestedMarkerThrower();

    static {
        // Runs once when the class loads and registers Marker bindings nested three deep, with
        // chain depths 2 and 3.
        register(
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
                                3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw asThrowable(obj);
    }
}
