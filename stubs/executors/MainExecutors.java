/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor) under the name the merged code uses; no camera pipeline is rebuilt. */
package executors;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public class MainExecutors {
    public static Executor of(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
