/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.utils.futures / concurrent-futures internals: role `FutureResolver`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package futures;

public interface FutureResolver {
    default java.lang.Object setFutureResult(futures.FutureCompleter p0) { return null; }
}
