/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.Preview.SurfaceProvider role (implemented inside merged class)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package previewauth;

public class AuthCallback {
    public java.lang.Object previewView;
}
