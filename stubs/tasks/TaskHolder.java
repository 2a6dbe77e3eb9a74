/* Stand-in for the camera stack's executor internals: a submitted task's holder, carrying the
 * future its callable's outcome goes to. */
package tasks;

public class TaskHolder {
    public final executor.TaskFuture future = new executor.TaskFuture();
}
