/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.utils.executor.HandlerScheduledExecutorService / HandlerExecutor) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package app.ui;

public class HandlerExecutor extends core.HandlerHolder {
    public HandlerExecutor(android.os.Handler p0, int p1) {}
}
