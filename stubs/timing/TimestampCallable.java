/* Stand-in for the camera stack (CameraX / camera2) internals: a callable carrying the timestamp
 * a session handler gave out, answering it when called. */
package timing;

import java.util.concurrent.Callable;

public class TimestampCallable implements Callable<Long> {
    private final long timestamp;

    public TimestampCallable(platform.SessionHandler p0, long p1) {
        this.timestamp = p1;
    }

    @Override
    public Long call() {
        return timestamp;
    }
}
