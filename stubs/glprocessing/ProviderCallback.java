/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.processing (SurfaceProcessor internals): role `ProviderCallback`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package glprocessing;

public class ProviderCallback {
    public ProviderCallback(glprocessing.SurfaceProvider p0, api.SurfaceRequest p1, android.graphics.SurfaceTexture p2, android.view.Surface p3) {}
}
