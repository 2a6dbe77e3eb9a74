/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.ImageAnalysis.Builder (misnamed; new ImagePagerAdapter(1))) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package api;

public class ImagePagerAdapter {
    public java.lang.Object config;
    public ImagePagerAdapter(int p0) {}
}
