/* Stand-in for the camera stack (CameraX / camera2) internals (mixed: camera2 CameraCaptureResult states / play-services-tasks internals / datatransport: role `TaskImpl`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package tasks;

public class TaskImpl {
    public java.util.Queue listenerQueue = new java.util.ArrayDeque();
    public void addOnFailure(executor.TaskExecutor p0, tasks.ContinuationTask p1) {}
    public void addOnFailure(executor.TaskExecutor p0, tasks.TaskCompletion p1) {}
    public void addOnSuccess(executor.TaskExecutor p0, tasks.ContinuationTask p1) {}
    public void addOnSuccess(executor.TaskExecutor p0, tasks.TaskCompletion p1) {}
    public void complete() {}
    public void flushIfComplete() {}
    public <T> T getException() { return null; }
    public <T> T getResult() { return null; }
    public void setException(java.lang.Exception p0) {}
    public void setException(tasks.TaskException p0) {}
}
