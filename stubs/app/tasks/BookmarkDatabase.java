/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.utils.futures.Futures.transform (misnamed BookmarkDatabase)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package app.tasks;

public class BookmarkDatabase {
    public static <T> T transform(concurrent.ClubItemFragment p0, callbacks.CallbackWrapper p1, executors.CallbackExecutor p2) { return null; }
}
