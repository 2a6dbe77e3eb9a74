/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera camera id tag) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package support;

public class CameraIdTag {
    public CameraIdTag(java.lang.String p0) {}
}
