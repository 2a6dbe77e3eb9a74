/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core (ImageInfo / ImageProxy): role `ImageInfo`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package imaging;

public class ImageInfo {
    public ImageInfo(metadata.MetadataHolder p0) {}
    public long getTimestamp() { return 0; }
}
