/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.utils.futures.Futures (nonCancellationPropagating)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package app.util;

public class TaskFactory {
    public static <T> T create(api.CompositeConsumer p0) { return null; }
}
