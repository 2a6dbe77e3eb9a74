/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.SurfaceRequest) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package api;

public class SurfaceRequest {
    public boolean mirrored;
    public android.util.Size resolution;
    /**
     * This does nothing, so the callback is never told how the surface was used, unlike in
     * CameraX.
     */
    public void provideSurface(android.view.Surface p0, executors.Config p1, glprocessing.ProviderCallback p2) {}
    public void provideSurface(android.view.Surface p0, java.lang.Object p1, dualsurface.Callback p2) {}
    public void registerCompletion(executors.Config p0, api.CompositeConsumer p1) {}
}
