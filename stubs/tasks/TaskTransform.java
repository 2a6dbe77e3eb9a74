/* Stand-in for the camera stack (CameraX / camera2) internals (mixed: camera2 CameraCaptureResult states / play-services-tasks internals / datatransport: role `TaskTransform`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package tasks;

public class TaskTransform {
    public <T> T apply(java.lang.Object p0) { return null; }
    public <T> T then(tasks.TaskImpl p0) { return null; }
}
