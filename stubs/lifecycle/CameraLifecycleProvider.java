/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.lifecycle.ProcessCameraProvider: role `CameraLifecycleProvider`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package lifecycle;

public class CameraLifecycleProvider {
    public lifecycle.CameraLifecycleProvider.Repository cameraRepository;
    public api.ClubItem cameraX;
    public concurrent.ClubItemFragment initFuture;
    public static lifecycle.CameraLifecycleProvider instance;
    public java.lang.Object lock;
    public void bindToLifecycle(java.lang.Object p0, api.CameraChooser p1, api.UseCase[] p2) {}
    public static void setMode(lifecycle.CameraLifecycleProvider p0, int p1) {}
    public static class Repository {
        public void unbindAll() {}
    }
}
