/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.Logger) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package logging;

public class CameraLogger {
    public static void warn(java.lang.String p0, java.lang.String p1) {}
}
