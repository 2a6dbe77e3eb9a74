/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera futures getDone) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package util;

public class TaskUtils {
    public static void getDone(java.lang.Object p0) {}
}
