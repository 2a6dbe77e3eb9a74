/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.processing (SurfaceProcessor internals): role `PendingSurface`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package glprocessing;

public class PendingSurface {
    public android.view.Surface createSurface(executors.Config p0, dispatch.Dispatch p1) { return null; }
}
