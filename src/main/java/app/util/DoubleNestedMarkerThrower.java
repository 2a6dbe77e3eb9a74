package app.util;

import static analytics.AnalyticsUtil.asThrowable;
import static analytics.AnalyticsUtil.bind;
import static analytics.AnalyticsUtil.chain;
import static analytics.AnalyticsUtil.register;

import handler.Handler2;

public final class DoubleNestedMarkerThrower implements Handler2 {
    public static final DoubleNestedMarkerThrower INSTANCE = new DoubleNestedMarkerThrower();

    static {
        // Runs once when the class loads; the registration has the same shape as the one in
        // NestedMarkerThrower.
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
