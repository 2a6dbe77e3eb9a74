/* Stand-in for the camera stack (CameraX / camera2) internals (com.google.common.util.concurrent.ListenableFuture (cameraProviderFuture)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package concurrent;

public class ClubItemFragment {
}
