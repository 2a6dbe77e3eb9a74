/* Stand-in for the camera stack (CameraX / camera2) internals (mixed: camera2 CameraCaptureResult states / play-services-tasks internals / datatransport: role `TaskSource`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package tasks;

public class TaskSource {
    public tasks.TaskImpl task;
}
