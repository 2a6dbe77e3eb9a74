/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.processing (SurfaceProcessor internals): role `TextureOwner`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package glprocessing;

public class TextureOwner {
    public java.lang.Object context;
    public java.lang.Object display;
    public int textureId;
    public void setSurface(android.view.Surface p0) {}
}
