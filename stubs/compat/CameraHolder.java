/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.camera2.internal.compat.CameraManagerCompat availability callback) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package compat;

public class CameraHolder {
    public android.hardware.camera2.CameraManager.AvailabilityCallback callback;
}
