/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.ImageProxy / SettableImageProxy (renamed)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package api;

public class ImageProxy extends api.DefaultModel {
    public ImageProxy(api.DefaultModel p0, android.util.Size p1, imaging.ImageInfo p2) {}
}
