/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.utils.futures / concurrent-futures internals: role `FutureResults`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package futures;

public class FutureResults {
    /** The result of a future that is already done; a failure comes as ExecutionException. */
    public static java.lang.Object getDone(java.lang.Object p0) throws java.util.concurrent.ExecutionException {
        if (!(p0 instanceof java.util.concurrent.Future)) {
            return null;
        }
        try {
            // Waits here if the future is not done yet, where CameraX's Futures.getDone throws
            // IllegalStateException.
            return ((java.util.concurrent.Future) p0).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
