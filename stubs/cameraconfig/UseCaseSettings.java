/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl (Config / UseCaseConfig options): role `UseCaseSettings`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package cameraconfig;

public interface UseCaseSettings {
    java.lang.String CAPTURE_TYPE = "UseCaseSettings.CAPTURE_TYPE";
}
