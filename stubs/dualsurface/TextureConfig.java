/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.view (SurfaceTexture/TextureView implementation internals): role `TextureConfig`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package dualsurface;

public class TextureConfig {
    public int backTextureId;
    public java.lang.Object context;
    public java.lang.Object display;
    public int frontTextureId;
    public void setSurface(android.view.Surface p0) {}
}
