/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl (Config / UseCaseConfig options): role `CaptureSettings`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package cameraconfig;

public class CaptureSettings implements cameraconfig.UseCaseSettings {
    public static final java.lang.String BUFFER_FORMAT = "CaptureSettings.BUFFER_FORMAT";
    public static final java.lang.String FLASH_MODE = "CaptureSettings.FLASH_MODE";
    public static final java.lang.String OUTPUT_FORMAT = "CaptureSettings.OUTPUT_FORMAT";
    public static final java.lang.String SCREEN_FLASH = "CaptureSettings.SCREEN_FLASH";
    public final cameraconfig.OptionStore store;
    public CaptureSettings(cameraconfig.OptionStore store) { this.store = store; }
}
