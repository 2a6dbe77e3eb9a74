package app.lifecycle;

/**
 * {@link LifecycleTask} describes an operation on the {@link LifecycleDelegate} and its
 * priority. The priority of the operation allows the {@link LifecycleDelegate} object's
 * build lifecycle to be followed.
 */

public interface LifecycleTask {
    /**
     * Gets priority.
     *
     * @return the priority
     */
    int getPriority();
    /**
     * run the task.
     */
    void run();
}
