/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.view.SurfaceViewImplementation internals: role `SurfaceImpl`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package surface;

public class SurfaceImpl {
    public surface.SurfaceImpl.Host host;
    public boolean resetPending;
    public java.lang.Object surfaceReady;
    public java.lang.Object surfaceRequest;
    public java.lang.Object surfaceSize;
    public java.lang.Object transformListener;
    public void clearRequest() {}
    public boolean tryDrawSurface() { return false; }
    public static class Host {
        public android.view.SurfaceView view;
    }
}
