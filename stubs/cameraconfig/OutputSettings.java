/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl (Config / UseCaseConfig options): role `OutputSettings`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package cameraconfig;

public class OutputSettings {
    public static final java.lang.String TARGET_RESOLUTION = "OutputSettings.TARGET_RESOLUTION";
    public static void validate(cameraconfig.CaptureSettings p0) {}
}
