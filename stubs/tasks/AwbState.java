/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.CameraCaptureMetaData.AwbState) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package tasks;

public enum AwbState {
    /**
     * Constants are listed alphabetically, so ordinal() and values() order differ from CameraX's
     * AwbState, which begins with UNKNOWN.
     */
    CONVERGED, INACTIVE, LOCKED, METERING, UNKNOWN;
}
