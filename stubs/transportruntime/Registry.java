/* Stand-in for a Google datatransport runtime internal (needs Google Play services) under the name the merged code uses; no transport logic is rebuilt: the shared runtime and its uploader, which only counts the upload attempts it is given. */
package transportruntime;

import java.util.concurrent.atomic.AtomicInteger;

public final class Registry {
    public static final class Uploader {
        public final AtomicInteger attempts = new AtomicInteger();

        public void upload(ScheduledContext context, int attempt) {
            attempts.incrementAndGet();
        }
    }

    private static final Registry INSTANCE = new Registry();

    public final Uploader uploader = new Uploader();

    public static Registry getInstance() {
        return INSTANCE;
    }
}
