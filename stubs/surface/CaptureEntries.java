/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.view.SurfaceViewImplementation internals: role `CaptureEntries`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package surface;

public class CaptureEntries {
    public java.lang.Object executors;
    public java.lang.Object listeners;
}
