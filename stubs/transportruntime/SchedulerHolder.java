/* Stand-in for a Google datatransport runtime internal (needs Google Play services) under the name the merged code uses; no transport logic is rebuilt: the backend that upload contexts are made for. */
package transportruntime;

import transportpriority.Priority;

public class SchedulerHolder {
    public static final class Backend {
        public final String name;

        public Backend(String name) {
            this.name = name;
        }

        public ScheduledContext schedule(Priority priority) {
            return new ScheduledContext(name, priority);
        }
    }

    public final Backend backend;

    public SchedulerHolder(Backend backend) {
        this.backend = backend;
    }
}
