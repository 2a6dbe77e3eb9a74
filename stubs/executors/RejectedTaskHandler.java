/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.utils.executor (CameraXExecutors): role `RejectedTaskHandler`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package executors;

public class RejectedTaskHandler implements java.util.concurrent.RejectedExecutionHandler {
    public void rejectedExecution(Runnable r, java.util.concurrent.ThreadPoolExecutor executor) {}
}
