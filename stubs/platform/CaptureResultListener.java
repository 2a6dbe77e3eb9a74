/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.camera2 internals: role `CaptureResultListener`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package platform;

public class CaptureResultListener {
    public boolean onCaptureResult(android.hardware.camera2.TotalCaptureResult p0) { return false; }
}
