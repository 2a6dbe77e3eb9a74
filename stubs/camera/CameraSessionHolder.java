/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.camera2.internal (Camera2 session/device internals): role `CameraSessionHolder`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package camera;

public class CameraSessionHolder {
    public android.hardware.camera2.CameraCaptureSession.StateCallback callback;
    public camera.CameraSession session;
    public boolean isActive() { return false; }
}
