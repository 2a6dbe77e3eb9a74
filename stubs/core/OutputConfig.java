/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core / core.impl internals: role `OutputConfig`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package core;

public class OutputConfig {
    public static java.lang.Object OPTION_TARGET;
    public static void validate(core.CameraConfig p0) {}
    public static void validate(core.ConfigWrapper p0) {}
}
