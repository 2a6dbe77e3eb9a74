/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.camera2 internals: role `CameraController`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package platform;

public class CameraController {
    public HttpResponse pendingRequest;
    public final UseCaseTracker useCaseTracker = new UseCaseTracker();
    public void debugLog(java.lang.String p0, java.lang.Object p1) {}
    public void updateCaptureSession() {}

    public static String idOf(HttpResponse request) {
        return request.useCaseId;
    }
}
