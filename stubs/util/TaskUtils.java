/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera futures getDone) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package util;

public class TaskUtils {
    /** The result of a future that is already done; a failure comes as ExecutionException. */
    public static void getDone(java.lang.Object p0) throws java.util.concurrent.ExecutionException {
        futures.FutureResults.getDone(p0);
    }
}
