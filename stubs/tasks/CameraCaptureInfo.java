/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.CameraCaptureResult) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package tasks;

public interface CameraCaptureInfo {
    default tasks.AeState getAeState() { return null; }
    default tasks.AfState getAfState() { return null; }
    default tasks.AwbState getAwbState() { return null; }
    default android.hardware.camera2.CaptureResult getCaptureResult() { return null; }
    default tasks.CaptureTags getCaptureTags() { return null; }
    default long getSensorTimestamp() { return 0; }
    default void onFutureFailure(java.lang.Throwable p0) {}
    default void releaseSurfaces(java.lang.Object p0) {}
}
