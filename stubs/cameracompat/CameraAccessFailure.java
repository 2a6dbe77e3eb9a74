/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.camera2.internal.compat (CameraManagerCompat): role `CameraAccessFailure`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package cameracompat;

public class CameraAccessFailure extends java.lang.RuntimeException {
    public CameraAccessFailure(android.hardware.camera2.CameraAccessException p0) {}
}
