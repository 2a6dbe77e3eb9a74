/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl (Config / UseCaseConfig options): role `InputSettings`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package cameraconfig;

public class InputSettings {
    public static final java.lang.String INPUT_DYNAMIC_RANGE = "InputSettings.INPUT_DYNAMIC_RANGE";
    public static final java.lang.String INPUT_FORMAT = "InputSettings.INPUT_FORMAT";
}
