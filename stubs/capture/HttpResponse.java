/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.camera2.internal (CaptureSessionRepository-like: lock/closingHolders/onHolderClosed)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package capture;

public class HttpResponse {
    public java.lang.Object closingHolders;
    public java.lang.Object lock;
    public void onHolderClosed(capture.RequestHolder p0) {}
}
