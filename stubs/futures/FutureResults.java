/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.utils.futures / concurrent-futures internals: role `FutureResults`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package futures;

public class FutureResults {
    public static java.lang.Object getDone(java.lang.Object p0) { return null; }
}
