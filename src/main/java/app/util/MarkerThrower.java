package app.util;

import static analytics.AnalyticsUtil.asThrowable;
import static analytics.AnalyticsUtil.bind;
import static analytics.AnalyticsUtil.chain;
import static analytics.AnalyticsUtil.register;

import handler.Handler2;

public final class MarkerThrower implements Handler2 {
    public static final MarkerThrower INSTANCE = new MarkerThrower();

    static {
        // Runs once when the class loads and registers a two-level Marker binding.
        register(
                bind(
                        Marker.class,
                        chain(
                                bind(
                                        Marker.class,
                                        new MarkerArg(1)),
                                2)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw asThrowable(obj);
    }
}
