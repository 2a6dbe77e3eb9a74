/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core / core.impl internals: role `CameraConfig`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package core;

public class CameraConfig {
    public static java.lang.Object OPTION_MODE;
    public CameraConfig(java.lang.Object p0) {}
}
