/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.processing.util.GLUtils: role `GlUtil`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package glutil;

public class GlUtil {
    public static void checkError(java.lang.Object p0) {}
    public static void makeCurrent(java.lang.Object p0, boolean p1) {}
}
