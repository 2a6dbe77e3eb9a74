/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.utils.executor (main-thread executor)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. Runs work on the main thread's looper. */
package executors;

import android.os.Handler;
import android.os.Looper;

public class CallbackExecutor implements java.util.concurrent.Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable work) {
        handler.post(work);
    }
}
