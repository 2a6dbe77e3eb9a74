/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.view (SurfaceTexture/TextureView implementation internals): role `TextureProvider`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package dualsurface;

public class TextureProvider implements android.graphics.SurfaceTexture.OnFrameAvailableListener {
    public java.lang.Object backTexture;
    public dualsurface.TextureConfig config;
    public executors.Config eglConfig;
    public int frameCount;
    public java.lang.Object frontTexture;
    public android.os.Handler handler;
    public java.util.Map surfaces = new java.util.HashMap();
    public void onFrameAvailable(android.graphics.SurfaceTexture texture) {}
}
