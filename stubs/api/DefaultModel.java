/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.ImageProxy from ImageReaderProxy (renamed)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package api;

public class DefaultModel {
    /**
     * Always 0 here, unlike a real ImageProxy, which reports its image's height.
     */
    public int getHeight() { return 0; }
    public imaging.ImageInfo getImageInfo() { return null; }
    public int getWidth() { return 0; }
}
