/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.view (SurfaceTexture/TextureView implementation internals): role `Callback`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package dualsurface;

public class Callback {
    public Callback(dualsurface.TextureProvider p0, android.graphics.SurfaceTexture p1, android.view.Surface p2) {}
}
