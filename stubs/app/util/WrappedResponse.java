/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package app.util;

public class WrappedResponse {
    public static executors.CallbackExecutor getExecutor() {
        return new executors.CallbackExecutor();
    }
}
