/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.Logger: role `CameraLog`) under the name the merged code uses; no camera pipeline is rebuilt. Writes to android.util.Log. */
package logging;

import android.util.Log;

public class CameraLog {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable th) {
        Log.e(tag, message, th);
    }
}
