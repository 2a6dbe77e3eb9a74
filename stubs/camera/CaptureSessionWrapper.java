/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.camera2.internal (Camera2 session/device internals): role `CaptureSessionWrapper`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package camera;

public class CaptureSessionWrapper {
    public CaptureSessionWrapper(android.hardware.camera2.CameraCaptureSession p0, java.lang.Object p1) {}
}
