/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.utils.futures.Futures.transform (misnamed BookmarkDatabase)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. The input future is already done (see app.util.TaskFactory): the function runs on the given executor and completes the future handed back. */
package app.tasks;

public class BookmarkDatabase {
    @SuppressWarnings("unchecked")
    public static <T> T transform(concurrent.ClubItemFragment input, callbacks.CallbackWrapper function, executors.CallbackExecutor executor) {
        IMeasurementService output = new IMeasurementService(() -> function.apply(input.value));
        executor.execute(output);
        return (T) output;
    }
}
