/* Stand-in for the camera stack (CameraX / camera2) internals (mixed: camera2 CameraCaptureResult states / play-services-tasks internals / datatransport: role `TaskCompletion`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package tasks;

public class TaskCompletion extends tasks.CompletionCallback {
    public java.lang.Object listener;
    public java.lang.Object payload;
    public TaskCompletion(executor.TaskExecutor p0, tasks.CompletionCallback p1) {}
    public void onCanceled() {}
    public void onFailure(java.lang.Exception p0) {}
    public void onFailure(tasks.TaskException p0) {}
}
