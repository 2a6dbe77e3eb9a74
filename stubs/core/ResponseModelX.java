/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core / core.impl internals: role `ResponseModelX`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package core;

public interface ResponseModelX {
    default api.DefaultModel acquireImage() { return null; }
    default void addListener(core.ModelWUpper p0, java.util.concurrent.Executor p1) {}
    default void close() {}
    default java.lang.Object get() { return null; }
    default int getFormat() { return 0; }
    default int getHeight() { return 0; }
    default api.DefaultModel getLatestImage() { return null; }
    default int getRotationDegrees() { return 0; }
    default android.view.Surface getSurface() { return null; }
    default int getWidth() { return 0; }
    default void onError(java.lang.Throwable p0) {}
    default void onException(java.lang.Exception p0) {}
    default void onFinished() {}
    default void onValue(java.lang.Object p0) {}
    default void release() {}
}
