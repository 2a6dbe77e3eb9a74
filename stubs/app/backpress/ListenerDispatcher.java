package app.backpress;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AndroidX activity listener dispatcher that a posted runnable flushes: the
 * listeners added since the last flush run once, in the order they were added, and are dropped.
 */
public class ListenerDispatcher {
    public final List<Runnable> listeners = new ArrayList<>();

    public static void dispatch(ListenerDispatcher dispatcher) {
        List<Runnable> pending;
        synchronized (dispatcher.listeners) {
            pending = new ArrayList<>(dispatcher.listeners);
            dispatcher.listeners.clear();
        }
        for (Runnable listener : pending) {
            listener.run();
        }
    }
}
