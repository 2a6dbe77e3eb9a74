/* Stand-in for a Google datatransport runtime internal (needs Google Play services) under the name the merged code uses; no transport logic is rebuilt: the backend and priority an upload is scheduled for. */
package transportruntime;

import transportpriority.Priority;

public final class ScheduledContext {
    public final String backendName;
    public final Priority priority;

    public ScheduledContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
