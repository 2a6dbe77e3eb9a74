/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.concurrent.futures.CallbackToFutureAdapter.getFuture with the CameraX start-up resolver) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. The resolver's CameraX (its second part) starts at once, as there is no camera device to open: the future is done with it. */
package app.util;

public class TaskFactory {
    @SuppressWarnings("unchecked")
    public static <T> T create(api.CompositeConsumer resolver) {
        api.ClubItem cameraX = (api.ClubItem) resolver.second;
        cameraX.setup = new common.CameraSetup();
        return (T) new concurrent.ClubItemFragment(cameraX);
    }
}
