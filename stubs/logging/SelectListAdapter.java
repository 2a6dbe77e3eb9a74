/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.Logger (isLogLevelEnabled) misnamed SelectListAdapter) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package logging;

public class SelectListAdapter {
    public static void debug(java.lang.String p0, java.lang.String p1) {}
    public static boolean isLevelEnabled(int p0, java.lang.String p1) { return false; }
}
