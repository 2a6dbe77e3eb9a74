/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.processing (SurfaceProcessor internals): role `SurfaceProvider`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package glprocessing;

public class SurfaceProvider implements android.graphics.SurfaceTexture.OnFrameAvailableListener {
    public executors.Config config;
    public int frameCount;
    public android.os.Handler handler;
    public java.util.Map surfaces = new java.util.HashMap();
    public glprocessing.TextureOwner textureOwner;
    public void onFrameAvailable(android.graphics.SurfaceTexture texture) {}
}
