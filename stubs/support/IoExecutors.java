/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.utils.executor.CameraXExecutors.ioExecutor) under the name the merged code uses; no camera pipeline is rebuilt. One shared pool for blocking work. */
package support;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class IoExecutors {
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    public static Executor ioExecutor() {
        return IO;
    }
}
