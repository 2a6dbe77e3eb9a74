/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl (Config / UseCaseConfig options): role `OutputSettingsBuilder`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package cameraconfig;

public interface OutputSettingsBuilder {
    default cameraconfig.MutableSettings getCameraConfig() { return null; }
}
