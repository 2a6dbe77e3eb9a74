/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.camera2.internal.compat (CameraManagerCompat): role `AvailabilityCallbackWrapper`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package cameracompat;

public class AvailabilityCallbackWrapper extends android.hardware.camera2.CameraManager.AvailabilityCallback {
    public java.lang.Object disabled;
    public java.lang.Object lock;
    public AvailabilityCallbackWrapper(concurrency.SerialExecutor p0, camera.AvailabilityListener p1) {}
}
