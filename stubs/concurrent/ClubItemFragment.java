/* Stand-in for the camera stack (CameraX / camera2) internals (com.google.common.util.concurrent.ListenableFuture (cameraProviderFuture)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. The CameraX start-up future, done with its value (app.util.TaskFactory). */
package concurrent;

public class ClubItemFragment {
    public final Object value;

    public ClubItemFragment(Object value) {
        this.value = value;
    }
}
