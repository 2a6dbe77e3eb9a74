/* Stand-in for a Google datatransport runtime internal (needs Google Play services) under the name the merged code uses; no transport logic is rebuilt: a job worker and the scheduler it uploads through. */
package transportwork;

import transportruntime.SchedulerHolder;

public class WorkerTask {
    public final SchedulerHolder scheduler;

    public WorkerTask(SchedulerHolder scheduler) {
        this.scheduler = scheduler;
    }
}
