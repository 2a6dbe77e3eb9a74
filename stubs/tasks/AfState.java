/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.CameraCaptureMetaData.AfState) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package tasks;

public enum AfState {
    /**
     * Constants are listed alphabetically, so ordinal() and values() order differ from CameraX's
     * AfState, which begins with UNKNOWN.
     */
    INACTIVE, LOCKED_FOCUSED, LOCKED_NOT_FOCUSED, PASSIVE_FOCUSED, PASSIVE_NOT_FOCUSED, SCANNING, UNKNOWN;
}
