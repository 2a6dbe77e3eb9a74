/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.lifecycle.ProcessCameraProvider: role `CameraLifecycleProvider`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. One provider per process: it keeps the CameraX start-up future under its lock, its mode and the use cases bound to a lifecycle owner (there is no camera device, so nothing feeds them frames). */
package lifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CameraLifecycleProvider {
    public static lifecycle.CameraLifecycleProvider instance = new CameraLifecycleProvider();
    public final java.lang.Object lock = new Object();
    public final lifecycle.CameraLifecycleProvider.Repository cameraRepository = new Repository();
    public api.ClubItem cameraX;
    public concurrent.ClubItemFragment initFuture;
    public int mode;

    public void bindToLifecycle(java.lang.Object owner, api.CameraChooser selector, api.UseCase[] useCases) {
        // Only records them; ProcessCameraProvider also selects a camera and returns it.
        cameraRepository.bound.addAll(Arrays.asList(useCases));
    }

    public static void setMode(lifecycle.CameraLifecycleProvider provider, int mode) {
        provider.mode = mode;
    }

    /** The use cases bound now. */
    public static class Repository {
        public final List<api.UseCase> bound = new ArrayList<>();

        public void unbindAll() {
            bound.clear();
        }
    }
}
