/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.camera2 internals: role `CameraController`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package platform;

public class CameraController {
    public java.lang.Object pendingRequest;
    public java.lang.Object useCaseTracker;
    public void debugLog(java.lang.String p0, java.lang.Object p1) {}
    public void updateCaptureSession() {}
}
