/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.camera2.internal (Camera2 session/device internals): role `DeviceStateCallbackWrapper`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package camera;

/**
 * Every callback is dropped here, while CameraX runs the wrapped callback on the executor.
 */
public class DeviceStateCallbackWrapper extends android.hardware.camera2.CameraDevice.StateCallback {
    public DeviceStateCallbackWrapper(concurrency.SerialExecutor p0, android.hardware.camera2.CameraDevice.StateCallback p1) {}
    public void onOpened(android.hardware.camera2.CameraDevice camera) {}
    public void onDisconnected(android.hardware.camera2.CameraDevice camera) {}
    public void onError(android.hardware.camera2.CameraDevice camera, int error) {}
}
