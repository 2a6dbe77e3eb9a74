/* Stand-in for the camera stack (CameraX) internals (the camera provider future, a ListenableFuture under a misleading name) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package app.tasks;

public class IMeasurementService {
    public void addListener(java.lang.Object p0, java.util.concurrent.Executor p1) {}
    public <T> T get() { return null; }
}
