/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.lifecycle.ProcessCameraProvider helper (misnamed ClubItem)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package api;

public class ClubItem {
    public common.CameraSetup setup;
    public ClubItem(java.lang.Object p0) {}
}
