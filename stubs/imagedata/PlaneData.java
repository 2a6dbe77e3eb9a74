/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.ImageProxy.PlaneProxy: role `PlaneData`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package imagedata;

public class PlaneData {
    public byte[] bytes;
    public int height;
    public int width;
}
