/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.SurfaceRequest (renamed)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package api;

public class PendingSurface {
    public api.PendingSurface.Completer completer;
    public android.util.Size size;
    public void release() {}
    public static class Completer {
        public void complete(java.lang.Object p0) {}
    }
}
