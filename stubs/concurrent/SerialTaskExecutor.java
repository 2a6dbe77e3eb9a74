/* Stand-in for Guava's SequentialExecutor (package-private internals: its queue, worker state and run count) under the name the merged code uses; the merged ServiceHolder drains the queue. */
package concurrent;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public class SerialTaskExecutor {
    public static final Logger log = Logger.getLogger(SerialTaskExecutor.class.getName());
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int state = 1;
    public long runCount;
}
