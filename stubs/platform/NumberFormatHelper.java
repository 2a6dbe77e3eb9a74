/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.camera2 internals: role `NumberFormatHelper`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package platform;

public class NumberFormatHelper {
    public static <T> T wrapNumber(int p0, java.lang.String p1, java.lang.String p2) { return null; }
}
