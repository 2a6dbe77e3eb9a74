/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.utils.Threads) under the name the merged code uses; no camera pipeline is rebuilt. */
package support;

import android.os.Looper;

public class Threads {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
