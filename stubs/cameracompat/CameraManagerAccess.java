/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.camera2.internal.compat (CameraManagerCompat): role `CameraManagerAccess`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package cameracompat;

public class CameraManagerAccess {
    /**
     * Always null here, while CameraManagerCompat.from returns an instance.
     */
    public static <T> T from(android.content.Context p0, java.lang.Object p1) { return null; }
}
